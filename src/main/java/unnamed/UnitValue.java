/*
 * Holds the shared Unit singleton as a constant; no instances are made.
 */
package unnamed;

import kotlin.Unit;

/**
 * The project's name for kotlin.Unit.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
