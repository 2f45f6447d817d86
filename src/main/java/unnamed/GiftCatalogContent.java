/*
 * Builds the catalog grid's items and decides where a clicked gift goes. invoke adds one item per
 * gift, and each item's card gets a click that calls send with that gift. send reads the fields
 * captured when this lambda was made, so a new balance or selection takes effect only through a
 * new instance. send checks in a fixed order: a running send, then price, then seat tabs, then
 * recipient options, then the plain selection callback; the first that applies ends it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.fennoro.datingapp.data.Gift;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The gift sheet's catalog grid: a card per gift (disabled while a send runs); a click sends one of
 * it. A gift dearer than the balance opens the paywall. With seat tabs the gift goes to the selected
 * tab through tabAction (gift, tab, 1); with recipient options to the selected recipient through
 * titleAction (recipient id, gift, 1), or, none chosen yet, the "select first" text is toasted;
 * otherwise selection (gift, 1) sends it to the sheet's own recipient.
 */
public final class GiftCatalogContent implements Function1 {
    public final List gifts;
    public final boolean processing;
    public final Function3 tabAction;
    public final List tabs;
    public final Context context;
    public final String selectFirstText;
    /**
     * Balance compared against a gift's price; a price equal to it still sends.
     */
    public final int diamonds;
    public final Function3 titleAction;
    public final List options;
    public final Function2 selection;
    public final CoinProvider selectedIndex;
    public final MutableState showPaywall;
    public final MutableState selectedTab;

    public GiftCatalogContent(List gifts, boolean processing, Function3 tabAction, List tabs, Context context,
            String selectFirstText, int diamonds, Function3 titleAction, List options, Function2 selection,
            CoinProvider selectedIndex, MutableState showPaywall, MutableState selectedTab) {
        this.gifts = gifts;
        this.processing = processing;
        this.tabAction = tabAction;
        this.tabs = tabs;
        this.context = context;
        this.selectFirstText = selectFirstText;
        this.diamonds = diamonds;
        this.titleAction = titleAction;
        this.options = options;
        this.selection = selection;
        this.selectedIndex = selectedIndex;
        this.showPaywall = showPaywall;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke(Object scope) {
        LazyGridScope grid = (LazyGridScope) scope;
        // No key and no span are given, so items are tracked by position, and every content type
        // is null.
        grid.items(gifts.size(), null, null, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-7890601, true,
                (Function4) (itemScope, index, composer, changed) -> {
                    Gift gift = (Gift) gifts.get((Integer) index);
                    Thunk send = () -> {
                        send(gift);
                        return Unit.INSTANCE;
                    };
                    // isSelected is always false here, since a catalog click sends at once rather
                    // than selecting.
                    GiftSheetUi.GiftCard(gift, processing, false, send, (Composer) composer, 0);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }

    private void send(Gift gift) {
        if (processing) {
            return;
        }
        // Checked before any recipient: a price of 50 with 30 diamonds opens the paywall even when
        // no seat or recipient is chosen.
        if (gift.getPrice() > diamonds) {
            showPaywall.setValue(Boolean.TRUE);
            return;
        }
        if (tabs != null && !tabs.isEmpty() && tabAction != null) {
            // Each tab is a Pair whose first value is an index; with selectedIndex.g() at 2 and
            // tabs (0, …), (2, …), the second tab matches and tabAction gets the index 2, not the
            // pair's second value.
            int selected = selectedIndex.g();
            for (Object tab : tabs) {
                if (((Number) ((Pair) tab).getFirst()).intValue() == selected) {
                    tabAction.invoke(gift, selected, 1);
                    return;
                }
            }
            Toast.makeText(context, selectFirstText, Toast.LENGTH_SHORT).show();
            return;
        }
        if (options != null && !options.isEmpty() && titleAction != null) {
            // selectedTab holds the chosen recipient's id as a String; null or blank means none
            // was picked.
            String target = (String) selectedTab.getValue();
            if (target == null || StringUtils.isBlank(target)) {
                Toast.makeText(context, selectFirstText, Toast.LENGTH_SHORT).show();
                return;
            }
            titleAction.invoke(target, gift, 1);
            return;
        }
        // Reached only when neither tabs nor options are usable, including when their callback is
        // null; the quantity is always 1.
        selection.invoke(gift, 1);
    }
}
