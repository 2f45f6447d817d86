/*
 * Draws the indicator under the selected tab of a Compose tab row. invoke receives the tab
 * positions, the composer and an int, takes the position at the index coinProvider.g() returns,
 * and passes it to indicator. Kinds 0 and 1 use height 0 with ColorValues.h of a fixed constant
 * and default bits 2. Every other kind uses height 2 with ColorTokens2.f and no default bits.
 */
package unnamed;

import androidx.compose.material3.TabPosition;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.List;

public final class ListItemContent2 implements Function3 {
    public final CoinProvider indexSource;
    /**
     * Chooses the height and color pair in invoke; it is fixed for the life of the instance.
     */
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
        // A null position list throws here, before any index is read.
        items.getClass();
        switch (i) {
            case 0:
                // An index from g() outside the list throws IndexOutOfBoundsException during
                // composition.
                indicator((TabPosition) items.get(coinProvider.g()), 0.0f, ColorValues.h(4294956800L), composer, 384, 2);
                return obj4;
            case 1:
                indicator((TabPosition) items.get(coinProvider.g()), 0.0f, ColorValues.h(4294956800L), composer, 384, 2);
                return obj4;
            case 2:
                indicator((TabPosition) items.get(coinProvider.g()), 2.0f, ColorTokens2.f, composer, 432, 0);
                return obj4;
            default:
                indicator((TabPosition) items.get(coinProvider.g()), 2.0f, ColorTokens2.f, composer, 432, 0);
                return obj4;
        }
    }

    /** material3's secondary tab indicator under the tab at position, with height and color (bit 1 of defaults: default height). */
    private static void indicator(TabPosition position, float height, long color, Composer composer, int changed, int defaults) {
        // tabIndicatorOffset places and sizes the modifier to match the given tab's position
        // within the row.
        Modifier offset = TabRowDefaults.INSTANCE.tabIndicatorOffset(Modifier.Companion, position);
        MangledCalls.call(TabRowDefaults.class, "SecondaryIndicator-9IZ8Weo", TabRowDefaults.INSTANCE, offset, height,
                color, composer, changed, defaults);
    }
}
