/*
 * Stores every argument of one GiftPackageSheet call, along with two flag words and a defaults
 * mask, and replays the call when Compose restarts its scope. The values are the ones from the
 * pass that built this object. Callbacks such as onSendGift and onPurchasePack are passed on as
 * the same objects, and invoke ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * GiftPackageSheet's restart lambda: recomposes the sheet with the values of the last pass and its
 * change flags and default mask.
 */
public final class GiftPackageSheetRestart implements Function2 {
    public final List gifts;
    public final int myUserId;
    public final boolean isIncomingRequest;
    public final Thunk onConfirm;
    public final Thunk onDismiss;
    public final Function2 onSendGift;
    public final List initialSelectedIds;
    public final Function3 onPurchasePack;
    public final String packSelectionMessage;
    public final List selectedQuantitiesById;
    public final List selectedPurchasedQuantitiesById;
    public final Function3 presetPackSelection;
    public final String errorMessage;
    public final Function4 presetGiftById;
    public final Function4 buildPurchaseMessage;
    public final boolean premiumStyle;
    /**
     * First flag word of the original call; only this one gets the lowest bit set on replay.
     */
    public final int changed;
    /**
     * Second flag word, for the parameters beyond those the first covers; it goes through
     * updateChangedFlags without the extra bit.
     */
    public final int changed1;
    /**
     * Bitmask of the parameters left to their defaults in the original call; handed back unchanged
     * so the replay defaults the same ones.
     */
    public final int defaultMask;

    public GiftPackageSheetRestart(List gifts, int myUserId, boolean isIncomingRequest, Thunk onConfirm, Thunk onDismiss,
            Function2 onSendGift, List initialSelectedIds, Function3 onPurchasePack, String packSelectionMessage,
            List selectedQuantitiesById, List selectedPurchasedQuantitiesById, Function3 presetPackSelection,
            String errorMessage, Function4 presetGiftById, Function4 buildPurchaseMessage, boolean premiumStyle,
            int changed, int changed1, int defaultMask) {
        this.gifts = gifts;
        this.myUserId = myUserId;
        this.isIncomingRequest = isIncomingRequest;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSendGift = onSendGift;
        this.initialSelectedIds = initialSelectedIds;
        this.onPurchasePack = onPurchasePack;
        this.packSelectionMessage = packSelectionMessage;
        this.selectedQuantitiesById = selectedQuantitiesById;
        this.selectedPurchasedQuantitiesById = selectedPurchasedQuantitiesById;
        this.presetPackSelection = presetPackSelection;
        this.errorMessage = errorMessage;
        this.presetGiftById = presetGiftById;
        this.buildPurchaseMessage = buildPurchaseMessage;
        this.premiumStyle = premiumStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Argument order must match GiftSheetUi.GiftPackageSheet exactly, since many neighbours
        // share a type: swapping selectedQuantitiesById with selectedPurchasedQuantitiesById, or
        // packSelectionMessage with errorMessage, would still compile.
        GiftSheetUi.GiftPackageSheet(gifts, myUserId, isIncomingRequest, onConfirm, onDismiss, onSendGift,
                initialSelectedIds, onPurchasePack, packSelectionMessage, selectedQuantitiesById,
                selectedPurchasedQuantitiesById, presetPackSelection, errorMessage, presetGiftById, buildPurchaseMessage,
                premiumStyle, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1),
                ComposeUtils2.updateChangedFlags(changed1), defaultMask);
        return Unit.INSTANCE;
    }
}
