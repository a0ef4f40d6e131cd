/*
 * Builds lazy-list content for the support screens: one builder fills a ticket's message thread,
 * the other fills the ticket list. Each item is drawn by SupportScreens.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** A ticket's thread in its list: the message bubbles, then the last error, if any. */
class TicketListAction(
    private val errorColor: Long,
    private val messages: State<*>,
    private val accentColor: Long,
    private val bubbleColor: Long,
    private val errorText: State<*>
) : ValueHandler {
    /**
     * scope must be a LazyListScope; the Unit return satisfies ValueHandler.
     */
    override fun invoke(scope: Any?): Any {
        // messages must hold a List of TicketMessage. The list is captured here, so the items
        // index into this one copy.
        val list = messages.value as List<*>
        (scope as LazyListScope).items(list.size) { index ->
            SupportScreens.messageBubble(list[index] as TicketMessage, accentColor, bubbleColor, ComposerImpl.of(currentComposer), 0)
        }
        // errorText must hold a non-null String; an empty string adds no error item.
        val error = errorText.value as String
        if (error.isNotEmpty()) {
            scope.item { Text(error, color = Color(errorColor.toULong()), fontSize = 12.sp) }
        }
        return Unit
    }
}

/** The ticket list's cards; a card's click opens its ticket (by id). */
class TicketListContent(
    private val tickets: List<*>,
    private val accentColor: Long,
    private val cardColor: Long,
    private val onTicketClick: Function1<Any?, Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(tickets.size) { index ->
            val ticket = tickets[index] as TicketSummary
            // Each card gets its own callback, which passes that ticket's id to onTicketClick.
            val open = object : ClickCallback {
                override fun invoke(): Any? = onTicketClick(ticket.id)
            }
            SupportScreens.ticketItem(ticket, accentColor, cardColor, open, ComposerImpl.of(currentComposer), 0)
        }
    }
}
