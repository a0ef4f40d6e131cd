/*
 * Holds the suspend blocks the support screens run as effects. Each does its work once, or keeps
 * polling in the thread's case, and writes results only into the Compose states it was given,
 * which the screens also read. All loading goes through SupportScreens' fetch functions, so
 * loading flags and errors are set there. A block stops when its work ends or when its coroutine
 * is cancelled.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableIntState
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The project's name for a LaunchedEffect's block: a suspend function of its CoroutineScope. */
interface SuspendBlock : suspend (CoroutineScope) -> Unit

// The support screens' effects. Each takes the completion its callers pass (null), as suspend
// lambdas do, and uses none.

/** Reports the ticket now open (0: the list) to the screen's owner. */
class ErrorReport(
    private val onOpenTicket: ValueHandler,
    private val openTicket: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // The id is read when the block runs, so the owner hears whichever ticket is open at that
        // moment; kind is never read.
        onOpenTicket.invoke(openTicket.intValue)
    }
}

/** Opens the ticket the screen's owner asks for (0: the list). */
class IntEffect(
    private val ticketId: Int,
    private val openTicket: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // The screen reading openTicket sees the new id on its next recomposition.
        openTicket.intValue = ticketId
    }
}

/** Loads the ticket list. */
class TicketListLoadEffect(
    @Suppress("UNUSED_PARAMETER") refreshKey: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tickets: ValueState,
    private val loading: ValueState,
    private val refreshing: ValueState,
    private val error: ValueState,
    private val context: Context
) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // refreshKey is never read here; a new load needs the block to run again.
        SupportScreens.fetchTicketList(tickets, loading, refreshing, error, context)
    }
}

/**
 * A ticket's thread: loaded when the ticket opens or the refresh counter moves (first
 * constructor); loaded again every [POLL_MILLIS] while the ticket is not closed, so replies show
 * up (second constructor, run again whenever the status changes).
 */
class TicketLoadEffect private constructor(
    private val poll: Boolean,
    private val context: Context,
    private val ticketId: Int,
    private val messages: ComposeState<*>,
    private val status: ComposeState<*>,
    private val errorText: ComposeState<*>,
    private val loading: ComposeState<*>
) : SuspendBlock {
    constructor(
        @Suppress("UNUSED_PARAMETER") refreshCounter: Int, context: Context, ticketId: Int, messages: ComposeState<*>,
        status: ComposeState<*>, errorText: ComposeState<*>, loading: ComposeState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(false, context, ticketId, messages, status, errorText, loading)

    /**
     * This constructor takes status before messages, the reverse of the other one, so swapped
     * arguments would compile and feed the wrong states.
     */
    constructor(
        ticketId: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, status: ComposeState<*>,
        messages: ComposeState<*>, errorText: ComposeState<*>, loading: ComposeState<*>, context: Context
    ) : this(true, context, ticketId, messages, status, errorText, loading)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!poll) {
            SupportScreens.fetchTicketDetail(context, ticketId, messages, status, errorText, loading)
            return
        }
        // The status is read once, when the block starts. A ticket with no status yet ("") or one
        // already closed is not polled.
        val current = status.value
        if (current == "" || current == "closed") return
        // Runs until the coroutine is cancelled, which takes effect at delay. The wait comes
        // before each load, so the first poll happens 30 s after start.
        while (true) {
            delay(POLL_MILLIS)
            SupportScreens.fetchTicketDetail(context, ticketId, messages, status, errorText, loading)
        }
    }

    companion object {
        const val POLL_MILLIS = 30_000L
    }
}

/** Loads an attachment's image (null when it cannot be had). */
class BitmapLoadEffect(
    private val bitmap: ComposeState<Any?>,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // The network read runs on the IO dispatcher; the state is written back on the effect's
        // own context.
        bitmap.value = withContext(Dispatchers.IO) {
            // Any failure, such as a bad URL or a network error, gives null, as does an image that
            // cannot be decoded. use closes the stream either way.
            runCatching { URL(path).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
    }
}
