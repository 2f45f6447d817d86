/*
 * Builds the lucky tab's grid from items and keeps the chosen gift in the shared selectedGift
 * state, which GiftSheetSendAction reads when its button is pressed. Each item reads selectedGift
 * and isLoading while composing, so a change to either recomposes the cards.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.fennoro.datingapp.data.Gift;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lucky tab's gift grid: a card per gift, disabled while a send runs (processing, or the lucky
 * send's isLoading); a click selects the gift for the send button.
 */
public final class GiftGridContent implements Function1 {
    public final List items;
    public final boolean processing;
    public final MutableState isLoading;
    public final MutableState selectedGift;

    public GiftGridContent(List items, boolean processing, MutableState isLoading, MutableState selectedGift) {
        this.items = items;
        this.processing = processing;
        this.isLoading = isLoading;
        this.selectedGift = selectedGift;
    }

    @Override
    public Object invoke(Object scope) {
        LazyGridScope grid = (LazyGridScope) scope;
        grid.items(items.size(), null, null, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-7890602, true,
                (Function4) (itemScope, index, composer, changed) -> {
                    Gift gift = (Gift) items.get((Integer) index);
                    Gift selected = (Gift) selectedGift.getValue();
                    // Selection is by id, not by object: a reloaded gift with the same id as the
                    // stored one still shows as selected, and nothing stored means no card is
                    // selected.
                    boolean isSelected = selected != null && ObjectUtils.equals(selected.getId(), gift.getId());
                    boolean disabled = processing || (Boolean) isLoading.getValue();
                    // A click only replaces the selection; a second click on the same card keeps
                    // it selected.
                    Thunk select = () -> {
                        selectedGift.setValue(gift);
                        return Unit.INSTANCE;
                    };
                    GiftSheetUi.GiftCard(gift, disabled, isSelected, select, (Composer) composer, 0);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
