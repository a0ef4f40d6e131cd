/*
 * Exposes the ordinal of each android.graphics.BlendMode constant as an int, with one static
 * method per mode, so callers can treat blend modes as plain numbers. An ordinal is the constant's
 * position in the platform enum's declaration. Each number therefore follows that declaration
 * order, not a table kept here. A code can be turned back into its mode with
 * BlendMode.values()[code].
 */
package unnamed;

import android.graphics.BlendMode;

/**
 * Every method touches android.graphics.BlendMode, which the platform provides from API level 29,
 * so callers on older devices must not reach these methods.
 */
public abstract class BlendModeCodes {
    public static int colorDodge() {
        // For example, this returns the index of COLOR_DODGE in BlendMode.values().
        return BlendMode.COLOR_DODGE.ordinal();
    }

    public static int colorBurn() {
        return BlendMode.COLOR_BURN.ordinal();
    }

    public static int hardLight() {
        return BlendMode.HARD_LIGHT.ordinal();
    }

    public static int softLight() {
        return BlendMode.SOFT_LIGHT.ordinal();
    }

    public static int modulate() {
        return BlendMode.MODULATE.ordinal();
    }

    public static int clear() {
        return BlendMode.CLEAR.ordinal();
    }

    public static int dstOver() {
        return BlendMode.DST_OVER.ordinal();
    }

    public static int difference() {
        return BlendMode.DIFFERENCE.ordinal();
    }

    public static int exclusion() {
        return BlendMode.EXCLUSION.ordinal();
    }

    public static int src() {
        return BlendMode.SRC.ordinal();
    }

    public static int multiply() {
        return BlendMode.MULTIPLY.ordinal();
    }

    public static int hue() {
        return BlendMode.HUE.ordinal();
    }

    public static int saturation() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int color() {
        return BlendMode.COLOR.ordinal();
    }

    public static int luminosity() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static int dst() {
        return BlendMode.DST.ordinal();
    }

    public static int screen() {
        return BlendMode.SCREEN.ordinal();
    }

    public static int srcOver() {
        return BlendMode.SRC_OVER.ordinal();
    }

    public static int srcIn() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int dstIn() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int srcOut() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int dstOut() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int overlay() {
        return BlendMode.OVERLAY.ordinal();
    }

    public static int darken() {
        return BlendMode.DARKEN.ordinal();
    }

    public static int lighten() {
        return BlendMode.LIGHTEN.ordinal();
    }
}
