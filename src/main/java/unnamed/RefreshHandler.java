/*
 * On click, marks the screen as loading, then hands the ticket id and the messages, status, error
 * and loading states to SupportScreens.fetchTicketDetail. That call shares those same states with
 * the screen.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The ticket screen's refresh button: loads the ticket's thread again.
 */
public final class RefreshHandler implements ClickCallback {
    public final Context context;
    public final int ticketId;
    public final ComposeState messages;
    public final ComposeState status;
    public final ComposeState errorText;
    public final ComposeState loading;

    public RefreshHandler(Context context, int ticketId, ComposeState messages, ComposeState status, ComposeState errorText,
            ComposeState loading) {
        this.context = context;
        this.ticketId = ticketId;
        this.messages = messages;
        this.status = status;
        this.errorText = errorText;
        this.loading = loading;
    }

    @Override
    public Object invoke() {
        // Loading is set on the calling thread before fetchTicketDetail is called, so the loading
        // state is already true before the fetch begins its work.
        loading.setValue(Boolean.TRUE);
        SupportScreens.fetchTicketDetail(context, ticketId, messages, status, errorText, loading);
        return Unit.INSTANCE;
    }
}
