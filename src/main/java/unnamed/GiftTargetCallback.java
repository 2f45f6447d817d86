package unnamed;

import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.data.Gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The PK gift sheet's send to a chosen battler (gift, battler id, quantity): LiveStreamActivity.sendGift. */
public final class GiftTargetCallback implements Function3 {
    public final LiveStreamActivity activity;
    public final int kind;

    public GiftTargetCallback(LiveStreamActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object gift, Object target, Object quantity) {
        activity.sendGift((Gift) gift, (String) target, (Integer) quantity, null);
        return Unit.INSTANCE;
    }
}
