/*
 * Formats server times for display, and formatTimestamp is its only entry point.
 */
package com.ixmevan.smartdriver;

/**
 * Times as the screens show them.
 */
public final class Formats {
    private Formats() {
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss") as date and minute; any other text as it is, none as "-". */
    public static String formatTimestamp(String time) {
        if (time == null || time.isEmpty()) {
            return "-";
        }
        if (time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            // Keeps the first 16 characters, the date and minute, and swaps dashes for slashes,
            // giving yyyy/MM/dd HH:mm.
            return time.substring(0, 16).replace('-', '/');
        }
        return time;
    }
}
