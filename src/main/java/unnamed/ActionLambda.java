/*
 * Wraps one of 25 numbered actions on a single StateHolder as a ValueSupplier, so a caller can
 * keep a callback with no arguments and run it later through get. The kind fixed at construction
 * decides the branch on every call. Kinds 0 to 18 pass the holder to a MainActivity static method
 * and return that method's result. Higher kinds write a Boolean into the holder themselves and
 * return UnitValue.INSTANCE.
 */
package unnamed;

import com.ixmevan.smartdriver.MainActivity;

public final class ActionLambda implements ValueSupplier {
    /**
     * Selects the branch in get and is never reassigned, so an instance repeats the same action on
     * every call.
     */
    public final int kind;
    public final StateHolder state;

    public ActionLambda(StateHolder stateHolder, int i) {
        this.kind = i;
        this.state = stateHolder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return MainActivity.toggleExpanded(this.state);
            case 1:
                return MainActivity.toggleMenu(this.state);
            case 2:
                return MainActivity.toggleVisibility(this.state);
            case 3:
                return MainActivity.toggleDetails(this.state);
            case 4:
                return MainActivity.toggleOptions(this.state);
            case 5:
                return MainActivity.dismissDialog(this.state);
            case 6:
                return MainActivity.dismissMenu(this.state);
            case 7:
                return MainActivity.toggleSection(this.state);
            case 8:
                return MainActivity.dismissSheet(this.state);
            case 9:
                return MainActivity.dismissPicker(this.state);
            case 10:
                return MainActivity.toggleSelection(this.state);
            case 11:
                return MainActivity.dismissPopup(this.state);
            case 12:
                return MainActivity.toggleFilter(this.state);
            case 13:
                return MainActivity.toggleSettings(this.state);
            case 14:
                return MainActivity.togglePanel(this.state);
            case 15:
                return MainActivity.toggleHelp(this.state);
            case 16:
                return MainActivity.toggleInfo(this.state);
            case 17:
                return MainActivity.toggleHistory(this.state);
            case 18:
                return MainActivity.toggleAdvanced(this.state);
            case 19:
                // Kinds 19 to 23 write a fixed value without reading the holder, so repeated calls
                // give the same result: odd kinds store false and even kinds store true.
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 24: {
                StateHolder stateHolder = this.state;
                // Flips the stored Boolean, true to false and back; the cast and unboxing fail if
                // the holder holds null or a value that is not a Boolean.
                stateHolder.setValue(!(Boolean) stateHolder.getValue());
                return UnitValue.INSTANCE;
            }
            default:
                // Any kind outside 0 to 24, negative values included, lands here and stores false.
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
