/*
 * A callback carrying a silent re-check's result: a validity flag and the server's text.
 */
package unnamed;

/**
 * Told the outcome of a silent license re-check: whether the license is still valid, and the
 * server's message.
 */
public interface LicenseListener {
    void onLicenseChecked(boolean valid, String message);
}
