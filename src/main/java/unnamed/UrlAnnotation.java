/*
 * Value wrapper for a URL string; equality, hash and text form all come from that string.
 */
package unnamed;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        super();
        this.url = url;
    }

    public String toString() {
        return "UrlAnnotation(url=" + this.url + ")";
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal annotations hash alike; a null url throws here.
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof UrlAnnotation && this.url.equals(((UrlAnnotation)other).url);
        }
    }
}
