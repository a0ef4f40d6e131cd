package com.ixmevan.smartdriver;

/**
 * An inbox message as the list shows it: Kotlin's String.format(format) with no arguments
 * (TextFormat's).
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message) {
        return TextFormat.format(message);
    }
}
