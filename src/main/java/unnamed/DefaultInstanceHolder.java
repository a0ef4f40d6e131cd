/*
 * Exposes one shared instance of this ObjectSingleton subclass through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends ObjectSingleton {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
