/*
 * Immutable pair of a BoundsProvider and an Event, whose toString also reads the provider's
 * current bounds.
 */
package unnamed;

public final class BoundsRequest {
    public final BoundsProvider bounds;
    public final Event continuation;

    public BoundsRequest(BoundsProvider bounds, Event continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        NameContextKey key = NameContextKey.INSTANCE;
        // Describes itself only when the continuation's context holds nothing under
        // NameContextKey.INSTANCE; for example, a hashCode of 255 gives
        // Request@ff(currentBounds()=..., continuation=...).
        if (this.continuation.context.get(key) == null) {
            StringBuilder sb = new StringBuilder("Request@");
            int hashCode = hashCode();
            Snapshots.checkRadix(16);
            String string = Integer.toString(hashCode, 16);
            string.getClass();
            sb.append(string);
            sb.append("(currentBounds()=");
            sb.append(this.bounds.currentBounds());
            sb.append(", continuation=");
            sb.append(this.continuation);
            sb.append(')');
            return sb.toString();
        }
        // Reached when that context value is present; null is returned only if throwClassCast
        // returns normally.
        ThrowHelpers.throwClassCast();
        return null;
    }
}
