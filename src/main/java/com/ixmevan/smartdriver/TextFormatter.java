package com.ixmevan.smartdriver;

/**
 * Text helpers of the decompiled screens: Kotlin's String.format(format) with no arguments
 * (TextFormat's), and a number set between two fixed pieces of text.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String format) {
        return TextFormat.format(format);
    }

    public static String wrap(int value, String before, String after) {
        return before + value + after;
    }
}
