/*
 * Wraps the platform AccessibilityManager, looked up once from the given context at construction,
 * as the app's AccessibilityInfo.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** [AccessibilityInfo] backed by the platform's accessibility manager. */
class PlatformAccessibilityInfo(context: Context) : AccessibilityInfo {
    @JvmField val manager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}
