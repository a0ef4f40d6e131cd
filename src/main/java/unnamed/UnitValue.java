package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit under the project's name.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
