/*
 * Link annotation holding a string tag and a listener, compared by value: two instances are equal
 * when their tags are equal and their listeners pass ComposeEquality.areEqual.
 */
package unnamed;

import androidx.compose.ui.text.LinkInteractionListener;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final LinkInteractionListener linkListener;
    public final String tag;

    public ClickableLinkAnnotation(String tag, LinkInteractionListener linkListener) {
        this.tag = tag;
        this.linkListener = linkListener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClickableLinkAnnotation && this.tag.equals(((ClickableLinkAnnotation) other).tag)) {
                if (ComposeEquality.areEqual(this.linkListener, ((ClickableLinkAnnotation) other).linkListener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null listener adds 0, and the sum is multiplied by 31 once more, so for tag hash h and
        // no listener the result is h*31*31, that is h*961.
        return ((this.tag.hashCode() * 31) + (this.linkListener != null ? this.linkListener.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag is printed; the listener is left out.
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }
}
