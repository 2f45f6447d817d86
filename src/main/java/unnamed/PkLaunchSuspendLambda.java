/*
 * Coroutine body for two jobs chosen by label: 0 starts a PK session screen from the main
 * activity, 1 checks an active video call for revoked permissions. The same fields hold different
 * objects depending on label; create copies them into a new instance with that label, and invoke
 * creates one and runs its body at once. In the launch path the UI state supplies room, partner
 * and battle settings, which become Intent extras for LiveStreamActivity, started directly when
 * camera and audio are granted, otherwise held in a pending state while permissions are requested.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CallState;
import com.fennoro.datingapp.data.PkBattleSessionState;
import com.fennoro.datingapp.data.UserProfile;

public final class PkLaunchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * With label 1 this slot holds the revoke callback, $permissionLauncher the permission gate,
     * $this_SetupSuccessNavigation the call state, $uiState the video-enabled flag and
     * $pendingLiveStreamLaunch$delegate the coin provider.
     */
    public final Object $liveStreamLauncher;
    public final Object $permissionLauncher;
    public final MutableState $pendingLiveStreamLaunch$delegate;
    public final Object $this_SetupSuccessNavigation;
    public final MutableState $uiState;
    /**
     * 0 for the PK launch body, 1 for the permission check; each constructor fixes it, and every
     * switch sends anything but 0 to the check.
     */
    public final int label;

    public PkLaunchSuspendLambda(Context $context, MainActivity $this_SetupSuccessNavigation, LauncherCallback $permissionLauncher, MutableState $uiState, MutableState $pendingLiveStreamLaunch$delegate, LauncherCallback $liveStreamLauncher, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.$context = $context;
        this.$this_SetupSuccessNavigation = $this_SetupSuccessNavigation;
        this.$permissionLauncher = $permissionLauncher;
        this.$uiState = $uiState;
        this.$pendingLiveStreamLaunch$delegate = $pendingLiveStreamLaunch$delegate;
        this.$liveStreamLauncher = $liveStreamLauncher;
    }

    public PkLaunchSuspendLambda(CallState callState, PermissionGate permissionChecker, Context context, Function1 onPermissionRevoked, MutableState videoEnabled, CoinProvider coinProvider, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.$this_SetupSuccessNavigation = callState;
        this.$permissionLauncher = permissionChecker;
        this.$context = context;
        this.$liveStreamLauncher = onPermissionRevoked;
        this.$uiState = videoEnabled;
        this.$pendingLiveStreamLaunch$delegate = coinProvider;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        switch (this.label) {
            case 0:
                ((PkLaunchSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((PkLaunchSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int arrayIndex = this.label;
        Object liveStreamLauncher = this.$liveStreamLauncher;
        Object permissionLauncher = this.$permissionLauncher;
        Object receiver = this.$this_SetupSuccessNavigation;
        Context context = this.$context;
        return switch (arrayIndex) {
            case 0 -> new PkLaunchSuspendLambda(context, (MainActivity) receiver, (LauncherCallback) permissionLauncher, this.$uiState, this.$pendingLiveStreamLaunch$delegate, (LauncherCallback) liveStreamLauncher, completion);
            default -> new PkLaunchSuspendLambda((CallState) receiver, (PermissionGate) permissionLauncher, context, (Function1) liveStreamLauncher, this.$uiState, (CoinProvider) this.$pendingLiveStreamLaunch$delegate, completion);
        };
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int arrayIndex = this.label;
        Unit unit = Unit.INSTANCE;
        MutableState pendingLaunch = this.$pendingLiveStreamLaunch$delegate;
        Object liveStreamLauncher = this.$liveStreamLauncher;
        Context context = this.$context;
        Object permissionLauncher = this.$permissionLauncher;
        State uiState = this.$uiState;
        Object receiver = this.$this_SetupSuccessNavigation;
        switch (arrayIndex) {
            case 0: {
                MainActivity mainActivity = (MainActivity) receiver;
                ResultKt.throwOnFailure($result);
                try {
                    int defaultIndex = MainActivity.defaultIndex;
                    // A token of 0 or below means nothing to launch, and the body just returns
                    // Unit.
                    if (((DatingUiState) uiState.getValue()).pkLaunchToken > 0) {
                        String pkRoomId = ((DatingUiState) uiState.getValue()).pkRoomId;
                        String liveStreamDocId = null;
                        String roomId;
                        // A null or blank room id, after trimming, defers the launch with only a
                        // debug log and no error shown to the user.
                        if (pkRoomId != null) {
                            roomId = StringUtils.trim(pkRoomId).toString();
                        } else {
                            roomId = null;
                        }
                        if (roomId == null) {
                            roomId = "";
                        }
                        if (roomId.length() == 0) {
                            Log.d("MainActivity", "PK launch deferred: no room_id yet");
                        } else {
                            UserProfile userProfile = ((DatingUiState) uiState.getValue()).activeCallPartner;
                            String id;
                            String peerId;
                            // A missing partner or a blank trimmed partner id skips the launch
                            // with an error log, a toast and a view model error.
                            if (userProfile != null && (id = userProfile.getId()) != null) {
                                peerId = StringUtils.trim(id).toString();
                            } else {
                                peerId = null;
                            }
                            if (peerId == null) {
                                peerId = "";
                            }
                            if (userProfile != null && peerId.length() != 0) {
                                boolean hasCameraPermission;
                                // A result of 0 is the platform's granted value; each permission
                                // is checked separately.
                                if (PermissionChecks.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                                    hasCameraPermission = true;
                                } else {
                                    hasCameraPermission = false;
                                }
                                boolean hasAudioPermission;
                                if (PermissionChecks.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                                    hasAudioPermission = true;
                                } else {
                                    hasAudioPermission = false;
                                }
                                // A streamer's doc id is the signed-in Firebase user's uid, or
                                // empty when nobody is signed in; a viewer uses the trimmed
                                // partner id.
                                if (((DatingUiState) uiState.getValue()).pkIsStreamer) {
                                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                    if (currentUser != null) {
                                        liveStreamDocId = currentUser.getUid();
                                    }
                                    if (liveStreamDocId == null) {
                                        liveStreamDocId = "";
                                    }
                                } else {
                                    liveStreamDocId = peerId;
                                }
                                Intent intent = new Intent(context, LiveStreamActivity.class);
                                intent.putExtra("is_streamer", ((DatingUiState) uiState.getValue()).pkIsStreamer);
                                intent.putExtra("room_id", roomId);
                                intent.putExtra("is_pk_session", true);
                                intent.putExtra("pk_live_stream_doc_id", liveStreamDocId);
                                PkBattleSessionState pkBattleSession = ((DatingUiState) uiState.getValue()).pkBattleSession;
                                // Without battle session state, the start falls back to the
                                // current time and the duration to 300 seconds.
                                intent.putExtra("pk_battle_start_ms",
                                        pkBattleSession != null ? pkBattleSession.getPkStartTimeMillis() : System.currentTimeMillis());
                                PkBattleSessionState pkBattleSession2 = ((DatingUiState) uiState.getValue()).pkBattleSession;
                                intent.putExtra("pk_duration_seconds",
                                        pkBattleSession2 != null ? pkBattleSession2.getDurationSeconds() : 300);
                                intent.putExtra("overlay_peer_id", peerId);
                                String name = userProfile.getName();
                                // A null or blank partner name is sent as "PK Partner".
                                intent.putExtra("overlay_peer_name", StringUtils.isNullOrBlank(name) ? "PK Partner" : name);
                                intent.putExtra("overlay_peer_photo", userProfile.getPhotoUrl());
                                // prepareForPk runs before the launch; a launch that throws is
                                // logged and counted as false, which ends the PK session and shows
                                // a toast plus a view model error.
                                if (hasCameraPermission && hasAudioPermission) {
                                    mainActivity.getViewModel().prepareForPk();
                                    mainActivity.getViewModel();
                                    LauncherCallback launcher = (LauncherCallback) liveStreamLauncher;
                                    Object launched;
                                    try {
                                        launcher.launch(intent);
                                        launched = Boolean.TRUE;
                                    } catch (Throwable t) {
                                        launched = kotlin.ResultKt.createFailure(t);
                                    }
                                    Throwable failure = ResultHelper.exceptionOrNull(launched);
                                    if (failure != null) {
                                        Log.e("DatingViewModel",
                                                "runSafeNavigation failed: ".concat("pk_live_stream"), failure);
                                        launched = Boolean.FALSE;
                                    }
                                    if (!(Boolean) launched) {
                                        mainActivity.getViewModel().endPkSession();
                                        Toast.makeText(context, "Could not open PK. Try again.", 1).show();
                                        mainActivity.getViewModel().showError("Could not open PK session");
                                    }
                                } else {
                                    // The Intent is stored in the pending state before both
                                    // permissions are requested together, even when one of them is
                                    // already granted.
                                    Log.w("", "PK: requesting CAMERA+RECORD_AUDIO (camera=" + hasCameraPermission + "" + hasAudioPermission + ") before LiveStreamActivity");
                                    pendingLaunch.setValue(intent);
                                    ((LauncherCallback) permissionLauncher)
                                            .launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                                }
                            } else {
                                Log.e("MainActivity", "PK launch skipped: missing opponent id (room=" + roomId + ")");
                                Toast.makeText(context, "Could not open PK. Try again.", 1).show();
                                mainActivity.getViewModel().showError("Could not open PK session");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the launch path ends in the same toast and view model
                    // error, after logging.
                    Log.e("MainActivity", "PK navigation", e);
                    Toast.makeText(context, "Could not open PK. Try again.", 1).show();
                    int defaultIndex = MainActivity.defaultIndex;
                    mainActivity.getViewModel().showError("Could not open PK session");
                }
                return unit;
            }
            default:
                ResultKt.throwOnFailure($result);
                // Acts only when the call is ACTIVE, video is on and the gate reports not granted;
                // then a toast shows and the current coin balance goes to the revoke callback, so
                // a balance of 120 is passed as Integer 120.
                if ((CallState) receiver == CallState.ACTIVE && (Boolean) uiState.getValue() && !((PermissionGate) permissionLauncher).isGranted()) {
                    Toast.makeText(context, R.string.video_call_permission_revoked_end, 1).show();
                    Function1 onPermissionRevoked = (Function1) liveStreamLauncher;
                    int coinBalance = ((CoinProvider) pendingLaunch).getCoinBalance();
                    onPermissionRevoked.invoke(new Integer(coinBalance));
                }
                return unit;
        }
    }
}
