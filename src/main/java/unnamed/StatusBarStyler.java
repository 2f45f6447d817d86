/*
 * Thunk with three behaviours chosen by kind: kinds 0 and 1 set a boolean MutableState to true
 * when the flag is false, and kind 2, from the View constructor, styles the hosting activity's
 * status and navigation bars. The bar styling picks a controller by SDK level and applies the
 * inverse of the flag to both bars.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.MutableState;
import com.fennoro.datingapp.MainActivity;

public final class StatusBarStyler implements Thunk {
    public final int kind;
    public final Object target;
    public final boolean isLight;

    public StatusBarStyler(View target, boolean isLight) {
        // The View constructor always selects kind 2, the bar-styling path.
        this.kind = 2;
        this.target = target;
        this.isLight = isLight;
    }

    public StatusBarStyler(boolean zLighterThan, MutableState target, int kind) {
        this.kind = kind;
        this.isLight = zLighterThan;
        this.target = target;
    }

    @Override // unnamed.Thunk
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean z = this.isLight;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave identically: the state is set only when the flag is false,
                // and nothing happens when it is true.
                if (!z) {
                    MainActivity.setBooleanState((MutableState) target, true);
                }
                return unit;
            case 1:
                if (!z) {
                    MainActivity.setBooleanState((MutableState) target, true);
                }
                return unit;
            default:
                Context context = ((View) target).getContext();
                // getClass on a null context throws NullPointerException, so a view without a
                // context fails here; the next cast also needs the context to be an Activity
                // itself.
                context.getClass();
                Window window = ((Activity) context).getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                // Pick the bar controller matching the platform version
                BarsController controller;
                // Worked choice: SDK 33 gets Api30BarsController, SDK 28 gets Api26BarsController,
                // and SDK 25 falls to LegacyBarsController.
                if (sdkInt >= 35) {
                    controller = new Api35BarsController(window);
                } else if (sdkInt >= 30) {
                    controller = new Api30BarsController(window);
                } else if (sdkInt >= 26) {
                    controller = new Api26BarsController(window);
                } else {
                    controller = new LegacyBarsController(window);
                }
                // Light bars are requested only when the flag is false; a true flag turns light
                // status and navigation bars off.
                boolean light = !z;
                controller.setLightStatusBars(light);
                controller.setLightNavigationBars(light);
                return unit;
        }
    }
}
