package unnamed;

import androidx.compose.runtime.MutableState;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.ModelsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The gift sheet's load effect: fills the sheet's catalog with the built-in gift catalog and its
 * extra list with the catalog's CRM gifts.
 */
public final class GiftLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MutableState allGifts;
    private final MutableState extraGifts;
    private final int kind;

    public GiftLoadEffect(MutableState allGifts, MutableState extraGifts, Continuation continuation, int kind) {
        super(2, continuation);
        this.allGifts = allGifts;
        this.extraGifts = extraGifts;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new GiftLoadEffect(allGifts, extraGifts, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GiftLoadEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        List<Gift> catalog = ModelsKt.getAvailableGifts();
        List<Gift> extras = new ArrayList<>();
        for (Gift gift : catalog) {
            if (gift.isCrmGift()) {
                extras.add(gift);
            }
        }
        allGifts.setValue(catalog);
        extraGifts.setValue(extras);
        return Unit.INSTANCE;
    }
}
