package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The PK gift sheet's plain send (gift, quantity): it does nothing, since a PK gift always goes to a
 * chosen battler through the sheet's send-to-target callback.
 */
public final class GiftSheetLambda implements Function2 {
    public final int kind;

    public GiftSheetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object gift, Object quantity) {
        return Unit.INSTANCE;
    }
}
