/*
 * Composes the call body the scaffold hands padding to: a column centred horizontally with 16
 * between items, showing the partner's name above CallScreenContent. Speaker, mute, gift panel and
 * the two camera states are created here through ScreenKit.remembered and passed down, so
 * CallScreenContent reads and writes state owned by this body. Of the arguments, only padding and
 * the composer are read; the changed flags are not looked at.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The call screen's body inside the scaffold: the other side's name over the controls row
 * (CallScreenContent's controls), whose speaker, mute, gift panel and camera states live here.
 */
public final class CallBodyContent implements Function3 {
    public final boolean isLive;
    public final boolean showGift;
    public final DatingUiState uiState;
    public final DatingViewModel viewModel;
    public final Function0 onEndCall;
    public final Function1 onSpeakerToggle;
    public final Function0 onFlipCamera;
    public final Function1 onMuteToggle;
    public final Context context;
    public final Function0 muteCallback;
    public final Function0 giftCallback;
    public final Function1 cameraOnCallback;
    public final Function0 permissionCallback;
    public final Function0 giftVisibleCallback;

    public CallBodyContent(boolean isLive, boolean showGift, DatingUiState uiState, DatingViewModel viewModel,
            Function0 onEndCall, Function1 onSpeakerToggle, Function0 onFlipCamera, Function1 onMuteToggle,
            Context context, Function0 muteCallback, Function0 giftCallback, Function1 cameraOnCallback,
            Function0 permissionCallback, Function0 giftVisibleCallback) {
        this.isLive = isLive;
        this.showGift = showGift;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onEndCall = onEndCall;
        this.onSpeakerToggle = onSpeakerToggle;
        this.onFlipCamera = onFlipCamera;
        this.onMuteToggle = onMuteToggle;
        this.context = context;
        this.muteCallback = muteCallback;
        this.giftCallback = giftCallback;
        this.cameraOnCallback = cameraOnCallback;
        this.permissionCallback = permissionCallback;
        this.giftVisibleCallback = giftVisibleCallback;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // Speaker and mute both start off; the gift panel starts open only when showGift is set.
        MutableState speakerOn = ScreenKit.remembered(composer, false);
        MutableState muted = ScreenKit.remembered(composer, false);
        MutableState giftOpen = ScreenKit.remembered(composer, showGift);
        // cameraOff and cameraOn are seeded as opposites from isVideoCallActive: a video call
        // starts with cameraOn true and cameraOff false, an audio call the reverse.
        MutableState cameraOff = ScreenKit.remembered(composer, !uiState.isVideoCallActive);
        MutableState cameraOn = ScreenKit.remembered(composer, uiState.isVideoCallActive);
        // The scaffold's padding goes onto the body's modifier so the column keeps clear of the
        // space the scaffold reserves.
        Modifier body = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(Modifier.Companion),
                padding);
        ScreenKit.column(composer, body, 16f, Alignment.Companion.getCenterHorizontally(), c -> {
            ScreenKit.text(c, CallTopBarContent.partnerName(uiState), ScreenKit.HEADLINE);
            // CallScreenContent and its camera PermissionGate are built afresh on each pass and
            // invoked at once with changed 0.
            new CallScreenContent(uiState.callState, isLive, onEndCall, context, onSpeakerToggle, speakerOn,
                    onMuteToggle, muted, showGift, giftOpen, onFlipCamera,
                    new PermissionGate(context, Manifest.permission.CAMERA), cameraOff, cameraOn).invoke(c, 0);
        });
        return Unit.INSTANCE;
    }
}
