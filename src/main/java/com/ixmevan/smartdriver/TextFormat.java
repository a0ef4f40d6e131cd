package com.ixmevan.smartdriver;

/**
 * Kotlin's String.format(format) with no arguments, as the decompiled UI calls it.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String format) {
        return String.format(format);
    }
}
