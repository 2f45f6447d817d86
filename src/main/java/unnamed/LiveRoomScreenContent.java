/*
 * Captures every input of the screen at construction and, when invoked as a two-argument
 * composable lambda, forwards them all to CallScreenKt.renderCallScreen together with the
 * Composer. Nothing is computed or validated here. Fields are passed positionally, and the
 * changed-flags value sent along comes from a fixed constant. An instance therefore works as a
 * frozen snapshot of screen state, together with the callbacks (hang-up, mute, gifts, PK, seats,
 * follow, report and others) that the screen calls back into.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.data.CallState;
import com.fennoro.datingapp.data.PkBattleSessionState;
import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

/**
 * Implements Function2 so the whole screen can be passed to code expecting a (Composer, Int)
 * content lambda.
 */
public final class LiveRoomScreenContent implements Function2 {

    /**
     * All 62 fields are final and assigned once in the constructor, so any change in state needs a
     * new instance. Lists and callbacks are stored as given, not copied, so they stay shared with
     * the caller.
     */
    public final UserProfile userProfile;

    public final boolean isIncoming;

    public final CallState callState;

    public final ConnectionState connectionState;

    public final boolean isMuted;

    public final Function0 onHangUp;

    public final Function1 onMuteChange;

    public final Function1 onCameraChange;

    public final Function1 onSpeakerChange;

    public final boolean isCameraOn;

    public final String statusText;

    public final boolean isSpeakerOn;

    public final Function1 onSendMessage;

    public final Function0 onOpenGifts;

    public final Function1 onSendGift;

    public final Function0 onOpenShop;

    public final PkBattleSessionState pkBattleSessionState;

    public final String pkOpponentName;

    public final String pkOpponentAvatarUrl;

    public final Function0 onStartPk;

    public final boolean isPkActive;

    public final Function0 onEndPk;

    public final boolean isLive;

    public final Function1 onLiveChange;

    public final boolean isHost;

    public final boolean isAudioParty;

    public final List messages;

    public final Function1 onMessageChange;

    /**
     * diamondBalance, viewerCount, likeCount, selectedSeat and comboCount are all int, so the
     * compiler will not catch two of them swapped at the constructor or at renderCallScreen.
     */
    public final int diamondBalance;

    public final int viewerCount;

    public final int likeCount;

    public final List gifts;

    public final List seats;

    public final List viewers;

    public final String roomTitle;

    public final String roomId;

    public final int selectedSeat;

    public final Function1 onSeatSelected;

    public final List comboGifts;

    public final int comboCount;

    public final boolean showComboBanner;

    /**
     * giftContent, topBarContent and bottomBarContent share the raw Function2 type, so any of them
     * can hold a LiveRoomContent and a swap between them still compiles.
     */
    public final Function2 giftContent;

    public final Function3 giftSectionItem;

    public final Function0 onDismissGifts;

    /**
     * giftCallback and onGiftSent are both GiftCallback and sit next to each other, which makes
     * swapping them easy to miss.
     */
    public final GiftCallback giftCallback;

    public final GiftCallback onGiftSent;

    public final DatingUiState datingUiState;

    public final Function1 onUiEvent;

    public final String hostName;

    public final String hostAvatarUrl;

    public final String streamUrl;

    public final Function1 onFollowChange;

    public final Function1 onReport;

    public final Function2 topBarContent;

    public final Function2 bottomBarContent;

    public final Function0 onLeave;

    public final boolean isFollowing;

    public final boolean isMinimized;

    public final Function0 onMinimize;

    public final Function1 onRequestSeat;

    public final Function1 onKickUser;

    public final Function0 onClose;

