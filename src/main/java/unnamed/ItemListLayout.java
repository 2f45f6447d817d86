/*
 * Fills a LazyColumn with one item per element of the captured list, with keys and content types
 * derived from that list and each row drawn by ItemRowContent using the UI state, row spacing and
 * content callback.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemListLayout implements Function1 {
    public final List $items;
    public final float $rowSpacing;
    public final DatingUiState $state;
    public final Function1 $content;

    public ItemListLayout(List list, DatingUiState datingUiState, float f, Function1 content) {
        this.$items = list;
        this.$state = datingUiState;
        this.$rowSpacing = f;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope LazyColumn = (LazyListScope) receiver;
        LazyColumn.getClass();
        ComposableLambdaFactory keySelector = new ComposableLambdaFactory(25);
        List list = this.$items;
        // The list size is read once, so the row count declared is fixed by the list's size at
        // this call.
        LazyColumn.items(list.size(), new ListItemKey(3, keySelector, list), new ListItemContentType(list, 17), new ComposableLambdaImpl(-1091073711, true, new ItemRowContent(list, this.$state, this.$rowSpacing, this.$content)));
        return Unit.INSTANCE;
    }
}
