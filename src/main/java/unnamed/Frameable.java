/*
 * A TreeElement subtype that declares no members of its own.
 */
package unnamed;

public interface Frameable extends TreeElement {
}
