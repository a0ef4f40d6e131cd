/*
 * Keeps the holder's enabledServices list in step with the system accessibility switch, refreshing
 * it each time the platform reports a state change to this listener.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import kotlin.collections.EmptyList;

public final class AccessibilityStateObserver implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityStateHolder holder;

    public AccessibilityStateObserver(AccessibilityStateHolder accessibilityStateHolder) {
        this.holder = accessibilityStateHolder;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityStateHolder accessibilityStateHolder = this.holder;
        // When accessibility turns on, the list is re-read with -1, which has every bit set and so
        // matches every feedback type; when it turns off, the list becomes an empty one instead of
        // keeping stale services.
        accessibilityStateHolder.enabledServices = enabled ? accessibilityStateHolder.accessibilityManager.getEnabledAccessibilityServiceList(-1) : EmptyList.INSTANCE;
    }
}
