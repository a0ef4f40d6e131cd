/*
 * ContextBase subclass that adds no fields or methods.
 */
package unnamed;

public final class DefaultContext extends ContextBase {}
