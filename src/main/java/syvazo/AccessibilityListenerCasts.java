/*
 * Casts an Object to AccessibilityServicesStateChangeListener; null passes through unchanged and
 * any other type throws ClassCastException.
 */
package syvazo;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityListenerCasts {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener castToAccessibilityServicesStateChangeListener(Object obj) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }
}
