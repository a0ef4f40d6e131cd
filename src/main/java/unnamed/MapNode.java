/*
 * A trie node whose entries sit in one flat array. EMPTY is one shared node with a zero-length
 * buffer.
 */
package unnamed;

/**
 * The empty trie node whose buffer a new MapEntryNode starts on.
 */
public final class MapNode {
    public static final MapNode EMPTY = new MapNode(new Object[0]);
    public final Object[] buffer;

    public MapNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
