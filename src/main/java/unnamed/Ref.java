package unnamed;

/**
 * A value shared between lambdas that each may replace it (Kotlin's Ref.ObjectRef).
 */
public final class Ref<T> {
    public T value;
}
