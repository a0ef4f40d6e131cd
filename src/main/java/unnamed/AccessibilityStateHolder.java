package unnamed;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * The accessibility manager and its list of enabled services, kept by AccessibilityStateObserver.
 */
public final class AccessibilityStateHolder {
    public AccessibilityManager accessibilityManager;
    public List enabledServices;
}
