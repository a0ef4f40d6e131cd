/*
 * Immutable value that pairs a resolved text direction, an offset and a selectable id, and builds
 * equality, hashing and its readable string from those three fields.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
        public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo o = (AnchorInfo) other;
        // Direction is an enum value, so comparing by reference matches equality. Each field is
        // checked in turn, and the first mismatch returns false.
        if (this.direction != o.direction) {
            return false;
        }
        if (this.offset != o.offset) {
            return false;
        }
        return this.selectableId == o.selectableId;
    }

    @Override
    public final int hashCode() {
        // All three fields that equals compares are fed into the hash: the id through
        // Long.hashCode, and the offset and direction through HashUtils.combine.
        return Long.hashCode(this.selectableId) + HashUtils.combine(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
