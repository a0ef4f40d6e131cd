/*
 * Adapts MainActivity.screenContent to a one-argument function. It forwards the context, the
 * activity and six MutableStates captured at construction, together with the ListContentScope
 * passed to invoke, and returns screenContent's result unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.ixmevan.smartdriver.MainActivity;

import kotlin.jvm.functions.Function1;

public final class TopLevelScreenLambda implements Function1 {

    public final MainActivity activity;
    public final Context context;
    public final MutableState licenseKeyState;
    public final MutableState emailState;
    public final MutableState codeState;
    public final MutableState statusState;
    public final MutableState inputState;
    public final MutableState messageState;

    /**
     * Takes context before activity, unlike the field order, so callers must follow this parameter
     * order.
     */
    public TopLevelScreenLambda(Context context, MainActivity activity, MutableState licenseKeyState, MutableState emailState, MutableState codeState, MutableState statusState, MutableState inputState, MutableState messageState) {
        this.activity = activity;
        this.context = context;
        this.licenseKeyState = licenseKeyState;
        this.emailState = emailState;
        this.codeState = codeState;
        this.statusState = statusState;
        this.inputState = inputState;
        this.messageState = messageState;
    }

    /**
     * The same captured states are passed on every call, so screenContent reads and writes values
     * it shares with any other holder of these states.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        // Any argument that is not a ListContentScope fails with ClassCastException.
        ListContentScope scope = (ListContentScope)scopeArg;
        MutableState messageState = this.messageState;
        return MainActivity.screenContent(activity, context, licenseKeyState, emailState, codeState, statusState, inputState, messageState, scope);
    }
}
