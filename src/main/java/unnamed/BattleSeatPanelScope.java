/*
 * Restart lambda for LiveRoomComponentsKt.BattleSeatPanel. It stores every argument of one call,
 * including both changed-flag words and the defaults mask. When composition reruns that scope, it
 * replays the call with the composer it is handed. The values are those of the call that created
 * it, so a newer call's arguments arrive through a newer instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Reruns LiveRoomComponentsKt.BattleSeatPanel with the arguments it was drawn with (its restart scope). */
public final class BattleSeatPanelScope implements Function2 {
    private final String avatarUrl;
    private final String name;
    private final String profileNumber;
    private final int viewerCount;
    private final List listItems;
    private final Function1 onListItemClick;
    private final int walletBalance;
    private final String bannerText;
    private final Thunk onHostClick;
    private final Thunk onViewerCountClick;
    private final Thunk onWalletClick;
    private final Thunk onTrailingAction;
    private final Thunk onOptionalAction;
    private final Modifier modifier;
    /**
     * There are two changed words because each parameter takes three flag bits. One int holds
     * about ten parameters, so the panel's fourteen parameters spill into changed1.
     */
    private final int changed;
    private final int changed1;
    /**
     * Bit mask of the parameters left at their defaults, passed through unchanged.
     */
    private final int defaults;

    public BattleSeatPanelScope(String avatarUrl, String name, String profileNumber, int viewerCount, List listItems,
            Function1 onListItemClick, int walletBalance, String bannerText, Thunk onHostClick,
            Thunk onViewerCountClick, Thunk onWalletClick, Thunk onTrailingAction, Thunk onOptionalAction,
            Modifier modifier, int changed, int changed1, int defaults) {
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.profileNumber = profileNumber;
        this.viewerCount = viewerCount;
        this.listItems = listItems;
        this.onListItemClick = onListItemClick;
        this.walletBalance = walletBalance;
        this.bannerText = bannerText;
        this.onHostClick = onHostClick;
        this.onViewerCountClick = onViewerCountClick;
        this.onWalletClick = onWalletClick;
        this.onTrailingAction = onTrailingAction;
        this.onOptionalAction = onOptionalAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The second argument is the changed value Compose hands to restart lambdas; the stored flags
     * are used instead.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first changed word gets bit 0 ORed in; changed1 goes through updateChangedFlags
        // as it was stored.
        LiveRoomComponentsKt.BattleSeatPanel(avatarUrl, name, profileNumber, viewerCount, listItems, onListItemClick,
                walletBalance, bannerText, onHostClick, onViewerCountClick, onWalletClick, onTrailingAction,
                onOptionalAction, modifier, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1),
                ComposeUtils2.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
