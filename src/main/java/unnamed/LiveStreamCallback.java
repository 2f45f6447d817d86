/*
 * A one-argument callback bound to an activity and a key. Given a String, it launches a
 * LiveStreamOverlayCoroutine in the activity's lifecycle scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.LiveStreamActivity;

public final class LiveStreamCallback implements Function1 {
    public final int kind;
    public final LiveStreamActivity activity;
    public final String key;

    public LiveStreamCallback(int kind, LiveStreamActivity activity, String key) {
        this.kind = kind;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 starts the coroutine with mode 0. Every other kind uses mode 3.
        int kind = this.kind;
        LiveStreamActivity activity = this.activity;
        String key = this.key;
        String value = (String) obj;
        String tag = LiveStreamActivity.TAG;
        switch (kind) {
            case 0:
                // A null value throws a NullPointerException here, before anything is launched.
                value.getClass();
                CoroutineLauncher.launch(ComposeUtils.lifecycleScope(activity), null, new LiveStreamOverlayCoroutine(0, null, activity, key, value), 3);
                return Unit.INSTANCE;
            default:
                value.getClass();
                CoroutineLauncher.launch(ComposeUtils.lifecycleScope(activity), null, new LiveStreamOverlayCoroutine(3, null, activity, key, value), 3);
                return Unit.INSTANCE;
        }
    }
}
