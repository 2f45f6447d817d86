/*
 * Supplies per-item content for lazy lists in three forms picked by variant: a selectable string
 * chip whose selection lives in a MutableState, a numbered tab driven by a CoinProvider, and a
 * profile row that reports clicks through a Function1 callback. Each call reads the element at the
 * given index from items and runs the same change-flag and skip checks. It then emits its content
 * inside one replace group, remembering its click action in the composer so the object is reused
 * across recompositions.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TabKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import com.fennoro.datingapp.data.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class ListItemContent extends Lambda implements Function4 {
    public final int variant;
    public final List items;
    public final Object state;

    /**
     * items and state are untyped, so the caller must pair them with the variant. Variant 0
     * expects strings and a MutableState, variant 1 integer pages and a CoinProvider, and any
     * other value UserProfile entries and a Function1.
     */
    public ListItemContent(int variant, List items, Object state) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                MutableState selection = (MutableState) this.state;
                // When the caller has not already settled whether the scope changed, the composer
                // is asked, and 4 is recorded for changed or 2 for the same. Bits 32 and 16 do the
                // same job for the index below.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                // Skipping needs bits 2, 16 and 128 set and bit 1 clear. With both arguments
                // unchanged the checks above add only 2 and 16, so a skip also depends on the
                // caller passing 128, and even then only while the composer reports it is
                // skipping.
                if ((flags & 147) == 146) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // items must be an ArrayList in this branch, since it is cast before get, and
                // index must lie inside it or get throws.
                String str = (String) ((ArrayList) this.items).get(index);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1478051561);
                // Selection is decided by comparing the state's current string with this item's
                // string, not by index.
                boolean isSelected = ObjectUtils.equal((String) selection.getValue(), str);
                long color;
                // Each branch opens its own replace group with a distinct key so the composer
                // keeps the two paths apart. The selected path's group is empty because its color
                // is a constant; the other path reads surfaceVariant through a composition local
                // inside its group.
                if (isSelected) {
                    composerImpl.startReplaceGroup(-506507291);
                    composerImpl.endReplaceGroup();
                    color = Color2.toColor(4294929309L);
                } else {
                    composerImpl.startReplaceGroup(-506505726);
                    color = (ColorScheme.of(composerImpl.consume(ColorKeys.Surface))).surfaceVariant;
                    composerImpl.endReplaceGroup();
                }
                Shape shape = Shapes.roundedCorners(20.0f);
                boolean changed = composerImpl.changed(str);
                Object clickHandler = composerImpl.rememberedValue();
                // The click action is rebuilt only when the item string changes or the slot is
                // still empty on first composition. The MutableState it captures is fixed for this
                // instance, so it is not part of the check.
                if (changed || clickHandler == Composer.Companion.getEmpty()) {
                    clickHandler = new WebRtcCallbackTask(4, str, selection);
                    composerImpl.updateRememberedValue(clickHandler);
                }
                SurfaceComposables.Surface(androidx.compose.foundation.a.f(Modifier.Companion, false, null, (Thunk) clickHandler, 7), shape, color, 0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(-2076737095, new StyledTextComposable(isSelected, str), composerImpl), composerImpl, 12582912, 120);
                composerImpl.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                CoinProvider coinProvider = (CoinProvider) this.state;
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                if ((flags & 147) == 146) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike the other branches, items is read through List.get here, so any List of
                // Numbers works.
                int page = ((Number) this.items.get(index)).intValue();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(527719026);
                // The provider's current index is compared with the page number itself, not the
                // list position. The label shows page + 1, so page 0 reads as 1.
                boolean isSelected = coinProvider.getCurrentIndex() == page;
                boolean changed = composerImpl.changed(page);
                Object selectAction = composerImpl.rememberedValue();
                if (changed || selectAction == Composer.Companion.getEmpty()) {
                    selectAction = new PageScrollAction(page, coinProvider, 0);
                    composerImpl.updateRememberedValue(selectAction);
                }
                MangledCalls.call(TabKt.class, "Tab-wqdebIU", isSelected, (Thunk) selectAction, Modifier.Companion, true, CollectionUtils.composableLambda(333882408, new StyledTextComposable(isSelected, String.valueOf(page + 1)), composerImpl), null, 0L, 0L, null, composerImpl, 0, 492);
                composerImpl.endReplaceGroup();
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Function1 callback = (Function1) this.state;
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                if ((flags & 147) == 146) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                UserProfile userProfile = (UserProfile) ((ArrayList) this.items).get(index);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-626478424);
                // The non-short-circuit or makes both changed calls run every time, so the action
                // is rebuilt if either the callback or the profile differs.
                boolean changed = composerImpl.changed(callback) | composerImpl.changed(userProfile);
                Object actionHandler = composerImpl.rememberedValue();
                if (changed || actionHandler == Composer.Companion.getEmpty()) {
                    actionHandler = new ProfileClickAction(callback, userProfile, 5);
                    composerImpl.updateRememberedValue(actionHandler);
                }
                ChatMessageComposables.ProfileRow(userProfile, (Thunk) actionHandler, composerImpl, 0);
                composerImpl.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
