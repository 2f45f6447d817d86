/*
 * Four-argument callback that casts its arguments to a Gift, a String, an Integer and a String,
 * passes them to LiveStreamActivity.sendGift and returns Unit, making that call whatever which
 * holds.
 */
package unnamed;

import kotlin.Unit;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.data.Gift;

public final class LiveGiftSender2 implements ay1 {
    public final int which;
    public final LiveStreamActivity activity;

    public LiveGiftSender2(LiveStreamActivity liveStreamActivity, int i) {
        this.which = i;
        this.activity = liveStreamActivity;
    }

    @Override
    public final Object a(Object first, Object second, Object third, Object fourth) {
        int which = this.which;
        LiveStreamActivity liveStreamActivity = this.activity;
        Gift gift = (Gift) first;
        String sender = (String) second;
        // Unboxing means a null third argument throws NullPointerException, and a non-Integer
        // throws ClassCastException, before any gift is sent.
        int intValue = ((Integer) third).intValue();
        String detail = (String) fourth;
        switch (which) {
            case 0: {
                String tag = LiveStreamActivity.TAG;
                liveStreamActivity.sendGift(gift, sender, intValue, detail);
                return Unit.INSTANCE;
            }
            default: {
                String tag = LiveStreamActivity.TAG;
                liveStreamActivity.sendGift(gift, sender, intValue, detail);
                return Unit.INSTANCE;
            }
        }
    }
}
