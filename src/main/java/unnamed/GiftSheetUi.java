/*
 * Builds a modal bottom sheet for choosing and sending gifts, plus a card that draws one gift.
 * GiftPackageSheet starts a launched effect that fills two gift-list states, then derives a
 * visible gift list and its distinct categories from them. It keeps every piece of selection state
 * in composition slots: category index, tab, recipient, gift, pack size, picker flag, paywall flag
 * and result count. It hands all of that, the caller's callbacks and the derived lists to the
 * GiftSendSheet content lambda. After the sheet it composes a result dialog while resultCount is
 * non-null and a paywall while showPaywall is true.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.Pair;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.GiftVisualsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Abstract, so it cannot be instantiated; every member here is static.
 */
public abstract class GiftSheetUi {
    /**
     * Six pack sizes, 15 to 100 in ascending order; GiftPackageSheet seeds selectedPackSize with
     * the first entry, 15.
     */
    public static final List packSizes;

    static {
        packSizes = CollectionUtils.H(new Integer[]{15, 25, 35, 50, 75, 100});
    }

    /**
     * The trailing changed, changed1 and defaultMask follow the Compose calling convention. Each
     * parameter owns a slot starting at bit 1: the first ten sit in changed and the last six in
     * changed1. Bit i of defaultMask marks parameter i as omitted. Omitted isIncomingRequest and
     * premiumStyle become false. The other omittable parameters (selection ids, purchase handler,
     * pack message, both quantity lists, preset pack, error message) become null. presetGiftById
     * has no default bit but is still checked for null further down.
     */
    public static final void GiftPackageSheet(final List gifts, final int myUserId, boolean isIncomingRequest, final Thunk onConfirm, final Thunk onDismiss, final Function2 onSendGift, final List initialSelectedIds, final Function3 onPurchasePack, final String packSelectionMessage, final List selectedQuantitiesById, final List selectedPurchasedQuantitiesById, final Function3 presetPackSelection, final String errorMessage, final Function4 presetGiftById, final Function4 buildPurchaseMessage, boolean premiumStyle, Composer composer, final int changed, final int changed1, final int defaultMask) {
        // One structural-equality policy is shared by every mutableStateOf below, so writing a
        // value equal to the current one does not invalidate readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1260138837);

        // Change flags for the parameters, as the Compose compiler lays them out
        int dirty;
        // When the caller left a parameter's slot at 0, the composer compares the value with the
        // stored one and writes 4 (different) or 2 (same) into that slot; a non-zero slot from the
        // caller is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(gifts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(myUserId) ? 32 : 16;
        }
        // An omitted parameter gets both slot bits (0x180 here), and the skip test below treats
        // that the same as an unchanged value.
        int defaultIncoming = defaultMask & 4;
        if (defaultIncoming != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isIncomingRequest) ? 256 : 128;
        }
        // These three constants are reused as the "same" values for the changed1 slots of
        // presetGiftById, buildPurchaseMessage and premiumStyle, which sit at the same bit
        // positions.
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onSendGift) ? 131072 : 65536;
        }
        int defaultSelectedIds = defaultMask & 0x40;
        List selectedIds;
        if (defaultSelectedIds != 0) {
            dirty |= 0x180000;
            selectedIds = initialSelectedIds;
        } else {
            selectedIds = initialSelectedIds;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changedInstance(initialSelectedIds) ? 1048576 : 524288;
            }
        }
        int defaultOnPurchasePack = defaultMask & 0x80;
        Function3 purchasePackHandler;
        if (defaultOnPurchasePack != 0) {
            dirty |= 0xc00000;
            purchasePackHandler = onPurchasePack;
        } else {
            purchasePackHandler = onPurchasePack;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.changedInstance(onPurchasePack) ? 8388608 : 4194304;
            }
        }
        int defaultPackMessage = defaultMask & 0x100;
        if (defaultPackMessage != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(packSelectionMessage) ? 67108864 : 33554432;
        }
        int defaultQuantities = defaultMask & 0x200;
        if (defaultQuantities != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(selectedQuantitiesById) ? 536870912 : 268435456;
        }
        int defaultPurchasedQuantities = defaultMask & 0x400;
        int dirty1;
        // changed1 starts a second slot numbering: selectedPurchasedQuantitiesById takes slot 0,
        // so the masks restart at 6, 0x30, 0x180 and so on.
        if (defaultPurchasedQuantities != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(selectedPurchasedQuantitiesById) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultPresetPack = defaultMask & 0x800;
        if (defaultPresetPack != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(presetPackSelection) ? 32 : 16;
        }
        int defaultErrorMessage = defaultMask & 0x1000;
        if (defaultErrorMessage != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(errorMessage) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(presetGiftById) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(buildPurchaseMessage) ? 16384 : unchanged8192;
        }
        int defaultPremiumStyle = defaultMask & 0x8000;
        if (defaultPremiumStyle != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(premiumStyle) ? 131072 : unchanged65536;
        }

        String packMessageValue;
        List quantitiesValue;
        Function3 presetPackValue;
        String errorValue;
        List purchasedQuantitiesValue;
        // 306783378 is 0x12492492, so all ten slots in dirty must have their low "same" bit set
        // and bit 0 clear; 74898 is 0x12492, the same test for the six slots of changed1. The body
        // is skipped only when both hold and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // The skip branch still fills these locals from the raw parameters, because the
            // restart lambda at the end captures them.
            packMessageValue = packSelectionMessage;
            quantitiesValue = selectedQuantitiesById;
            presetPackValue = presetPackSelection;
            errorValue = errorMessage;
            purchasedQuantitiesValue = selectedPurchasedQuantitiesById;
        } else {
            // Apply defaults for parameters that were not passed
            isIncomingRequest = defaultIncoming != 0 ? false : isIncomingRequest;
            if (defaultSelectedIds != 0) {
                selectedIds = null;
            }
            if (defaultOnPurchasePack != 0) {
                purchasePackHandler = null;
            }
            String packMessage;
            if (defaultPackMessage != 0) {
                packMessage = null;
            } else {
                packMessage = packSelectionMessage;
            }
            if (defaultQuantities != 0) {
                quantitiesValue = null;
            } else {
                quantitiesValue = selectedQuantitiesById;
            }
            if (defaultPurchasedQuantities != 0) {
                purchasedQuantitiesValue = null;
            } else {
                purchasedQuantitiesValue = selectedPurchasedQuantitiesById;
            }
            Function3 presetPack = defaultPresetPack != 0 ? null : presetPackSelection;
            if (defaultErrorMessage != 0) {
                errorValue = null;
            } else {
                errorValue = errorMessage;
            }
            if (defaultPremiumStyle != 0) {
                premiumStyle = false;
            }

            // The context is passed down to the sheet content; reading it through consume makes
            // this function recompose when LocalContext changes.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each rememberedValue call reads the next slot in order, so the sequence of remember
            // blocks below must stay the same on every composition. A slot still equal to
            // Composer.Companion.getEmpty() means this is the first composition.
            Object scopeHolder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is built only when its slot is empty, from the composition's
            // effect context, and is handed to the sheet content.
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty ? ErrorLogger2.createScopeHolder(SnapshotLock.effectContext(composerImpl), composerImpl) : scopeHolder)).getCoroutineScope();
            // The four strings are resolved on each composition and passed down as plain text.
            String selectBattlerFirstText = StringResources.o(composerImpl, R.string.pk_gift_select_battler_first);
            String sendToText = StringResources.o(composerImpl, R.string.pk_gift_send_to);
            String premiumTabText = StringResources.o(composerImpl, R.string.gift_tab_premium);
            String luckyTabText = StringResources.o(composerImpl, R.string.gift_tab_lucky);

            Object allGiftsState = composerImpl.rememberedValue();
            // This one empty list seeds both gift states, and it is also used below when
            // selectedIds or quantitiesValue is null.
            List emptyList = CollectionsKt.emptyList();
            if (allGiftsState == empty) {
                allGiftsState = SnapshotStateKt.mutableStateOf(emptyList, policy);
                composerImpl.updateRememberedValue(allGiftsState);
            }
            MutableState allGifts = (MutableState) allGiftsState;
            Object extraGiftsState = composerImpl.rememberedValue();
            if (extraGiftsState == empty) {
                extraGiftsState = SnapshotStateKt.mutableStateOf(emptyList, policy);
                composerImpl.updateRememberedValue(extraGiftsState);
            }
            MutableState extraGifts = (MutableState) extraGiftsState;

            // Loads both gift lists once
            Object loadEffect = composerImpl.rememberedValue();
            if (loadEffect == empty) {
                // The effect object holds both list states and sits in a slot, so the same
                // instance is reused. Because the key is Unit, the effect starts when this call
                // enters the composition and recomposition does not restart it.
                loadEffect = new GiftLoadEffect(allGifts, extraGifts, null, 0);
                composerImpl.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadEffect, composerImpl, 6);

            // The sorted copy is recomputed only on first composition or when the extra-gift list
            // differs from the one seen last time.
            boolean extraChanged = composerImpl.changed((List) extraGifts.getValue());
            Object sortedExtra = composerImpl.rememberedValue();
            if (extraChanged || sortedExtra == empty) {
                Iterable extraValue = (Iterable) (List) extraGifts.getValue();
                sortedExtra = CollectionsKt.sortedWith(extraValue, new SortComparator(23));
                composerImpl.updateRememberedValue(sortedExtra);
            }
            List sortedExtraGifts = (List) sortedExtra;

            // Passed gifts followed by the loaded catalog without lucky gifts
            List allGiftsValue = (List) allGifts.getValue();
            // The two changed calls are joined with | rather than ||, so both comparisons run
            // every time and the composer's slot reads stay in step.
            boolean giftsChanged = composerImpl.changed(gifts);
            boolean visibleChanged = composerImpl.changed(allGiftsValue) | giftsChanged;
            Object visible = composerImpl.rememberedValue();
            if (visibleChanged || visible == empty) {
                Collection giftCollection = (Collection) gifts;
                Iterable catalog = (Iterable) (List) allGifts.getValue();
                ArrayList nonLucky = new ArrayList<>();
                for (Object item : catalog) {
                    // Only catalog entries are filtered: a LUCKY category in any letter case, for
                    // example "lucky", drops the entry.
                    if (!StringsKt.equals(((Gift) item).getCategory(), "LUCKY", true)) {
                        nonLucky.add(item);
                    }
                }
                // The filtered catalog comes first and every passed gift is appended after it,
                // unfiltered. For example, catalog [A(STANDARD), B(LUCKY)] and gifts [C] give [A,
                // C], and a LUCKY gift passed in gifts stays visible.
                visible = CollectionsKt.plus((Collection) nonLucky, (Iterable) giftCollection);
                composerImpl.updateRememberedValue(visible);
            }
            List visibleGifts = (List) visible;
            boolean hasExtraGifts;
            // The extra list counts only when presetGiftById is also supplied; an empty list or a
            // null presetGiftById gives false.
            if (!((Collection) sortedExtraGifts).isEmpty() && presetGiftById != null) {
                hasExtraGifts = true;
            } else {
                hasExtraGifts = false;
            }

            // Distinct, sorted categories; blank ones count as STANDARD
            boolean visibleGiftsChanged = composerImpl.changed(visibleGifts);
            Object categoriesValue = composerImpl.rememberedValue();
            if (visibleGiftsChanged || categoriesValue == empty) {
                Iterable visibleIterable = (Iterable) visibleGifts;
                // Each visible gift contributes one category, and STANDARD replaces it whenever
                // StringChecks.T holds. Converting to a set removes repeats before sorting, so
                // PREMIUM, STANDARD, PREMIUM end up as two entries.
                ArrayList categoryNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleIterable, 10));
                for (Gift gift : (Iterable<Gift>) visibleIterable) {
                    String category = gift.getCategory();
                    if (StringChecks.T(category)) {
                        category = "STANDARD";
                    }
                    categoryNames.add(category);
                }
                Iterable distinctCategories = (Iterable) CollectionsKt.toList(CollectionsKt.toSet(categoryNames));
                categoriesValue = CollectionsKt.sortedWith(distinctCategories, new SortComparator(22));
                composerImpl.updateRememberedValue(categoriesValue);
            }
            List categories = (List) categoriesValue;
            boolean categoriesChanged = composerImpl.changed(categories);
            Object categoryIndexState = composerImpl.rememberedValue();
            // A changed categories list recreates this holder with 0, so the selected category
            // index starts over instead of carrying an old position into a different list.
            if (categoriesChanged || categoryIndexState == empty) {
                categoryIndexState = new CoinProvider(0);
                composerImpl.updateRememberedValue(categoryIndexState);
            }
            CoinProvider selectedCategoryIndex = (CoinProvider) categoryIndexState;
            Object tabState = composerImpl.rememberedValue();
            // Unlike the category index, the tab, recipient, recipient index, gift, pack size and
            // flag holders below have no keys and keep their values across every recomposition.
            if (tabState == empty) {
                tabState = new CoinProvider(0);
                composerImpl.updateRememberedValue(tabState);
            }
            CoinProvider selectedTab = (CoinProvider) tabState;
            Object paywallState = composerImpl.rememberedValue();
            if (paywallState == empty) {
                paywallState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(paywallState);
            }
            MutableState showPaywall = (MutableState) paywallState;
            Object recipientState = composerImpl.rememberedValue();
            if (recipientState == empty) {
                recipientState = SnapshotStateKt.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(recipientState);
            }
            MutableState selectedRecipient = (MutableState) recipientState;
            Object recipientIndexState = composerImpl.rememberedValue();
            if (recipientIndexState == empty) {
                recipientIndexState = new CoinProvider(0);
                composerImpl.updateRememberedValue(recipientIndexState);
            }
            CoinProvider selectedRecipientIndex = (CoinProvider) recipientIndexState;
            Object giftState = composerImpl.rememberedValue();
            if (giftState == empty) {
                giftState = SnapshotStateKt.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(giftState);
            }
            MutableState selectedGift = (MutableState) giftState;
            Object packSizeState = composerImpl.rememberedValue();
            if (packSizeState == empty) {
                // Starts at the first entry of packSizes, 15.
                packSizeState = new CoinProvider(((Number) CollectionsKt.first(packSizes)).intValue());
                composerImpl.updateRememberedValue(packSizeState);
            }
            CoinProvider selectedPackSize = (CoinProvider) packSizeState;
            Object pickerState = composerImpl.rememberedValue();
            if (pickerState == empty) {
                pickerState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(pickerState);
            }
            MutableState packPickerOpen = (MutableState) pickerState;
            Object resultState = composerImpl.rememberedValue();
            if (resultState == empty) {
                // resultCount stays null until an Integer is stored in it; a non-null value opens
                // GiftResultDialog after the sheet.
                resultState = SnapshotStateKt.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(resultState);
            }
            MutableState resultCount = (MutableState) resultState;

            // Keys for re-syncing the selection: sorted non-blank ids and sorted quantities
            Iterable selectedPairs = (Iterable) (selectedIds == null ? emptyList : selectedIds);
            ArrayList selectedIdStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPairs, 10));
            for (Pair2 pair : (Iterable<Pair2>) selectedPairs) {
                selectedIdStrings.add((String) pair.getSecond());
            }
            ArrayList nonBlankIds = new ArrayList<>();
            int size = selectedIdStrings.size();
            int index = 0;
            while (index < size) {
                Object id = selectedIdStrings.get(index);
                index++;
                // Ids for which StringChecks.T holds are left out of the key.
                if (!StringChecks.T((String) id)) {
                    nonBlankIds.add(id);
                }
            }
            // Sorting makes the key independent of list order, and a limit of -1 means
            // joinToString never truncates. If ids "7" and "3" both pass the filter, either order
            // gives "3,7".
            String selectedIdsKey = CollectionsKt.joinToString((Iterable) CollectionsKt.sorted(nonBlankIds), ",", "", "", -1, "...", null);
            Iterable quantityPairs = (Iterable) (quantitiesValue == null ? emptyList : quantitiesValue);
            ArrayList quantities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quantityPairs, 10));
            for (Pair pair : (Iterable<Pair>) quantityPairs) {
                // Only the quantity values enter the key, not their gift ids. Quantities 5, 2 and
                // 10 sort numerically to "2,5,10", and moving quantity 5 to a different gift
                // leaves that key the same.
                quantities.add(Integer.valueOf(((Number) pair.getSecond()).intValue()));
            }
            String quantitiesKey = CollectionsKt.joinToString((Iterable) CollectionsKt.sorted(quantities), ",", "", "", -1, "...", null);
            boolean selectedIdsChanged = composerImpl.changedInstance(selectedIds);
            Object syncEffect = composerImpl.rememberedValue();
            // The effect block is rebuilt whenever the selectedIds instance changes, but
            // LaunchedEffect restarts only when one of the two key strings changes. With equal
            // keys the running coroutine keeps the block it started with.
            if (selectedIdsChanged || syncEffect == empty) {
                syncEffect = new SelectionSyncEffect((Object) selectedIds, (Object) selectedRecipientIndex, selectedRecipient, (Continuation) null, 1);
                composerImpl.updateRememberedValue(syncEffect);
            }
            EffectsKt.LaunchedEffect(selectedIdsKey, quantitiesKey, (Function2) syncEffect, composerImpl, 0);

            // The content height is 38% of the screen height in dp, so an 800 dp screen gives 304
            // dp; reading LocalConfiguration recomposes this when the configuration changes.
            float contentHeight = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.38F;
            // premiumStyle chooses between two fixed container colors, and the same flag selects
            // the content color and the base of the secondary color.
            long containerColor = ColorValues.h(premiumStyle ? 4280619032L : 4280229678L);
            long contentColor = premiumStyle ? ColorValues.h(4294961396L) : Color2.WHITE;
            long secondaryBase;
            if (premiumStyle) {
                secondaryBase = ColorValues.h(4294961396L);
            } else {
                secondaryBase = Color2.WHITE;
            }
            // Secondary text uses that base color at 72% alpha.
            long secondaryColor = Color2.copyAlpha(secondaryBase, 0.72F);
            // These locals hold the default-resolved values because the restart lambda reads them
            // too.
            packMessageValue = packMessage;
            presetPackValue = presetPack;
            // The sheet gets onDismiss as its dismiss request, the chosen container color,
            // SheetHandle as drag handle and GiftSendSheet as content. GiftSendSheet receives the
            // callbacks, derived lists, strings, scope and every remembered holder, so a write to
            // resultCount or showPaywall recomposes this function. dirty >> 12 & 0xe moves
            // onDismiss's slot into the sheet's first slot.
            MangledCalls.call(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", onDismiss, null, null, 0.0F, null, containerColor, 0L, 0.0F, 0L,
                    CollectionUtils.L(-288624360, new SheetHandle(premiumStyle, 0), composerImpl), null, null,
                    CollectionUtils.L(220153432, new GiftSendSheet(premiumStyle, packMessageValue, purchasePackHandler,
                            selectedIds, secondaryColor, isIncomingRequest, quantitiesValue, presetPackValue, sendToText,
                            hasExtraGifts, contentHeight, sortedExtraGifts, categories, visibleGifts, context,
                            selectBattlerFirstText, myUserId, onSendGift, contentColor, selectedRecipientIndex,
                            selectedRecipient, selectedTab, premiumTabText, luckyTabText, packPickerOpen, selectedGift,
                            selectedPackSize, purchasedQuantitiesValue, errorValue, presetGiftById, scope,
                            buildPurchaseMessage, showPaywall, resultCount, selectedCategoryIndex), composerImpl),
                    composerImpl, dirty >> 12 & 0xe | 0x30000000, 0, 3550);

            // Each branch uses its own replace-group key, so Compose can tell the dialog-present
            // and dialog-absent shapes apart when resultCount switches between null and a number.
            Number resultValue = (Integer) resultCount.getValue();
            if (resultValue == null) {
                composerImpl.startReplaceGroup(-1485329066);
            } else {
                composerImpl.startReplaceGroup(-1485329065);
                int intValue = resultValue.intValue();
                Object clearResult = composerImpl.rememberedValue();
                if (clearResult == empty) {
                    // The dismiss lambda is created once and holds resultCount.
                    clearResult = new StateResetLambda(resultCount, 7);
                    composerImpl.updateRememberedValue(clearResult);
                }
                // The dialog shows the stored count and stays composed for as long as resultCount
                // is non-null.
                GiftResultDialogKt.GiftResultDialog(intValue, (Thunk) clearResult, composerImpl, 48);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showPaywall.getValue()) {
                composerImpl.startReplaceGroup(-1485130913);
                Object closePaywall = composerImpl.rememberedValue();
                if (closePaywall == empty) {
                    closePaywall = new StateResetLambda(showPaywall, 8);
                    composerImpl.updateRememberedValue(closePaywall);
                }
                Thunk onClosePaywall = (Thunk) closePaywall;
                // Bits 10 to 12 of dirty belong to onConfirm, and 2048 means the composer found it
                // different; only then is the confirm lambda rebuilt around the new onConfirm.
                int confirmChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object confirmPaywall = composerImpl.rememberedValue();
                if (confirmChanged != 0 || confirmPaywall == empty) {
                    confirmPaywall = new PaywallConfirmLambda(onConfirm, showPaywall, 1);
                    composerImpl.updateRememberedValue(confirmPaywall);
                }
                // The paywall is composed for as long as showPaywall is true, using the packages
                // header string and the close and confirm lambdas.
                ComposeEffects.J(onClosePaywall, (Thunk) confirmPaywall, null, ComposeEffects.j, ComposeEffects.k, null, 0,
                        R.string.teaser_paywall_packages_header, null, composerImpl, 27654, 356);
            } else {
                composerImpl.startReplaceGroup(-1517246355);
            }
            composerImpl.endReplaceGroup();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it;
        // otherwise the lambda registered here re-invokes the function.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The resolved values travel with the original changed flags and defaultMask, so a
            // restart applies the defaults to the omitted parameters again.
            restartScope.updateScope(new GiftPackageSheetRestart(gifts, myUserId, isIncomingRequest, onConfirm, onDismiss,
                    onSendGift, selectedIds, purchasePackHandler, packMessageValue, quantitiesValue,
                    purchasedQuantitiesValue, presetPackValue, errorValue, presetGiftById, buildPurchaseMessage,
                    premiumStyle, changed, changed1, defaultMask));
        }
    }

    /**
     * Stores newValue boxed as a Boolean, the same type the flag states in this file start with
     * (Boolean.FALSE).
     */
    public static final void setStateValue(final MutableState setState, final boolean newValue) {
        setState.setValue(newValue);
    }

    /**
     * gift, disabled and onClick are always compared by the composer, while isSelected is compared
     * only when its slot in changed is 0.
     */
    public static final void GiftCard(final Gift gift, final boolean disabled, final boolean isSelected, final Thunk onClick, Composer composer, final int changed) {
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(872710351);
        int dirtyBase = (composerImpl.changed(gift) ? 4 : 2) | changed | (composerImpl.changed(disabled) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composerImpl.changed(isSelected) ? 256 : 128) : dirtyBase) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is 0x492, so the card is skipped only when the low "same" bit of all four slots is
        // set, bit 0 is clear and the composer allows skipping.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Premium and lucky gifts get the pink accent
            int accentPremium;
            // accentPremium is 1 when StringChecks.J(category, "PREMIUM", true) holds or the
            // category equals LUCKY in any case. It drives the 10% background tint and the border
            // of unselected cards.
            if (!StringChecks.J(gift.getCategory(), "PREMIUM", true) && !StringsKt.equals(gift.getCategory(), "LUCKY", true)) {
                accentPremium = 0;
            } else {
                accentPremium = 1;
            }

            // Orb gradient, remembered per gift id and name
            final String giftInstanceId = gift.getId();
            final String giftName = gift.getName();
            // The key is the id and name, joined with | so both slots are read on every pass. A
            // gift that changes other fields but keeps its id and name reuses the cached gradient.
            boolean changedInstanceId = composerImpl.changed(giftInstanceId) | composerImpl.changed(giftName);
            Object orbGradientCached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInstanceId || orbGradientCached == empty) {
                orbGradientCached = GiftVisualsKt.giftOrbGradient(gift);
                composerImpl.updateRememberedValue(orbGradientCached);
            }
            final Brush orbGradient = (Brush) orbGradientCached;

            // Icon tint on the orb
            String giftInstanceId_tint = gift.getId();
            String giftName_tint = gift.getName();
            boolean changedInstanceIdTint = composerImpl.changed(giftInstanceId_tint) | composerImpl.changed(giftName_tint);
            Object orbTintCached = composerImpl.rememberedValue();
            if (changedInstanceIdTint || orbTintCached == empty) {
                long baseTint = GiftVisualsKt.giftIconTintOnOrb(gift);
                // The tint is cached as a boxed Color and unboxed back to its long value below.
                orbTintCached = Color2.of(baseTint);
                composerImpl.updateRememberedValue(orbTintCached);
            }
            final long iconTint = (Long) MangledCalls.call(Color.class, "unbox-impl", orbTintCached);

            // Highlight gradient drawn over the orb
            String giftInstanceId_accent = gift.getId();
            String giftName_accent = gift.getName();
            boolean changedInstanceIdAccent = composerImpl.changed(giftInstanceId_accent) | composerImpl.changed(giftName_accent);
            Object accentBrushCached = composerImpl.rememberedValue();
            if (changedInstanceIdAccent || accentBrushCached == empty) {
                // Three fixed stops with alphas 0.85, 0.70 and 0.50, the first and last based on
                // white.
                Object[] accentColors = new Object[3];
                long white = Color2.WHITE;
                accentColors[0] = Color2.of(Color2.copyAlpha(white, 0.85f));
                accentColors[1] = Color2.of(Color2.copyAlpha(ColorValues.h(4294956800L), 0.70f));
                accentColors[2] = Color2.of(Color2.copyAlpha(white, 0.50f));
                accentBrushCached = Brushes.gradient(CollectionUtils.H(accentColors), null, 0L, 9187343241974906880L);
                composerImpl.updateRememberedValue(accentBrushCached);
            }
            final Brush highlightBrush = (Brush) accentBrushCached;

            // Border width and color depend on selection and accent
            float borderWidth = isSelected ? 2.0f : 1.0f;
            long borderColor;
            if (isSelected) {
                borderColor = ColorValues.h(4294956800L);
            } else if (accentPremium != 0) {
                long base = ColorValues.h(4294929309L);
                borderColor = Color2.copyAlpha(base, 0.30f);
            } else {
                borderColor = Color2.TRANSPARENT;
            }

            final Alignment.Horizontal centerHorizontally = AlignmentCompanion.r;
            final Modifier modifier = Modifier.Companion;
            // Clipping to the 12-unit rounded shape comes first, so whatever the later modifiers
            // draw stays inside the rounded corners.
            Modifier clipped = ClipKt.clip(androidx.compose.foundation.layout.d.f(modifier, 1.0f), ShapeDefaults.rounded(12.0f));
            boolean isModifiable = !disabled;
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object unitFunctionWrapperCached = composerImpl.rememberedValue();
            // The click wrapper is rebuilt only when onClick's slot (bits 10 to 12) reads 2048,
            // meaning different.
            if (onClickChanged != 0 || unitFunctionWrapperCached == empty) {
                unitFunctionWrapperCached = new UnitFunctionWrapper(onClick, 12);
                composerImpl.updateRememberedValue(unitFunctionWrapperCached);
            }
            // The chain runs in this order: fill, clip, the modifier given !disabled and the click
            // wrapper, the accent tint (10% alpha when accented, else transparent), the border,
            // and a final wrapper given 6 and 8.
            Modifier finalSurfaceModifier = androidx.compose.foundation.layout.a.n(Borders.border(androidx.compose.foundation.a.b(androidx.compose.foundation.a.f(clipped,
                    isModifiable, null, (Thunk) unitFunctionWrapperCached, 6), accentPremium != 0 ? Color2.copyAlpha(ColorValues.h(4294929309L), 0.1f) : Color2.TRANSPARENT, ShapeDefaults.rounded(12.0f)), borderWidth, borderColor,
                    ShapeDefaults.rounded(12.0f)), 6.0f, 8.0f);

            // Column: icon, name row, price row
            MeasurePolicy columnPolicy = ColumnPolicies.a(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int uiNodeKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ObjectUtils.P(composerImpl, finalSurfaceModifier);
            Function0 nodeFactory = ComposeUiNodeSlots.b;
            // A layout node is created only while inserting and reused otherwise. Then its measure
            // policy, composition locals, key hash and modifier are set in that order; the key
            // hash is written only when inserting or when the stored value fails ObjectUtils.h.
            // The row nodes below repeat the same steps.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSlots.f;
            ComposerUpdater.m(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNodeSlots.e;
            ComposerUpdater.m(composerImpl, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNodeSlots.g;
            if (composerImpl.getInserting() || !ObjectUtils.h(composerImpl.rememberedValue(), uiNodeKey)) {
                ComposeHelper.r(uiNodeKey, composerImpl, uiNodeKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNodeSlots.d;
            ComposerUpdater.m(composerImpl, setModifier, columnModifier);

            Modifier icon = androidx.compose.foundation.layout.d.o(modifier, 64.0f);
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            long surfaceColor = Color2.TRANSPARENT;
            // The orb content receives the tint, highlight brush, orb gradient and gift computed
            // above.
            ComposableLambdaImpl iconContent = CollectionUtils.L(-2047142626, new GiftItemLambda(0, iconTint, highlightBrush, orbGradient, gift), composerImpl);
            float weight = 1.0f;
            // The surface is circle-shaped and transparent, so the orb content lambda does all of
            // the painting.
            SurfaceComposables.Surface(icon, shape, surfaceColor, 0L, 0.0f, 10.0f, null, iconContent, composerImpl, 12804486, 72);

            TextUnitSpec.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 6.0f));

            // Row: gift name and premium icon
            Alignment.Vertical centerVertically = AlignmentCompanion.o;
            Modifier rowFillMaxWidth = androidx.compose.foundation.layout.d.f(modifier, 1.0f);
            MeasurePolicy rowPolicy = RowPolicies.a(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int compoundKeyHashRow = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ObjectUtils.P(composerImpl, rowFillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.m(composerImpl, setMeasurePolicy, rowPolicy);
            ComposerUpdater.m(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.h(composerImpl.rememberedValue(), compoundKeyHashRow)) {
                ComposeHelper.r(compoundKeyHashRow, composerImpl, compoundKeyHashRow, setKeyHash);
            }
            ComposerUpdater.m(composerImpl, setModifier, rowModifier);

            String nameText = gift.getName();
            long nameColor = Color2.WHITE;
            long nameSize = TextUnitSpec.f(11);
            FontWeight nameWeight = FontWeight.f;
            if (!(1.0f > 0.0)) {
                Failures.invalidArgument(ComposeHelper.concat("invalid weight ", "; must be greater than zero", 1.0f));
                return;
            }
            // The name gets a weight of 1 in the row, so it takes the width left over after the
            // optional badge.
            MessageText.b(nameText, LayoutWeights.of(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), nameColor, nameSize, null, nameWeight, 0L, MangledCalls.box(androidx.compose.ui.text.style.TextAlign.class, 3), 0L, 2, false, 2, 0, null, composerImpl, 200064, 3120, 120272);

            // Only gifts whose isCrmGift() returns true get the badge; the two branch keys keep
            // the shapes apart when that value changes.
            if (gift.isCrmGift()) {
                composerImpl.startReplaceGroup(945352970);
                TextUnitSpec.a(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 2.0f));
                ImageVector badgeIcon = BadgeIcons.k();
                long badgeColor = ColorValues.h(4294956800L);
                IconButtonCompose.a(badgeIcon, "Premium", androidx.compose.foundation.layout.d.o(modifier, 10.0f), badgeColor, composerImpl, 3504, 0);
            } else {
                composerImpl.startReplaceGroup(908127085);
            }
            composerImpl.endReplaceGroup();
            // Closes the name row; the price row below is its sibling inside the column.
            composerImpl.endNode();

            // Row: price and price icon
            MeasurePolicy priceRowPolicy = RowPolicies.a(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 54);
            int compoundKeyHashPrice = composerImpl.getCompoundKeyHash();
            CompositionLocalMap priceLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier priceUiModifier = ObjectUtils.P(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.m(composerImpl, setMeasurePolicy, priceRowPolicy);
            ComposerUpdater.m(composerImpl, setLocalMap, priceLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.h(composerImpl.rememberedValue(), compoundKeyHashPrice)) {
                ComposeHelper.r(compoundKeyHashPrice, composerImpl, compoundKeyHashPrice, setKeyHash);
            }
            ComposerUpdater.m(composerImpl, setModifier, priceUiModifier);

            // The price is shown as String.valueOf(getPrice()), with no formatting.
            MessageText.b(String.valueOf(gift.getPrice()), null, ColorValues.h(4294956800L), TextUnitSpec.f(10), null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026);

            TextUnitSpec.a(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 2.0f));
            ImageVector priceIcon = AutoMirroredIcons.priceIcon();
            long priceIconColor = ColorValues.h(4294956800L);
            IconButtonCompose.a(priceIcon, null, androidx.compose.foundation.layout.d.o(modifier, 10.0f), priceIconColor, composerImpl, 3504, 0);

            composerImpl.endNode();
            // Closes the column opened before the icon surface.
            composerImpl.endNode();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) return;

        // A restart calls GiftCard again with the same arguments and the caller's changed flags.
        endRestartGroup.updateScope(new GiftCardUpdate(gift, disabled, isSelected, onClick, changed));
    }
}
