package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * Static helpers that R8 merged into one class.
 */
public final class GeometryUtil {
    private GeometryUtil() {
    }

    /** The reader's whole text (Kotlin's Reader.readText). */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
