/*
 * Feeds post-resume and post-start activity callbacks into a shared ProcessLifecycleOwner. A
 * resume is passed straight on, while starts are counted so that ON_START is emitted only when the
 * first activity starts after the owner was marked paused.
 */
package unnamed;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import android.app.Activity;

public final class ForegroundTracker extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner owner;

    public ForegroundTracker(ProcessLifecycleOwner processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.startedCount + 1;
        processLifecycleOwner.startedCount = i;
        // The paused flag is set by onActivityStopped when the count fell to zero.
        if (i == 1 && processLifecycleOwner.paused) {
            processLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            processLifecycleOwner.paused = false;
        }
    }
}
