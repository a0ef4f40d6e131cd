/*
 * Callback that forwards a context and five state holders to one of two static MainActivity
 * handlers. The constructor used fixes variant. The first constructor, which takes a StateHandle
 * last, gives variant 0 and runStateAction. The second, which takes a MainActivity second, gives
 * variant 1 and runActivityAction. invoke casts the shared activity field back to the type its
 * variant implies.
 */
package unnamed;

import android.content.Context;

import com.ixmevan.smartdriver.MainActivity;

public final class MainActivityAction implements Callback {
    public final int variant;
    public final Context context;
    /**
     * Holds a StateHandle when variant is 0 and a MainActivity when it is 1; it is typed Object so
     * that one field can carry either.
     */
    public final Object activity;
    public final MutableStateValue stateFirst;
    public final MutableStateValue stateSecond;
    public final MutableStateValue stateThird;
    public final MutableStateValue stateFourth;
    public final MutableStateValue stateFifth;

    /**
     * The two constructors are told apart by parameter types and order, not by an explicit variant
     * argument.
     */
    public MainActivityAction(
            Context context,
            MutableStateValue stateFirst,
            MutableStateValue stateSecond,
            MutableStateValue stateThird,
            MutableStateValue stateFourth,
            MutableStateValue stateFifth,
            StateHandle activity
    ) {
        this.variant = 0;
        this.context = context;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
        this.stateFifth = stateFifth;
        this.activity = activity;
    }

    public MainActivityAction(
            Context context,
            MainActivity activity,
            MutableStateValue stateFirst,
            MutableStateValue stateSecond,
            MutableStateValue stateThird,
            MutableStateValue stateFourth,
            MutableStateValue stateFifth
    ) {
        this.variant = 1;
        this.context = context;
        this.activity = activity;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
        this.stateFifth = stateFifth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // In this variant the activity field holds a StateHandle.
                StateHandle activityState = (StateHandle) this.activity;
                return MainActivity.runStateAction(
                        this.context,
                        this.stateFirst,
                        this.stateSecond,
                        this.stateThird,
                        this.stateFourth,
                        this.stateFifth,
                        activityState
                );
            }

            // Only variant 1 reaches here, since the constructors set only 0 or 1.
            default: {
                MainActivity currentActivity = (MainActivity) this.activity;
                return MainActivity.runActivityAction(
                        this.context,
                        currentActivity,
                        this.stateFirst,
                        this.stateSecond,
                        this.stateThird,
                        this.stateFourth,
                        this.stateFifth
                );
            }
        }
    }
}
