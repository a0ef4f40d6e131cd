package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's Closeable.use cleanup as the files name it.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** Closes the stream; a failure while closing is added to the error already thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
