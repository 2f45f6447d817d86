/*
 * Composable body for the profile screen, run in two stages chosen by kind. Kind 0 draws a Surface
 * in the scheme's surface colour and nests a kind 1 copy of itself, carrying the same captured
 * values, as its content. Kind 1 decides whether viewer actions show, reads gift lists, coins and
 * processing state from uiState, wraps each callback in a remembered object that is rebuilt only
 * when its inputs change, and hands everything to ProfileCardScreen.ProfileCard.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import android.content.Context;

import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

public final class ProfileScreenContent2 implements Function2 {
    public final int kind;
    public final boolean hideActions;
    public final DatingUiState uiState;
    public final UserProfile profile;
    public final Thunk onAction;
    public final boolean showHeader;
    public final boolean showFooter;
    public final ArgumentCallback onLike;
    public final ArgumentCallback onPass;
    public final ArgumentCallback onReport;
    public final ArgumentCallback onBlock;
    public final UserProfile targetUser;
    public final Thunk onMessage;
    public final ArgumentCallback onVisit;
    public final Thunk onBack;
    public final Function3 onPhotoClick;
    public final Function4 onLoadMore;
    public final Function4 onRetry;
    public final ArgumentCallback onShare;
    public final Context appContext;
    public final Function2 onScroll;
    public final MutableState scope;
    public final MutableState scopeState;
    public final MutableState scopeExtra;

    public ProfileScreenContent2(boolean hideActions, DatingUiState uiState, UserProfile profile, Thunk onAction, boolean showHeader, boolean showFooter, ArgumentCallback onLike, ArgumentCallback onPass, ArgumentCallback onReport, ArgumentCallback onBlock, UserProfile targetUser, Thunk onMessage,
                                 ArgumentCallback onVisit, Thunk onBack, Function3 onPhotoClick, Function4 onLoadMore, Function4 onRetry, ArgumentCallback onShare, Context appContext, Function2 onScroll, MutableState scope, MutableState scopeState, MutableState scopeExtra, int kind) {
        this.kind = kind;
        this.hideActions = hideActions;
        this.uiState = uiState;
        this.profile = profile;
        this.onAction = onAction;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onLike = onLike;
        this.onPass = onPass;
        this.onReport = onReport;
        this.onBlock = onBlock;
        this.targetUser = targetUser;
        this.onMessage = onMessage;
        this.onVisit = onVisit;
        this.onBack = onBack;
        this.onPhotoClick = onPhotoClick;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.appContext = appContext;
        this.onScroll = onScroll;
        this.scope = scope;
        this.scopeState = scopeState;
        this.scopeExtra = scopeExtra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer c = (Composer) p1;
                // Low bits equal to 2 mean no parameter changed; together with a skipping composer
                // the body is skipped by jumping to the group end.
                if ((((Integer) p2).intValue() & 3) != 2 || !((Composer) c).getSkipping()) {
                    // The Surface content is a new kind 1 copy of this object holding the same
                    // captured values, registered with a fixed integer key and the current
                    // composer; the colour comes from the scheme read from the composition.
                    SurfaceComposables.surface(androidx.compose.foundation.layout.d.c, null,
                            (ColorScheme.of(((Composer) c).consume(ColorKeys.localColorScheme))).surface,
                            0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(-1620592922, new ProfileScreenContent2(hideActions, uiState, profile, onAction, showHeader, showFooter, onLike, onPass, onReport, onBlock, targetUser, onMessage, onVisit, onBack, onPhotoClick, onLoadMore, onRetry, onShare, appContext, onScroll, scope, scopeState, scopeExtra, 1), c),
                            c, 12582918, 122);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer c = (Composer) p1;
                // The inner stage applies the same skip test as the outer one before doing any
                // work.
                if ((((Integer) p2).intValue() & 3) != 2 || !((Composer) c).getSkipping()) {
                    // Only a signed-in, non-guest viewer of someone else's profile gets these actions (hideActions takes priority)
                    boolean showMessageButton = !hideActions && uiState.currentUser != null &&
                            !uiState.currentUser.isGuest() &&
                            uiState.currentUser.getId() != null &&
                            !StringChecks.isBlank(uiState.currentUser.getId()) &&
                            !ObjectUtils.areEqual(profile.getId(), uiState.currentUser.getId());

                    // Gift lists are read from uiState on each run rather than remembered, so they
                    // follow uiState at every recomposition.
                    List sentGifts = uiState.profileDetailSentGifts;
                    List receivedGifts = uiState.profileDetailReceivedGifts;
                    Composer ic = (Composer) c;
                    // Each rememberedValue call reads the next slot in order, so the sequence of
                    // remember blocks below must be the same on every run; moving one, or making
                    // one conditional outside a group, would hand a callback another's stored
                    // value.
                    Object stateActionObj = ic.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // No inputs are checked here, so this action is created once and kept for as
                    // long as its slot lives.
                    if (stateActionObj == empty) {
                        stateActionObj = new StateResetLambda(scope, 10);
                        ic.updateRememberedValue(stateActionObj);
                    }
                    Thunk stateAction = (Thunk) stateActionObj;
                    // A single | makes every changed call run even after one returns true; each
                    // call also records its argument, and || would skip calls and shift later
                    // slots.
                    boolean likeChanged = ic.changed(onLike) | ic.changedInstance(profile);
                    Object likeActionObj = ic.rememberedValue();
                    if (likeChanged || likeActionObj == empty) {
                        likeActionObj = new ProfileCallbackAction(onLike, profile, 12);
                        ic.updateRememberedValue(likeActionObj);
                    }
                    Thunk likeAction = (Thunk) likeActionObj;
                    // The pass action is rebuilt when hideActions or onAction changes too, since
                    // it captures both alongside onPass and profile.
                    boolean passChanged = ic.changed(hideActions) | ic.changed(onPass) | ic.changedInstance(profile) | ic.changed(onAction);
                    Object passActionObj = ic.rememberedValue();
                    if (passChanged || passActionObj == empty) {
                        passActionObj = new GuardedProfileAction(hideActions, onPass, profile, onAction, 2);
                        ic.updateRememberedValue(passActionObj);
                    }
                    Thunk passAction = (Thunk) passActionObj;
                    boolean reportChanged = ic.changed(onReport) | ic.changedInstance(profile);
                    Object reportActionObj = ic.rememberedValue();
                    if (reportChanged || reportActionObj == empty) {
                        // Besides onReport and profile, the report action is given scope.
                        reportActionObj = new ProfileStateCallbackAction(onReport, profile, scope, 4);
                        ic.updateRememberedValue(reportActionObj);
                    }
                    Thunk reportAction = (Thunk) reportActionObj;
                    // Rebuilt when profile or onBlock changes; it also receives scope, scopeState
                    // and scopeExtra.
                    boolean blockChanged = ic.changedInstance(profile) | ic.changed(onBlock);
                    Object blockActionObj = ic.rememberedValue();
                    if (blockChanged || blockActionObj == empty) {
                        blockActionObj = new ProfileStateAction(profile, onBlock, scope, scopeState, scopeExtra);
                        ic.updateRememberedValue(blockActionObj);
                    }
                    Thunk blockAction = (Thunk) blockActionObj;
                    // The message action depends on both the shown profile and targetUser, plus
                    // the message and visit callbacks.
                    boolean messageChanged = ic.changedInstance(profile) | ic.changedInstance(targetUser) | ic.changed(onMessage) | ic.changed(onVisit);
                    Object messageActionObj = ic.rememberedValue();
                    if (messageChanged || messageActionObj == empty) {
                        messageActionObj = new ProfileStateAction(profile, targetUser, onMessage, onVisit, scope);
                        ic.updateRememberedValue(messageActionObj);
                    }
                    Thunk messageAction = (Thunk) messageActionObj;
                    // Gifts, coin balance and the processing flag go straight to ProfileCard from
                    // the current uiState.
                    List gifts = uiState.availableGifts;
                    int coins = uiState.coinBalance;
                    boolean isProcessing = uiState.isGiftTransactionProcessing;
                    boolean photoChanged = ic.changed(onPhotoClick) | ic.changedInstance(profile);
                    Object photoActionObj = ic.rememberedValue();
                    if (photoChanged || photoActionObj == empty) {
                        photoActionObj = new ProfileContentAction(onPhotoClick, profile, 2);
                        ic.updateRememberedValue(photoActionObj);
                    }
                    // The photo action takes two arguments, so it is kept as a Function2 rather
                    // than a Thunk.
                    Function2 photoAction = (Function2) photoActionObj;
                    // The viewer id falls back to an empty String when there is no current user or
                    // the id is null, so ProfileCard always gets a String.
                    String curId = uiState.currentUser != null ? uiState.currentUser.getId() : null;
                    if (curId == null) curId = "";

                    // Each branch opens its own replace group so the composition stays aligned
                    Thunk shareThunk = null;
                    // When showMessageButton is false, shareThunk stays null and ProfileCard
                    // receives no share action.
                    if (showMessageButton) {
                        ic.startReplaceGroup(646085276);
                        // The share action also captures appContext, so a new context rebuilds it.
                        boolean shareDirty = ic.changed(onShare) | ic.changedInstance(profile) | ic.changedInstance(appContext);
                        Object shareObj = ic.rememberedValue();
                        if (shareDirty || shareObj == empty) {
                            shareObj = new ProfileContextAction(onShare, profile, appContext, scope, 1);
                            ic.updateRememberedValue(shareObj);
                        }
                        shareThunk = (Thunk) shareObj;
                        ic.endReplaceGroup();
                    } else {
                        ic.startReplaceGroup(646552631);
                        ic.endReplaceGroup();
                    }

                    ArgumentCallback onScrollState = null;
                    // The scroll callback follows the same rule: it is built only when the message
                    // button shows, otherwise it stays null.
                    if (showMessageButton) {
                        ic.startReplaceGroup(646625172);
                        // ProfileSuspendAction pairs onScroll with the profile and is stored as an
                        // ArgumentCallback.
                        boolean scrollDirty = ic.changed(onScroll) | ic.changedInstance(profile);
                        Object scrollObj = ic.rememberedValue();
                        if (scrollDirty || scrollObj == empty) {
                            scrollObj = new ProfileSuspendAction(onScroll, profile, 5);
                            ic.updateRememberedValue(scrollObj);
                        }
                        onScrollState = (ArgumentCallback) scrollObj;
                        ic.endReplaceGroup();
                    } else {
                        ic.startReplaceGroup(646731191);
                        ic.endReplaceGroup();
                    }

                    // Arguments are positional and several neighbours share a type (booleans,
                    // Thunks, Lists, Function4s), so a swap would still compile; the order must
                    // match ProfileCard's parameters.
                    ProfileCardScreen.ProfileCard(profile, hideActions, onAction, showHeader, showFooter, sentGifts, receivedGifts, stateAction, likeAction, passAction, reportAction, blockAction, messageAction, gifts, coins, isProcessing, onBack, photoAction, onLoadMore, onRetry, showMessageButton, curId, shareThunk, onScrollState, ic, 12582912);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
