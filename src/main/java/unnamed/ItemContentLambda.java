package unnamed;

import kotlin.jvm.functions.Function4;
import java.util.List;

/**
 * A lazy list item's content (kind 1: one of ListSlotHandler's presets, bound to its target).
 * ListPresets holds no preset, so no item of this kind is ever drawn.
 */
public final class ItemContentLambda implements Function4 {
    public final int kind;
    public final List entries;
    public final CoinProvider target;

    public ItemContentLambda(int kind, List entries, CoinProvider target) {
        this.kind = kind;
        this.entries = entries;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("ItemContentLambda kind " + this.kind + ": no preset to draw");
    }
}
