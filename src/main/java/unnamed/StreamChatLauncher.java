/*
 * A callback taking two strings that starts a LiveStreamOverlayCoroutine in the activity's
 * lifecycle scope. Both arguments are checked for null through getClass, which throws before
 * anything is launched. The coroutine receives the activity, the stored tag and the first string,
 * with variant 1 in mode 0 and variant 4 in any other mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.LiveStreamActivity;

public final class StreamChatLauncher implements Function2 {
    public final int mode;
    public final String tag;
    public final LiveStreamActivity activity;

    public StreamChatLauncher(int i, LiveStreamActivity liveStreamActivity, String str) {
        this.mode = i;
        this.tag = str;
        this.activity = liveStreamActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        String str = this.tag;
        LiveStreamActivity liveStreamActivity = this.activity;
        String str2 = (String) obj;
        String str3 = (String) obj2;
        String str4 = LiveStreamActivity.TAG;
        switch (this.mode) {
            case 0:
                str2.getClass();
                str3.getClass();
                LaunchKt.launch(ComposeUtils.lifecycleScope(liveStreamActivity), null, new LiveStreamOverlayCoroutine(1, null, liveStreamActivity, str, str2), 3);
                return unit;
            default:
                str2.getClass();
                str3.getClass();
                LaunchKt.launch(ComposeUtils.lifecycleScope(liveStreamActivity), null, new LiveStreamOverlayCoroutine(4, null, liveStreamActivity, str, str2), 3);
                return unit;
        }
    }
}
