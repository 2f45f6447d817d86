/*
 * Owner type that exposes an OnBackPressedDispatcher, redeclaring the getter inherited from
 * OnBackPressedDispatcherOwner.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

public interface BackPressOwner extends OnBackPressedDispatcherOwner {
   OnBackPressedDispatcher getOnBackPressedDispatcher();
}
