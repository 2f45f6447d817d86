package unnamed;

import android.app.Activity;

/** The launch screen on Android 12 and later, where the platform shows the splash itself. */
public final class TreeOwnerLambda extends FrameObserver {
    public TreeOwnerLambda(Activity activity) {
        super(activity);
    }
}
