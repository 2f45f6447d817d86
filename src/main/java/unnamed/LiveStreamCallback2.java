/*
 * A single Function1 that serves as several LiveStreamActivity callbacks, with kind choosing the
 * behavior. Speaker and mute toggles first update the activity's state flows and then the audio
 * path. Incoming text goes to handleMessage. Coin-package events post LiveStreamRunnable tasks to
 * the UI thread. A profile event launches LiveStreamCoroutine in the activity's lifecycle scope.
 * ICE connection states post tasks on connect or failure. Kind 0 and every kind above 8 behave the
 * same, as do kinds 1 and 7; kinds 2 and 8 differ only in how they choose between agoraManager and
 * session.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.media.AudioManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.data.CoinPackage;
import com.fennoro.datingapp.data.UserProfile;

import org.webrtc.PeerConnection;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LiveStreamCallback2 implements Function1 {
    public final LiveStreamActivity activity;
    /**
     * Selects the branch in invoke, so each instance fills exactly one callback role.
     */
    public final int kind;

    public LiveStreamCallback2(LiveStreamActivity liveStreamActivity, int i) {
        this.kind = i;
        this.activity = liveStreamActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean z = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow = activity.speakerState;
                Boolean _boolean = Boolean.valueOf(z);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(_boolean);
                        // Speaker toggle: the flow already holds the new value before the audio
                        // service is fetched. If that service is null, getClass throws before
                        // AudioRouteHelper is reached.
                        Object systemService = activity.getSystemService("audio");
                systemService.getClass();
                AudioRouteHelper.applyLivePlaybackSpeakerMode((AudioManager)systemService, z);
                return Unit.INSTANCE;
            }
            case 1: {
                String message = (String) obj;
                String tag = LiveStreamActivity.TAG;
                // A null message throws here, before handleMessage is called.
                message.getClass();
                activity.handleMessage(message);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean z = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow = activity.muteState;
                Boolean _boolean = Boolean.valueOf(z);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(_boolean);
                AgoraManager agoraManager = this.activity.agoraManager;
                // Mute: agoraManager receives the inverse flag, so muted true means audio
                // disabled. The session is used only when agoraActive is false or the manager is
                // null. If the session is also null, only the flow changes.
                if (this.activity.agoraActive && agoraManager != null) {
                    agoraManager.setAudioEnabled(!z);
                } else {
                    WebRtcSession filterSettings = this.activity.session;
                    if (filterSettings != null) {
                        filterSettings.setMuted(z);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoinPackage coinPackage = (CoinPackage) obj;
                String tag = LiveStreamActivity.TAG;
                // The package is only null-checked; its contents do not affect which task is
                // posted, kind 1 here versus kind 0 in case 5.
                coinPackage.getClass();
                this.activity.runOnUiThread(new LiveStreamRunnable(this.activity, 1));
                return Unit.INSTANCE;
            }
            case 4: {
                UserProfile userProfile = (UserProfile) obj;
                String tag = LiveStreamActivity.TAG;
                userProfile.getClass();
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                String uid;
                String trimmedUid;
                // The uid comes from the signed-in FirebaseAuth user and is passed through
                // StringUtils.i0. With no user or no uid it becomes the empty string, and then
                // nothing is launched.
                if (currentUser != null && (uid = currentUser.getUid()) != null) {
                    trimmedUid = StringUtils.i0(uid).toString();
                } else {
                    trimmedUid = null;
                }
                String i0 = trimmedUid == null ? "" : trimmedUid;
                // The coroutine starts only when the uid is non-empty and StringUtils.T returns
                // false for the profile id. It is started through LaunchKt.D in the activity's
                // lifecycle scope, with code 16.
                if (i0.length() > 0 && !StringUtils.T(userProfile.getId())) {
                    LaunchKt.D(ComposeUtils.lifecycleScope(this.activity), null, new LiveStreamCoroutine(this.activity, i0, userProfile, null, 16), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoinPackage coinPackage = (CoinPackage) obj;
                String tag = LiveStreamActivity.TAG;
                coinPackage.getClass();
                this.activity.runOnUiThread(new LiveStreamRunnable(this.activity, 0));
                return Unit.INSTANCE;
            }
            case 6: {
                PeerConnection.IceConnectionState iceConnectionState = (PeerConnection.IceConnectionState) obj;
                String tag = LiveStreamActivity.TAG;
                // CONNECTED and COMPLETED both post task 12, and FAILED posts task 13. Every other
                // state, and null, is ignored.
                if (iceConnectionState != null) {
                    switch (iceConnectionState) {
                        case CONNECTED:
                        case COMPLETED:
                            this.activity.runOnUiThread(new LiveStreamRunnable(this.activity, 12));
                            break;
                        case FAILED:
                            this.activity.runOnUiThread(new LiveStreamRunnable(this.activity, 13));
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String message = (String) obj;
                String tag = LiveStreamActivity.TAG;
                message.getClass();
                activity.handleMessage(message);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean z = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow2 = activity.muteState;
                Boolean _boolean = Boolean.valueOf(z);
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(_boolean);
                // Unlike case 2, this branch follows agoraMode. A null agoraManager in that mode
                // leaves the audio unchanged instead of falling back to the session.
                if (activity.agoraMode) {
                    AgoraManager agoraManager = this.activity.agoraManager;
                    if (agoraManager != null) {
                        agoraManager.setAudioEnabled(!z);
                    }
                } else {
                    WebRtcSession filterSettings = this.activity.session;
                    if (filterSettings != null) {
                        filterSettings.setMuted(z);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for kind 9 and above; the speaker handling is the same as kind 0.
        boolean z = ((Boolean) obj).booleanValue();
        MutableStateFlow mutableStateFlow = activity.speakerState;
        Boolean _boolean = Boolean.valueOf(z);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(_boolean);
        Object systemService = activity.getSystemService("audio");
        systemService.getClass();
        AudioRouteHelper.applyLivePlaybackSpeakerMode((AudioManager)systemService, z);
        return Unit.INSTANCE;
    }
}
