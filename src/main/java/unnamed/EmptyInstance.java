/*
 * Exposes one shared, eagerly created instance of this EmptyBase subclass.
 */
package unnamed;

public final class EmptyInstance extends EmptyBase {

	public static final EmptyInstance INSTANCE = new EmptyInstance();

}
