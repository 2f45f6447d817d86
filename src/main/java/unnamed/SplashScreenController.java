package unnamed;

import android.view.ViewGroup;

import com.fennoro.datingapp.MainActivity;

/**
 * The splash screen on Android 12 and later (API 31), where the platform draws it: install watches
 * the activity's decor view until the platform's splash screen view shows up.
 */
public final class SplashScreenController {
    public final MainActivity activity;

    public SplashScreenController(MainActivity activity) {
        this.activity = activity;
    }

    public void install() {
        ((ViewGroup) this.activity.getWindow().getDecorView())
                .setOnHierarchyChangeListener(new SplashScreenRemover(this, this.activity));
    }
}
