package unnamed;

import android.content.Context;

import com.ixmevan.smartdriver.MainActivity;

public final class TopLevelScreenLambda implements d30 {

    public final MainActivity activity;
    public final Context context;
    public final gp0 licenseKeyState;
    public final gp0 emailState;
    public final gp0 codeState;
    public final gp0 statusState;
    public final gp0 inputState;
    public final gp0 messageState;

    /**
     * The order here is context then activity, the reverse of the forwarding call in g. A
     * MainActivity fits both slots, so a swapped call can still compile.
     */
    public TopLevelScreenLambda(Context context, MainActivity activity, gp0 licenseKeyState, gp0 emailState, gp0 codeState, gp0 statusState, gp0 inputState, gp0 messageState) {
        this.activity = activity;
        this.context = context;
        this.licenseKeyState = licenseKeyState;
        this.emailState = emailState;
        this.codeState = codeState;
        this.statusState = statusState;
        this.inputState = inputState;
        this.messageState = messageState;
    }

    @Override
    public final Object g(Object scopeArg) {
        // Any argument that is not a ut fails with ClassCastException.
        ut scope = (ut)scopeArg;
        gp0 messageState = this.messageState;
        return MainActivity.screenContent(activity, context, licenseKeyState, emailState, codeState, statusState, inputState, messageState, scope);
    }
}
