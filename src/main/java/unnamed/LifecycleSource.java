/*
 * Contract for any object that can supply an androidx Lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleSource {
    Lifecycle getLifecycle();
}
