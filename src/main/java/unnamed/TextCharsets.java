/*
 * Exposes StandardCharsets.UTF_8 as a static field; the private constructor stops instantiation.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The project's name for the UTF-8 charset constant.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