    /**
     * Stores each screen value in the field of the same name without null or range checks.
     * Neighbouring parameters often share a type, so callers must keep exactly this order.
     */
    public LiveRoomScreenContent(UserProfile userProfile, boolean isIncoming, CallState callState, ConnectionState connectionState, boolean isMuted, Function0 onHangUp, Function1 onMuteChange, Function1 onCameraChange, Function1 onSpeakerChange, boolean isCameraOn, String statusText, boolean isSpeakerOn, Function1 onSendMessage, Function0 onOpenGifts, Function1 onSendGift, Function0 onOpenShop, PkBattleSessionState pkBattleSessionState, String pkOpponentName, String pkOpponentAvatarUrl, Function0 onStartPk, boolean isPkActive, Function0 onEndPk, boolean isLive, Function1 onLiveChange, boolean isHost, boolean isAudioParty, List messages, Function1 onMessageChange, int diamondBalance, int viewerCount, int likeCount, List gifts, List seats, List viewers, String roomTitle, String roomId, int selectedSeat, Function1 onSeatSelected, List comboGifts, int comboCount, boolean showComboBanner, Function2 giftContent, Function3 giftSectionItem, Function0 onDismissGifts, GiftCallback giftCallback, GiftCallback onGiftSent, DatingUiState datingUiState, Function1 onUiEvent, String hostName, String hostAvatarUrl, String streamUrl, Function1 onFollowChange, Function1 onReport, Function2 topBarContent, Function2 bottomBarContent, Function0 onLeave, boolean isFollowing, boolean isMinimized, Function0 onMinimize, Function1 onRequestSeat, Function1 onKickUser, Function0 onClose, int flags) {
        this.userProfile = userProfile;
        this.isIncoming = isIncoming;
        this.callState = callState;
        this.connectionState = connectionState;
        this.isMuted = isMuted;
        this.onHangUp = onHangUp;
        this.onMuteChange = onMuteChange;
        this.onCameraChange = onCameraChange;
        this.onSpeakerChange = onSpeakerChange;
        this.isCameraOn = isCameraOn;
        this.statusText = statusText;
        this.isSpeakerOn = isSpeakerOn;
        this.onSendMessage = onSendMessage;
        this.onOpenGifts = onOpenGifts;
        this.onSendGift = onSendGift;
        this.onOpenShop = onOpenShop;
        this.pkBattleSessionState = pkBattleSessionState;
        this.pkOpponentName = pkOpponentName;
        this.pkOpponentAvatarUrl = pkOpponentAvatarUrl;
        this.onStartPk = onStartPk;
        this.isPkActive = isPkActive;
        this.onEndPk = onEndPk;
        this.isLive = isLive;
        this.onLiveChange = onLiveChange;
        this.isHost = isHost;
        this.isAudioParty = isAudioParty;
        this.messages = messages;
        this.onMessageChange = onMessageChange;
        this.diamondBalance = diamondBalance;
        this.viewerCount = viewerCount;
        this.likeCount = likeCount;
        this.gifts = gifts;
        this.seats = seats;
        this.viewers = viewers;
        this.roomTitle = roomTitle;
        this.roomId = roomId;
        this.selectedSeat = selectedSeat;
        this.onSeatSelected = onSeatSelected;
        this.comboGifts = comboGifts;
        this.comboCount = comboCount;
        this.showComboBanner = showComboBanner;
        this.giftContent = giftContent;
        this.giftSectionItem = giftSectionItem;
        this.onDismissGifts = onDismissGifts;
        this.giftCallback = giftCallback;
        this.onGiftSent = onGiftSent;
        this.datingUiState = datingUiState;
        this.onUiEvent = onUiEvent;
        this.hostName = hostName;
        this.hostAvatarUrl = hostAvatarUrl;
        this.streamUrl = streamUrl;
        this.onFollowChange = onFollowChange;
        this.onReport = onReport;
        this.topBarContent = topBarContent;
        this.bottomBarContent = bottomBarContent;
        this.onLeave = onLeave;
        this.isFollowing = isFollowing;
        this.isMinimized = isMinimized;
        this.onMinimize = onMinimize;
        this.onRequestSeat = onRequestSeat;
        this.onKickUser = onKickUser;
        this.onClose = onClose;
    }

    /**
     * obj must be a Composer; the screen is drawn by handing every stored field to
     * renderCallScreen, and the method returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are recomputed from the constant 14155777 by
        // StringResources.updateChangedFlags, so they are the same for every call and every
        // instance.
        int iUpdateChangedFlags = StringResources.updateChangedFlags(14155777);
        // Arguments are positional, and many share a type: booleans, Strings, Function1, Function0
        // and lists. A reordered field still compiles, so keep this order identical to
        // renderCallScreen's parameters.
        CallScreenKt.renderCallScreen(this.userProfile, this.isIncoming, this.callState, this.connectionState, this.isMuted, this.onHangUp, this.onMuteChange, this.onCameraChange, this.onSpeakerChange, this.isCameraOn, this.statusText, this.isSpeakerOn, this.onSendMessage, this.onOpenGifts, this.onSendGift, this.onOpenShop, this.pkBattleSessionState, this.pkOpponentName, this.pkOpponentAvatarUrl, this.onStartPk, this.isPkActive, this.onEndPk, this.isLive, this.onLiveChange, this.isHost, this.isAudioParty, this.messages, this.onMessageChange, this.diamondBalance, this.viewerCount, this.likeCount, this.gifts, this.seats, this.viewers, this.roomTitle, this.roomId, this.selectedSeat, this.onSeatSelected, this.comboGifts, this.comboCount, this.showComboBanner, this.giftContent, this.giftSectionItem, this.onDismissGifts, this.giftCallback, this.onGiftSent, this.datingUiState, this.onUiEvent, this.hostName, this.hostAvatarUrl, this.streamUrl, this.onFollowChange, this.onReport, this.topBarContent, this.bottomBarContent, this.onLeave, this.isFollowing, this.isMinimized, this.onMinimize, this.onRequestSeat, this.onKickUser, this.onClose, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
