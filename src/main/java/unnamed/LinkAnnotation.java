package unnamed;

/**
 * The supertype that ClickableLinkAnnotation names; nothing is called on it.
 */
public abstract class LinkAnnotation {
}
