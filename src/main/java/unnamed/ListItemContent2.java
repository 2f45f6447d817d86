package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.List;

/**
 * The kind chosen at construction picks one of two argument sets. Kinds 0 and 1 pass 0.0f with a
 * fixed color; kind 2 and any other value pass 2.0f with ColorTokens2.f.
 */
public final class ListItemContent2 implements Function3 {
    public final CoinProvider indexSource;
    public final int kind;

    public ListItemContent2(int i, CoinProvider coinProvider) {
        this.kind = i;
        this.indexSource = coinProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object obj4 = Unit.INSTANCE;
        CoinProvider coinProvider = this.indexSource;
        List items = (List) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        items.getClass();
        switch (i) {
            case 0:
                // The index comes from the provider at call time, so it must be within the list or
                // get throws IndexOutOfBoundsException.
                xa1.q.j(xa1.u((c65) items.get(coinProvider.g())), 0.0f, FlowKt.h(4294956800L), composer, 384, 2);
                return obj4;
            case 1:
                xa1.q.j(xa1.u((c65) items.get(coinProvider.g())), 0.0f, FlowKt.h(4294956800L), composer, 384, 2);
                return obj4;
            case 2:
                xa1.q.j(xa1.u((c65) items.get(coinProvider.g())), 2.0f, ColorTokens2.f, composer, 432, 0);
                return obj4;
            default:
                xa1.q.j(xa1.u((c65) items.get(coinProvider.g())), 2.0f, ColorTokens2.f, composer, 432, 0);
                return obj4;
        }
    }
}
