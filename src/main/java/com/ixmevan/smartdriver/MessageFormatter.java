package com.ixmevan.smartdriver;

/**
 * An inbox message as the list shows it: the server's text as sent. It is not a format string, so
 * a '%' in it stays a '%'.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message) {
        return message;
    }
}
