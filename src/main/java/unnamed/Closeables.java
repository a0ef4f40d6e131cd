/*
 * Closes the resource; when cause is non-null, a close failure is added to cause as suppressed
 * instead of replacing it.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * The project's name for Kotlin's use { } closing step: close, keeping the first error.
 */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
