/*
 * Single-argument callback whose mode picks its action: every mode except 1 stores the received
 * Integer into the target provider, while mode 1 fills a lazy list with one item per preset entry.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListSlotHandler implements Function1 {
    public final int kind;
    public final CoinProvider target;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoinProvider coinProvider = this.target;
        switch (i) {
            case 0:
                coinProvider.setValue((Integer) obj);
                return unit;
            case 1:
                LazyListScope scope = (LazyListScope) obj;
                List entries = ListPresets.entries;
                int size = entries.size();
                IndexedListLambda keyLambda = new IndexedListLambda(entries, 9);
                ItemContentLambda contentLambda = new ItemContentLambda(1, entries, coinProvider);
                // Item count is the preset list size; null fills the key slot, the indexed lambda
                // the content-type slot, and each item's content is a tracked composable lambda
                // built over the same entries and the target provider.
                scope.items(size, null, keyLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, contentLambda));
                return unit;
            default:
                coinProvider.setValue((Integer) obj);
                return unit;
        }
    }

    public ListSlotHandler(int i, CoinProvider coinProvider) {
        this.kind = i;
        this.target = coinProvider;
    }
}
