/*
 * Enable-flag callback whose attach and detach hooks default to doing nothing.
 */
package unnamed;

public interface LifecycleCallback {
   void setEnabled(boolean enabled);

   boolean isEnabled();

   default void onAttached(CallbackInfo information) {
   }

   default void onDetached(CallbackInfo information) {
   }
}
