/*
 * A single public boolean, read and written directly by its holders, with no logic.
 */
package unnamed;

/**
 * A shown/hidden flag that FlagResetAction clears.
 */
public final class DownloadState {
    public boolean visible;
}
