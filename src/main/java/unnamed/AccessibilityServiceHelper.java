/*
 * Holds the system accessibility manager, looked up once from the given context at construction
 * and kept in a public final field.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityServiceHelper implements AccessibilityProvider {
   public final AccessibilityManager accessibilityManager;

   public AccessibilityServiceHelper(Context context) {
      Object systemService = context.getSystemService("accessibility");
      this.accessibilityManager = (AccessibilityManager) systemService;
   }
}
