/*
 * Records uk1 text-edit entries as a chain of c6 nodes reached from head through each node's e
 * field. recordEdit clears dirty, then ignores an entry equal to the head's. When only the text
 * matches, it overwrites the head's entry in place. Any other entry becomes a new head, clears
 * tail and adds its text length to totalLength; once the total passes 100000, the last node in the
 * e chain is unlinked.
 */
package unnamed;

/**
 * Keeps a bounded linked history of text edits.
 */
public final class UndoHistory {
    public c6 head;
    public c6 tail;
    /**
     * Sum of text lengths added with new heads minus lengths of trimmed nodes; an in-place head
     * overwrite leaves it unchanged.
     */
    public int totalLength;
    public Long lastTimestamp;
    public boolean dirty;

    public final void recordEdit(uk1 entry) {
        ob content = entry.a;
        this.dirty = false;

        c6 head1 = this.head;
        if (!entry.equals(head1 != null ? (uk1) head1.f : null)) {
            String buffer = content.d;
            c6 head2 = this.head;
            boolean sameText = ComposeEquality.areEqual(buffer, head2 != null ? ((uk1) head2.f).a.d : null);
            c6 head3 = this.head;
            // The same string with other fields changed replaces the head's entry instead of
            // adding a node.
            if (sameText) {
                if (head3 != null) {
                    head3.f = entry;
                    return;
                }
            } else {
                this.head = new c6(head3, 23, entry);
                this.tail = null;
                int previousLength = this.totalLength;
                // With totalLength 99995 and a 10-character text the sum is 100005, so one node is
                // trimmed; only one node is removed per call, even if the total stays above
                // 100000.
                if ((this.totalLength = content.d.length() + previousLength) > 100000) {
                    // Drop the oldest entry once the history grows too large.
                    c6 node = this.head;
                    // Trimming needs at least two nodes; with only the new head, the length is
                    // still added but nothing is removed.
                    if ((node != null ? (c6) node.e : null) != null) {
                        while (true) {
                            c6 next;
                            c6 afterNext;
                            // The walk stops at the node whose e has no further e, which is the
                            // second-to-last node.
                            if (node != null && (next = (c6) node.e) != null) {
                                afterNext = (c6) next.e;
                            } else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            node = (c6) node.e;
                        }
                        if (node == null) {
                            return;
                        }
                        this.totalLength -= ((uk1) ((c6) node.e).f).a.d.length();
                        // Cutting this link drops the last node after its length has been
                        // subtracted.
                        node.e = null;
                        return;
                    }
                }
            }
        }
    }
}
