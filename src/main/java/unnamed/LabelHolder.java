/*
 * Holds one text string, set at construction and never changed.
 */
package unnamed;

/**
 * The note StatusLambda shows under its pause sign (its default kind).
 */
public final class LabelHolder {
    public final String text;

    public LabelHolder(String text) {
        this.text = text;
    }
}
