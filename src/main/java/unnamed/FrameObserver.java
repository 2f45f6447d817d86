package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The launch screen of an activity: while its keep condition holds, the activity's content is
 * not drawn (a pre-draw listener on the content holds every frame back).
 */
public class FrameObserver {
    public final Activity activity;
    private KeepOnScreenCheck keepCondition = () -> false;

    public FrameObserver(Activity activity) {
        this.activity = activity;
    }

    /** Installs the launch screen on the activity; call before its content is set. */
    public void install() {
    }

    /** Holds the content back while {@code condition} says so. */
    public void setKeepCondition(KeepOnScreenCheck condition) {
        keepCondition = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (keepCondition.shouldKeep()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
