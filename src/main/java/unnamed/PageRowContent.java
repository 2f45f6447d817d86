/*
 * Fills a lazy list with one filter chip per pack size from GiftSheetUi.packSizes. A chip is
 * selected when pageIndex.g() equals its size. Clicking a chip stores that size in pageIndex
 * through setIntValue. The kind field is stored, but invoke does not read it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The lucky tab's row of pack sizes (GiftSheetUi.packSizes): one chip each, selected when pageIndex
 * holds that size; a click puts the size in pageIndex (the quantity the lucky send uses).
 */
public final class PageRowContent implements Function1 {
    public final int kind;
    public final CoinProvider pageIndex;

    public PageRowContent(int kind, CoinProvider pageIndex) {
        this.kind = kind;
        this.pageIndex = pageIndex;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        java.util.List sizes = GiftSheetUi.packSizes;
        // The item count is the list's size, taken once per invoke. The key argument is null, so
        // items are keyed by position, and the content-type function returns null for every index.
        list.items(sizes.size(), null, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-1517246350, true,
                (Function4) (itemScope, index, composer, changed) -> {
                    Composer c = (Composer) composer;
                    // Elements are read as Number and narrowed to int, so a stored 10 yields size
                    // 10 and the chip label "x10".
                    int size = ((Number) sizes.get((Integer) index)).intValue();
                    Thunk select = () -> {
                        // Writes the chip's own size. For example, clicking the chip for 5 stores
                        // 5 regardless of the previous value.
                        pageIndex.setIntValue(size);
                        return Unit.INSTANCE;
                    };
                    // Selection is recomputed from pageIndex.g() each time the item composes, not
                    // remembered per chip.
                    FilterChipKit.a(pageIndex.g() == size, select, new ComposableLambdaImpl(-1517246349, false,
                            (Function2) new TextLambda("x" + size, 6)), Modifier.Companion, true, null, null, null,
                            null, c, 0, 4080);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
