package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.data.Battle;
import com.fennoro.datingapp.data.Gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Cards of the lists: a battle to open, a gift to pick. */
public final class ItemCards {
    private ItemCards() {
    }

    /** A battle: its game, the two sides with their scores and its status; a tap opens it. */
    public static void BattleCard(Battle battle, Function0 onClick, Composer composer, int changed) {
        ScreenKit.card(composer, androidx.compose.foundation.layout.d.g(Modifier.Companion), onClick, c -> {
            ScreenKit.text(c, battle.getGameType().getIcon() + " " + battle.getGameType().getLabel(), ScreenKit.TITLE,
                    0L, FontWeight.Companion.getBold());
            ScreenKit.text(c, battle.getGirl1Name() + " " + battle.getGirl1Score() + " : " + battle.getGirl2Score() + " "
                    + battle.getGirl2Name(), ScreenKit.BODY);
            ScreenKit.text(c, battle.getStatus().name(), ScreenKit.LABEL);
        });
    }

    /** A gift with its price in diamonds; a tap hands the gift to {@code onSelect}. */
    public static void GiftItem(Gift gift, Function1 onSelect, Composer composer, int changed) {
        ScreenKit.card(composer, Modifier.Companion, () -> {
            onSelect.invoke(gift);
            return Unit.INSTANCE;
        }, c -> {
            ScreenKit.text(c, "🎁 " + gift.getName(), ScreenKit.BODY, 0L, FontWeight.Companion.getBold());
            ScreenKit.text(c, gift.getPrice() + " 💎", ScreenKit.LABEL);
        });
    }
}
