/*
 * Turns a list into lazy list content. invoke registers one row per element with the scope. Each
 * row looks up its element by index when it composes and draws it as a card holding the element's
 * text. String.valueOf turns a null element into the text "null". A tap on the card passes that
 * same element object to onItem.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A lazy list's content: one row per item; a tap on a row hands its item to {@code onItem}. */
public final class ListContent implements Function1<LazyListScope, Unit> {
    public final List items;
    public final Function1 onItem;
    public final Context context;
    public final int kind;

    public ListContent(List items, Function1 onItem, Context context, int kind) {
        this.items = items;
        this.onItem = onItem;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // The lazy list supplies the index. It is used against items only when the row composes,
        // so it stays inside the count that scope.items registered from items.size().
        Function4<Object, Integer, Composer, Integer, Unit> row = (itemScope, index, composer, changed) -> {
            Object item = items.get(index);
            ScreenKit.card(composer, androidx.compose.foundation.layout.d.g(Modifier.Companion), () -> {
                onItem.invoke(item);
                return Unit.INSTANCE;
            }, c -> ScreenKit.text(c, String.valueOf(item), ScreenKit.BODY));
            return Unit.INSTANCE;
        };
        // No key is given, so rows are matched by position. The content type lambda returns null
        // for every index. The row is wrapped as a composable lambda with a fixed key and tracking
        // switched on.
        scope.items(items.size(), null, index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1417206470, true, row));
        return Unit.INSTANCE;
    }
}
