/*
 * Composable content for a profile screen, split into two stages held by one class. Kind 0 draws a
 * full-size Surface tinted with the theme's surface color and passes it, as content, a copy of
 * this object with kind 1 and every other field unchanged. Kind 1 branches on the ordinal of the
 * LoadState in loadState: 0 emits an empty group, 1 shows the chat message list, and 2 renders
 * ProfileSection from appState data and this object's callbacks. Callbacks handed down are cached
 * in the composer's remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

public final class ProfileSectionLambda implements Function2 {
    /**
     * 0 selects the Surface wrapper; any other value selects the body driven by LoadState.
     */
    public final int caseIndex;
    public final DatingUiState appState;
    public final Thunk onBackToDiscover;
    public final Function1 onOpenUserProfile;
    public final UserProfile profile;
    public final String currentUserId;
    public final Function2 firstProfileAction;
    public final Function2 secondProfileAction;
    public final boolean isLoadingHistory;
    public final Thunk onLoadMoreMessages;
    public final Thunk onClearSelection;
    public final Function2 thirdProfileAction;
    public final Function2 fourthProfileAction;
    public final Function2 extraAction;
    public final Thunk onReportMessage;
    public final Function4 contentSlot;
    public final Function4 extraContentSlot;
    public final MutableState loadState;
    public final MutableState profileState;

    /**
     * Kind 0 forwards every field into the kind 1 instance it builds, so a new field must be added
     * both to this constructor and to that call site.
     */
    public ProfileSectionLambda(DatingUiState appState, Thunk onBackToDiscover, Function1 onOpenUserProfile, UserProfile profile, String currentUserId, Function2 firstProfileAction, Function2 secondProfileAction, boolean isLoadingHistory, Thunk onLoadMoreMessages, Thunk onClearSelection, Function2 thirdProfileAction, Function2 fourthProfileAction, Function2 extraAction, Thunk onReportMessage, Function4 contentSlot, Function4 extraContentSlot, MutableState loadState, MutableState profileState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appState = appState;
        this.onBackToDiscover = onBackToDiscover;
        this.onOpenUserProfile = onOpenUserProfile;
        this.profile = profile;
        this.currentUserId = currentUserId;
        this.firstProfileAction = firstProfileAction;
        this.secondProfileAction = secondProfileAction;
        this.isLoadingHistory = isLoadingHistory;
        this.onLoadMoreMessages = onLoadMoreMessages;
        this.onClearSelection = onClearSelection;
        this.thirdProfileAction = thirdProfileAction;
        this.fourthProfileAction = fourthProfileAction;
        this.extraAction = extraAction;
        this.onReportMessage = onReportMessage;
        this.contentSlot = contentSlot;
        this.extraContentSlot = extraContentSlot;
        this.loadState = loadState;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, nothing is emitted and the group is skipped. For example, flags 6 give
                // 6 & 3 = 2, while flags 1 give 1 and force a full run.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier fillElement = androidx.compose.foundation.layout.d.c;
                CompositionKey colorSchemeKey = ColorKeys.INSTANCE;
                // The colors are read through consume with ColorKeys, so the surface color follows
                // the color scheme that the surrounding composition provides. The nested content
                // lambda is registered under the fixed key 769694309.
                SurfaceComposables.Surface(fillElement, null, (ColorScheme.of(((Composer) composer).consume(colorSchemeKey))).surface, 0L, 0.0f, 0.0f, null, CollectionUtils.lambda(769694309, new ProfileSectionLambda(this.appState, this.onBackToDiscover, this.onOpenUserProfile, this.profile, this.currentUserId, this.firstProfileAction, this.secondProfileAction, this.isLoadingHistory, this.onLoadMoreMessages, this.onClearSelection, this.thirdProfileAction, this.fourthProfileAction, this.extraAction, this.onReportMessage, this.contentSlot, this.extraContentSlot, this.loadState, this.profileState, 1), composer), composer, 12582918, 122);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                MutableState loadState = this.loadState;
                // Ordinals map to branches by position, so reordering the LoadState constants
                // changes which screen is shown. For example, a state with ordinal 2 lands in the
                // ProfileSection branch.
                switch (((LoadState) loadState.getValue()).ordinal()) {
                    case 0: {
                        Composer composerImpl = (Composer) composer;
                        // Ordinal 0 emits an empty group, so the composition keeps a group at this
                        // position even when nothing is shown.
                        composerImpl.startReplaceableGroup(941946153);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    case 1: {
                        DatingUiState datingUiState = this.appState;
                        Thunk onBackToDiscover = this.onBackToDiscover;
                        Object empty = Composer.Companion.getEmpty();
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceableGroup(-867115224);
                        boolean zChanged = composerImpl.changed(onBackToDiscover);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        // The remembered lambda is reused across recompositions and rebuilt only
                        // when onBackToDiscover has changed or the slot is still empty.
                        // rememberedValue slots are read in call order, so these remember steps
                        // must keep their sequence.
                        if (zChanged || objRememberedValue == empty) {
                            // This branch and the ProfileSection branch remember ClickLambda
                            // instances of different kinds, 9 and 10, both built from
                            // onBackToDiscover and loadState.
                            Object objClickLambda = new ClickLambda(onBackToDiscover, loadState, 9);
                            composerImpl.updateRememberedValue(objClickLambda);
                            objRememberedValue = objClickLambda;
                        }
                        Thunk thunk = (Thunk) objRememberedValue;
                        Function1 onOpenUserProfile = this.onOpenUserProfile;
                        boolean zChanged2 = composerImpl.changed(onOpenUserProfile);
                        Object objRememberedValue2 = composerImpl.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            // This callback is rebuilt only when onOpenUserProfile changes, so
                            // profileState and loadState are captured from the build that created
                            // it.
                            objRememberedValue2 = new ProfileUpdateAction(onOpenUserProfile, this.profileState, loadState, 0);
                            composerImpl.updateRememberedValue(objRememberedValue2);
                        }
                        ChatMessageComposables.chatMessageList(datingUiState, thunk, (Function1) objRememberedValue2, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        DatingUiState datingUiState = this.appState;
                        Thunk onBackToDiscover = this.onBackToDiscover;
                        Object empty = Composer.Companion.getEmpty();
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceableGroup(-866479631);
                        UserProfile partnerProfile = datingUiState.chatPartnerProfile;
                        UserProfile profile = this.profile;
                        // The chat partner is passed on only when it is the same user as profile.
                        // For example, partner id a with profile id b gives null.
                        UserProfile matchedPartner = partnerProfile != null && ObjectUtils.equal(partnerProfile.getId(), profile.getId()) ? partnerProfile : null;
                        List messages = (List) datingUiState.messagesByUserId.get(profile.getId());
                        // A user with no stored messages gets the shared EmptyLists.EMPTY list, so
                        // render never receives null for the messages.
                        List messageList = messages == null ? EmptyLists.EMPTY : messages;
                        UserProfile currentUser = datingUiState.currentUser;
                        String id;
                        // Without a known current user, fall back to the passed id or "me"
                        if (currentUser == null || (id = currentUser.getId()) == null) {
                            id = this.currentUserId;
                            if (id.length() == 0) {
                                id = "me";
                            }
                        }
                        List suggestions = datingUiState.suggestions;
                        Integer unreadCount = (Integer) datingUiState.unreadCountsByUserId.get(profile.getId());
                        // A missing unread entry counts as 0, which makes hasUnread false. A count
                        // of 3 makes it true, and zero or negative counts make it false.
                        boolean hasUnread = (unreadCount != null ? unreadCount.intValue() : 0) > 0;
                        String statusText = datingUiState.statusText;
                        boolean isBusy = datingUiState.isBusy;
                        int pendingCount = datingUiState.pendingCount;
                        boolean zChanged = composerImpl.changed(onBackToDiscover);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new ClickLambda(onBackToDiscover, loadState, 10);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        Thunk thunk = (Thunk) objRememberedValue;
                        Function2 firstProfileAction = this.firstProfileAction;
                        // The non-short-circuit | makes both changed and changedInstance run on
                        // every pass, even when the first already reports a change. The lambda is
                        // rebuilt when either the action or the profile instance differs.
                        boolean zChanged2 = composerImpl.changed(firstProfileAction) | composerImpl.changedInstance(profile);
                        Object objRememberedValue2 = composerImpl.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            // The four ProfileActionLambda instances bind profile to each of the
                            // four actions and differ only in their kinds, 6 to 9.
                            objRememberedValue2 = new ProfileActionLambda(firstProfileAction, profile, 6);
                            composerImpl.updateRememberedValue(objRememberedValue2);
                        }
                        Function1 firstCallback = (Function1) objRememberedValue2;
                        Function2 secondProfileAction = this.secondProfileAction;
                        boolean zChanged3 = composerImpl.changed(secondProfileAction) | composerImpl.changedInstance(profile);
                        Object objRememberedValue3 = composerImpl.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new ProfileActionLambda(secondProfileAction, profile, 7);
                            composerImpl.updateRememberedValue(objRememberedValue3);
                        }
                        Function1 secondCallback = (Function1) objRememberedValue3;
                        Function2 thirdProfileAction = this.thirdProfileAction;
                        boolean zChanged4 = composerImpl.changed(thirdProfileAction) | composerImpl.changedInstance(profile);
                        Object objRememberedValue4 = composerImpl.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new ProfileActionLambda(thirdProfileAction, profile, 8);
                            composerImpl.updateRememberedValue(objRememberedValue4);
                        }
                        Function1 thirdCallback = (Function1) objRememberedValue4;
                        Function2 fourthProfileAction = this.fourthProfileAction;
                        boolean zChanged5 = composerImpl.changed(fourthProfileAction) | composerImpl.changedInstance(profile);
                        Object objRememberedValue5 = composerImpl.rememberedValue();
                        if (zChanged5 || objRememberedValue5 == empty) {
                            objRememberedValue5 = new ProfileActionLambda(fourthProfileAction, profile, 9);
                            composerImpl.updateRememberedValue(objRememberedValue5);
                        }
                        Function1 fourthCallback = (Function1) objRememberedValue5;
                        // Arguments are positional, so a new value must go into the slot that
                        // render expects, and the trailing zeros are passed unchanged.
                        ProfileSection.render(profile, matchedPartner, messageList, id, suggestions, thunk, firstCallback, secondCallback, this.isLoadingHistory, this.onLoadMoreMessages, hasUnread, statusText, this.onClearSelection, thirdCallback, fourthCallback, this.extraAction, isBusy, pendingCount, this.onReportMessage, this.contentSlot, this.extraContentSlot, composerImpl, 0, 0, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    default: {
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceableGroup(941859561);
                        composerImpl.endReplaceGroup();
                        // Any ordinal beyond 2 closes an empty group and then calls
                        // ErrorUtils.unreachable().
                        ErrorUtils.unreachable();
                        unit = null;
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
