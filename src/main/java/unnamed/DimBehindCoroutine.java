/*
 * Coroutine body that, on API 31 and above, sets a Window's dim amount and calls a ContextUtils
 * blur helper, at one of two strengths chosen by mode. invoke builds a fresh copy through create
 * and runs its invokeSuspend at once. That call completes without suspending.
 */
package unnamed;

import android.os.Build;
import android.view.Window;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mode 0 sets the window dim to 0.55 and calls ContextUtils.blurBehindStrongly; any other mode sets 0.5 and calls
 * ContextUtils.blurBehindLightly.
 */
public final class DimBehindCoroutine extends SuspendLambda implements ComposeFunction {
    public final int mode;
    public final Window window;

    public DimBehindCoroutine(Window window, Continuation continuation, int mode) {
        // super(2, continuation) declares two parameters, scope and continuation, as invoke
        // expects.
        super(2, continuation);
        this.mode = mode;
        this.window = window;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy shares the same window. Any non-zero mode becomes 1, which invokeSuspend treats
        // the same as every other non-zero mode.
        switch (mode) {
            case 0:
                return new DimBehindCoroutine(this.window, continuation, 0);
            default:
                return new DimBehindCoroutine(this.window, continuation, 1);
        }

    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0: {
                DimBehindCoroutine coroutine = (DimBehindCoroutine) create(continuation, scope);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend runs right away on the calling thread and its return value is
                // dropped; Unit is returned either way.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                DimBehindCoroutine coroutine = (DimBehindCoroutine) create(continuation, scope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {

                CoroutineUtils.throwOnFailure(obj);
                // Below API 31, or with a null window, nothing changes at all, not even the dim
                // amount.
                if (Build.VERSION.SDK_INT >= 31) {
                    Window window = this.window;
                    if (window != null) {
                        window.setDimAmount(0.55f);
                        // Exceptions from ContextUtils.blurBehindStrongly are dropped; the dim amount set above
                        // stays.
                        try {
                            ContextUtils.blurBehindStrongly(window);
                        } catch (Exception ignored) {}
                    }
                }
                return Unit.INSTANCE;
            }
            default: {

                CoroutineUtils.throwOnFailure(obj);
                if (Build.VERSION.SDK_INT >= 31) {
                    Window window = this.window;
                    if (window != null) {
                        // The non-zero mode dims to 0.5, a little less than the 0.55 used by mode
                        // 0.
                        window.setDimAmount(0.5f);
                        // Exceptions from ContextUtils.blurBehindLightly are dropped; the dim amount set above
                        // stays.
                        try {
                            ContextUtils.blurBehindLightly(window);
                        } catch (Exception ignored) {}
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
