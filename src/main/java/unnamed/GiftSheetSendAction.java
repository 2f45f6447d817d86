/*
 * Handles the lucky tab's send button. invoke reads the gift the grid stored in selectedGift, then
 * checks in order that there is something to send, that there is a recipient and that the balance
 * covers it. Only then does it build a LuckyGiftSender and launch its sendLuckyGift on the sheet's
 * scope, so the click returns at once. This class never changes isLoading or diamondsWon itself;
 * both are handed to the sender along with onSelect.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Gift;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The lucky tab's send button: the selected gift, times the selected pack size, to the recipient
 * (the selected seat tab's or recipient option's, else the sheet's own), through LuckyGiftSender on
 * the sheet's scope with onSend as the lucky gift service and onSelect told of a success. Nothing
 * without a gift or while a send runs; a missing recipient toasts the "select first" text; a total
 * the balance does not cover opens the paywall.
 */
public final class GiftSheetSendAction implements Thunk {
    /** The button's label: "Send". */
    public static final ComposableLambdaImpl label = new ComposableLambdaImpl(-7890600, false,
            (Function3) (rowScope, composer, changed) -> {
                Composer c = (Composer) composer;
                MessageText.text(ComposeUtils2.stringResource(c, R.string.live_send), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x1FFFE);
                return Unit.INSTANCE;
            });

    public final boolean processing;
    public final Context context;
    public final Function3 tabAction;
    public final List tabs;
    public final String selectFirstText;
    public final Function3 titleAction;
    public final List options;
    public final int diamonds;
    public final Function4 onSend;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState selectedGift;
    public final CoinProvider selectedIndex;
    public final MutableState selectedTab;
    public final List extras;
    public final String recipientId;
    public final CoinProvider quantity;
    public final MutableState showPaywall;
    public final Function4 onSelect;
    public final MutableState diamondsWon;

    public GiftSheetSendAction(boolean processing, Context context, Function3 tabAction, List tabs,
            String selectFirstText, Function3 titleAction, List options, int diamonds, Function4 onSend,
            CoroutineScope scope, MutableState isLoading, MutableState selectedGift, CoinProvider selectedIndex,
            MutableState selectedTab, List extras, String recipientId, CoinProvider quantity, MutableState showPaywall,
            Function4 onSelect, MutableState diamondsWon) {
        this.processing = processing;
        this.context = context;
        this.tabAction = tabAction;
        this.tabs = tabs;
        this.selectFirstText = selectFirstText;
        this.titleAction = titleAction;
        this.options = options;
        this.diamonds = diamonds;
        this.onSend = onSend;
        this.scope = scope;
        this.isLoading = isLoading;
        this.selectedGift = selectedGift;
        this.selectedIndex = selectedIndex;
        this.selectedTab = selectedTab;
        this.extras = extras;
        this.recipientId = recipientId;
        this.quantity = quantity;
        this.showPaywall = showPaywall;
        this.onSelect = onSelect;
        this.diamondsWon = diamondsWon;
    }

    @Override
    public Object invoke() {
        Gift gift = (Gift) selectedGift.getValue();
        // A send already running (processing or isLoading), or a missing onSend, makes the click
        // do nothing, not even a toast.
        if (gift == null || processing || (Boolean) isLoading.getValue() || onSend == null) {
            return Unit.INSTANCE;
        }
        String receiver = recipient();
        // The recipient is checked before the price, unlike the catalog's click, so a missing
        // recipient toasts even for a gift the balance cannot pay.
        if (receiver == null || StringUtils.isBlank(receiver)) {
            Toast.makeText(context, selectFirstText, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // The whole pack is priced: a gift at 20 with quantity.g() at 5 costs 100, so a balance of
        // 80 opens the paywall while 100 sends.
        if (gift.getPrice() * quantity.g() > diamonds) {
            showPaywall.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        LuckyGiftSender sender = new LuckyGiftSender(onSend, receiver, gift, onSelect, context, isLoading, quantity,
                diamondsWon);
        // The sender is built before the launch, so it holds the recipient and gift as they were
        // at the click.
        LaunchKt.launch(scope, null, (Function2) (coroutineScope, continuation) ->
                sender.sendLuckyGift((Continuation) continuation), 3);
        return Unit.INSTANCE;
    }

    private String recipient() {
        if (tabs != null && !tabs.isEmpty() && tabAction != null) {
            // Unlike the catalog's click, which passes the tab index to tabAction, this returns
            // the matching pair's second value as the recipient id; no matching index gives null
            // and so the toast.
            int selected = selectedIndex.g();
            for (Object tab : tabs) {
                if (((Number) ((Pair) tab).getFirst()).intValue() == selected) {
                    return (String) ((Pair) tab).getSecond();
                }
            }
            return null;
        }
        if (options != null && !options.isEmpty() && titleAction != null) {
            // The chosen option's id kept in selectedTab; it may be null or blank, which invoke
            // turns into the toast.
            return (String) selectedTab.getValue();
        }
        // Without tabs or options the sheet's own recipient is used; if that is null or blank the
        // toast shows too.
        return recipientId;
    }
}
