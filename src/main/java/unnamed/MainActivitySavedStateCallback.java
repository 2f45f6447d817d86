/*
 * Runs once the activity's context becomes available. It consumes the state restored under the
 * "androidx:appcompat" key, between the delegate's prepare and finish calls.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fennoro.datingapp.MainActivity;

public final class MainActivitySavedStateCallback implements OnContextAvailableListener {
   public final MainActivity activity;

   public MainActivitySavedStateCallback(MainActivity activity) {
      this.activity = activity;
   }

   public final void onContextAvailable(Context owner) {
      MainActivity activity = this.activity;
      LocaleStore delegate = activity.getAppDelegate();
      delegate.prepare();
      // The returned bundle is discarded. Consuming it removes it from the registry, so later
      // lookups of this key get nothing.
      activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
      delegate.finish();
   }
}
