/*
 * Two unrelated static pass-throughs: readText drains a Reader into one String through Kotlin's
 * TextStreamsKt, and pack stores two floats' bits in one long through Compose's packFloats.
 */
package unnamed;

import java.io.Reader;

import androidx.compose.ui.util.InlineClassHelperKt;

import kotlin.io.TextStreamsKt;

/**
 * Static helpers that R8 merged into one class.
 */
public final class GeometryUtil {
    private GeometryUtil() {
    }

    /** Reads the reader to its end (Kotlin's Reader.readText). */
    public static String readText(Reader reader) {
        // Reads to the end but leaves the reader open; closing it is still up to the caller.
        return TextStreamsKt.readText(reader);
    }

    /** Two floats in one long, the first in the high half (Compose's packFloats). */
    public static long pack(float first, float second) {
        return InlineClassHelperKt.packFloats(first, second);
    }
}
