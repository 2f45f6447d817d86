/*
 * Holds the arguments of one GiftCard call so Compose can run that call again when its scope is
 * invalidated; invoke replays them with the composer it is given and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.data.Gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** GiftCard's restart lambda: recomposes the card with the values of the last pass. */
public final class GiftCardUpdate implements Function2 {
    public final Gift gift;
    public final boolean disabled;
    public final boolean isSelected;
    public final Thunk onClick;
    public final int changed;

    public GiftCardUpdate(Gift gift, boolean disabled, boolean isSelected, Thunk onClick, int changed) {
        this.gift = gift;
        this.disabled = disabled;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flag word goes back with its lowest bit set; the flag word Compose passes to
        // invoke is not used.
        GiftSheetUi.GiftCard(gift, disabled, isSelected, onClick, (Composer) composer,
                ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
