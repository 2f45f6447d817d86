/*
 * Handles two callbacks from MainActivity, chosen by kind, and both write to the shared
 * MutableState. Kind 0 receives a camera permission result, stores it, and sends the user to
 * settings after a denial. Any other kind receives a Battle, clears the state to false and opens a
 * profile.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.Battle;
import com.fennoro.datingapp.data.UserProfile;

public final class MainActivityCallback implements Function1, UnaryCallback {
   public final int kind;
   public final MainActivity $this_apply;
   public final MutableState $tmp0;

   public MainActivityCallback(MainActivity $this, MutableState $tmp0, int kind) {
      this.kind = kind;
      this.$this_apply = $this;
      this.$tmp0 = $tmp0;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit done = Unit.INSTANCE;
      MutableState state = this.$tmp0;
      MainActivity activity = this.$this_apply;
      switch (kind) {
      case 0: {
         Boolean grantedValue = (Boolean) value;
         boolean granted = grantedValue;
         state.setValue(grantedValue);
         // Settings opens only after a denial where the system reports that no rationale should be
         // shown. A denial that still allows a rationale just stores false.
         if (!granted && !activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, "Camera is required for live streaming and video. Enable it in Settings.", 1).show();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A "package" URI carrying this app's package name makes the settings screen open on
            // this app's details page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
         }
         return done;
      }
      default: {
         Battle battle = (Battle) value;
         // The state is reset before the profile opens.
         state.setValue(Boolean.FALSE);
         // Only battle.getGirl1Id() is taken from the Battle. All other UserProfile arguments are
         // literal null, zero or false values.
         activity.getViewModel().openProfile(new UserProfile(battle.getGirl1Id(), null, null, 0, null, null, null, null, null, null, 0,
               null, null, null, null, null, null, null, null, null, null, 0, 0, 0L, false, false, null,
               null, false, null, null, false, null, null, 0, 0, 0, 0, 0, 0, 0.0, false, null, false,
               false, 0L, 0, 0, false, 0, 0L, false, null, null, null, 0L, 0, 0L, 0L, -2, 134217727, null),
               true);
         return done;
      }
      }
   }
}
