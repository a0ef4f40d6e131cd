/*
 * Two static holder instances, created once when the class loads and shared by all callers.
 */
package unnamed;

public abstract class Holders {
    public static final NodeElement primaryHolder = new NodeElement();
    public static final FallbackHolder secondaryHolder = new FallbackHolder();
}
