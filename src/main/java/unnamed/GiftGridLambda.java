/*
 * Draws the history card as Compose content: a column with one text line per entry, in list order.
 * Each line's name comes from a linear search of giftOptions, so the work grows with entries times
 * options.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.SentGiftHistoryEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The gift history card of the profile sheet (kind 0 sent, 1 received): one line a gift, its name
 * (looked up among the gift options by id, else the name kept in the entry) and "x quantity".
 */
public final class GiftGridLambda implements Function2 {
    public final List gifts;
    public final List giftOptions;
    public final int kind;

    public GiftGridLambda(List gifts, List giftOptions, int kind) {
        this.gifts = gifts;
        this.giftOptions = giftOptions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Compose's skip check: when the low two flag bits are 2 and the composer can skip, the
        // previous content is kept.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.column(c, androidx.compose.foundation.layout.a.m(Modifier.Companion, 12.0F), 6.0F,
                Alignment.Companion.getStart(), col -> {
                    for (Object item : gifts) {
                        SentGiftHistoryEntry entry = (SentGiftHistoryEntry) item;
                        String name = entry.getGiftName();
                        for (Object option : giftOptions) {
                            Gift gift = (Gift) option;
                            // The first option with the entry's id wins; with no match the entry's
                            // own name stays, so an entry named Rose with quantity 3 whose id is
                            // not among the options shows "Rose ×3".
                            if (gift.getId().equals(entry.getGiftId())) {
                                name = gift.getName();
                                break;
                            }
                        }
                        ScreenKit.text(col, name + " \u00d7" + entry.getQuantity(), ScreenKit.BODY);
                    }
                });
        return Unit.INSTANCE;
    }
}
