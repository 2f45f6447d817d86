/*
 * Holds one framework accessibility node, fixed at construction, in a public final field.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a framework accessibility node. */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
