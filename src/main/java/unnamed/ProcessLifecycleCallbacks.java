/*
 * Tracks activity lifecycle for a shared ProcessLifecycleOwner. Pauses lower a resumed count and,
 * at zero, schedule the owner's delayed pause runnable after 700 ms. Stops lower a started count
 * and emit ON_STOP at zero. Pre-create registers a ForegroundTracker per activity for the start
 * and resume side, and before API 29 creation links the report fragment to the owner's init
 * runnable.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner owner;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Before API 29 the report fragment forwards the events to the process owner
        if (Build.VERSION.SDK_INT < 29) {
            int i = ReportFragment.companionState;
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((ReportFragment) fragment).processListener = this.owner.initRunnable;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.resumedCount - 1;
        processLifecycleOwner.resumedCount = i;
        // The 700 ms delay gives another activity time to resume before the owner's delayed pause
        // runnable runs.
        if (i == 0) {
            Handler handler = processLifecycleOwner.handler;
            handler.postDelayed(processLifecycleOwner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // onActivityPreCreated is only called from API 29, which matches the below-29 fallback in
        // onActivityCreated.
        ActivityLifecycleRegistrar.register(activity, new ForegroundTracker(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.startedCount - 1;
        processLifecycleOwner.startedCount = i;
        // ON_STOP fires only when the last started activity stops and firstResume is set. Setting
        // paused lets ForegroundTracker emit ON_START on the next first start.
        if (i == 0 && processLifecycleOwner.firstResume) {
            processLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            processLifecycleOwner.paused = true;
        }
    }
}
