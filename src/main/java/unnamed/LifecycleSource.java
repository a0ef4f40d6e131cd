package unnamed;

public interface LifecycleSource {
    /**
     * Exposes the lifecycle this source is tied to.
     */
    LifecycleBase getLifecycle();
}
