/*
 * Packs up to three captured values and an integer tag into one no-argument callback, so a single
 * class serves many UI and WebRTC handlers. invoke switches on the tag, casts the stored values to
 * the types that branch expects and runs it. Most branches return Unit, while a few return a list,
 * a log result or a task. The WebRTC branches look up a viewer's session in a shared map under
 * that map's lock, then act on the peer connection after the lock is released. What each slot
 * holds depends on the tag, so the constructor used and the tag must agree with what the matching
 * branch reads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.database.DataSnapshot;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.AudioPartyStreamKt;
import com.fennoro.datingapp.data.UserProfile;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;

public final class DispatchLambda2 implements Thunk {
    /**
     * Selects the branch that invoke runs; any value not matched by a case, including 24 and
     * above, falls to the default text-submit branch.
     */
    public final int tag;
    /**
     * The three slots hold branch-specific values; invoke reads arg0 as obj3, arg1 as obj2 and
     * arg2 as obj, so the local names do not follow slot order.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public DispatchLambda2(Object obj, Object obj2, Object obj3, int i) {
        this.tag = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    // Variant that stores the second and third values in swapped slots.
    public DispatchLambda2(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.tag = i;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.arg1 = obj3;
    }

    /**
     * Fixed to the Google sign-in branch (tag 8), placing the client ID in arg1, the activity in
     * arg0 and the launcher in arg2, exactly where that branch reads them.
     */
    public DispatchLambda2(String str, Activity activity, LauncherCallback launcherCallback) {
        this.tag = 8;
        this.arg1 = str;
        this.arg0 = activity;
        this.arg2 = launcherCallback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.arg0;
        // Starts null and is only filled by the track-diagnostic branches; a missing transceiver,
        // receiver or track leaves null to be reported.
        MediaStreamTrack track = null;
        switch (this.tag) {
            // Passes the second slot to the function held in the first, then runs the follow-up
            // thunk held in the third.
            case 0:
                ((Function1) obj3).invoke((String) obj2);
                ((Thunk) obj).invoke();
                return unit;
            case 1:
                Context context = (Context) obj3;
                // The photo list is capped at six: with six entries a short toast is shown and
                // nothing is launched; with five the image-only picker is launched.
                if (((List) ((MutableState) obj).getValue()).size() >= 6) {
                    Toast.makeText(context, "Maximum 6 photos allowed", 0).show();
                } else {
                    ActivityResultContracts.PickVisualMedia.ImageOnly pickerMediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest pickerRequest = new PickVisualMediaRequest.Builder().setMediaType(pickerMediaType).build();
                    ((LauncherCallback) obj2).launch(pickerRequest);
                }
                return unit;
            // Hands the work to the executor as TaggedRunnable variant 11 carrying the flag and
            // the state, so it runs on the executor rather than the caller's thread.
            case 2:
                ((Executor) obj3).execute(new TaggedRunnable(11, (AtomicBoolean) obj2, (MutableState) obj));
                return unit;
            case 3:
                Function2 suspendFunction22 = (Function2) obj3;
                UserProfile userProfile = (UserProfile) obj2;
                ((MutableState) obj).setValue(Boolean.FALSE);
                suspendFunction22.invoke(userProfile, "live_audio_party");
                return unit;
            case 4:
                // Starts going live only when the UI state allows it; otherwise the connectivity
                // check runs instead.
                if (((DatingUiState) obj3).canGoLive) {
                    ((LiveStarter) obj2).start();
                } else {
                    ((ConnectivityChecker) obj).check();
                }
                return unit;
            case 5:
                DatingUiState datingUiState = (DatingUiState) obj3;
                CoinProvider coinProvider = (CoinProvider) obj2;
                MutableState mutableStateHolder = (MutableState) obj;
                // Pushes the current audio party seat count to the coin provider before setting
                // the state flag to true.
                coinProvider.update(datingUiState.audioPartySeatCount);
                mutableStateHolder.setValue(Boolean.TRUE);
                return unit;
            case 6:
                DatingUiState datingUiState2 = (DatingUiState) obj3;
                UserProfile userProfile2 = (UserProfile) obj;
                // Returns a value rather than Unit: the co-publisher IDs that the helper derives
                // from the stream, the profile's ID and the second slot, sorted in natural order.
                return CollectionsKt.sorted((Iterable) AudioPartyStreamKt.activeCoPublisherUids(datingUiState2.audioPartyStream, userProfile2.getId(), (String) obj2));
            case 7:
                Activity activity = (Activity) obj3;
                Function2 suspendFunction222 = (Function2) obj2;
                MutableState mutableStateHolder3 = (MutableState) obj;
                // A null activity makes this branch a no-op; otherwise the current state text and
                // the activity are passed on.
                if (activity != null) {
                    suspendFunction222.invoke((String) mutableStateHolder3.getValue(), activity);
                }
                return unit;
            case 8:
                String str2 = (String) obj2;
                Activity activity2 = (Activity) obj3;
                LauncherCallback launcherCallback = (LauncherCallback) obj;
                // The options request an ID token for the given client ID, plus the user's email.
                GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(str2).requestEmail().build();
                if (activity2 == null) {
                    // Without an activity no client can be built, so the branch logs and returns
                    // Log.e's int result instead of Unit.
                    return Log.e("LoginScreen", "Google Sign-In: no Activity context");
                }
                GoogleSignInClient client = GoogleSignIn.getClient(activity2, build);
                // Signs the client out first; the completion listener receives the launcher and
                // the client, and the returned task becomes the branch's result.
                return client.signOut().addOnCompleteListener(new SignInCompleteListener(1, launcherCallback, client));
            case 9:
                MutableState mutableState = (MutableState) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                MainActivity mainActivity = (MainActivity) obj;
                int i = MainActivity.defaultIndex;
                UserProfile userProfile3 = ((DatingUiState) mutableState.getValue()).activeCallPartner;
                // With no active call partner nothing happens. For a guest user, or a state that
                // defers incoming calls, the flag state is set to true; otherwise the call is
                // accepted through the activity's view model.
                if (userProfile3 != null) {
                    UserProfile currentUser = ((DatingUiState) mutableState.getValue()).currentUser;
                    if ((currentUser != null && currentUser.isGuest()) || ((DatingUiState) mutableState.getValue()).deferIncomingCall) {
                        MainActivity.setFlagState(mutableState2, true);
                    } else {
                        int i2 = MainActivity.defaultIndex;
                        mainActivity.getViewModel().acceptCall(userProfile3);
                    }
                }
                return unit;
            case 10:
                CoroutineScope coroutineScopeHolder = (CoroutineScope) obj3;
                AppPreferencesRepository appPreferencesRepository = (AppPreferencesRepository) obj2;
                MutableState mutableStateHolder2 = (MutableState) obj;
                int i3 = MainActivity.defaultIndex;
                // Launches SuspendTask variant 7 in the given scope with the preferences
                // repository and the state; the work runs in the coroutine, and this call returns
                // at once.
                LaunchKt.launchCoroutine(coroutineScopeHolder, null, new SuspendTask(appPreferencesRepository, mutableStateHolder2, null, 7), 3);
                return unit;
            case 11:
                Function2 suspendFunction223 = (Function2) obj3;
                Integer parsedFirst = StringsKt.toIntOrNull((String) ((MutableState) obj2).getValue());
                // Text that does not parse falls back to a default: a first field of "abc" gives
                // 1000, an empty second field gives 1500, and "1200" in either field is used as
                // is.
                int intValue = parsedFirst != null ? parsedFirst.intValue() : 1000;
                Integer parsedSecond = StringsKt.toIntOrNull((String) ((MutableState) obj).getValue());
                int intValue2 = parsedSecond != null ? parsedSecond.intValue() : 1500;
                suspendFunction223.invoke(Integer.valueOf(intValue), Integer.valueOf(intValue2));
                return unit;
            case 12:
                ViewerSession2 viewerSession = null;
                // The peers map is read under its own lock, but the session found is used after
                // the lock is released.
                synchronized (((LivePublisher) obj3).peers) {
                    viewerSession = (ViewerSession2) ((LivePublisher) obj3).peers.get(obj2);
                }
                // The answer is applied only when the session exists, the snapshot exists, no
                // remote description is set yet, and both description and type are present; any
                // missing piece skips it.
                if (viewerSession != null && ((DataSnapshot) obj).exists()) {
                    if (!viewerSession.remoteDescriptionSet) {
                        String str3 = (String) ((DataSnapshot) obj).child("description").getValue(String.class);
                        if (str3 != null) {
                            String str4 = (String) ((DataSnapshot) obj).child("type").getValue(String.class);
                            if (str4 != null) {
                                // The type string is read in canonical SDP form, such as "answer";
                                // the AnswerObserver is given the publisher and the peer key.
                                SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm(str4), str3);
                                PeerConnection peerConnection = viewerSession.peerConnection;
                                if (peerConnection != null) {
                                    peerConnection.setRemoteDescription(new AnswerObserver((LivePublisher) obj3, (String) obj2), sessionDescription);
                                }
                            }
                        }
                    }
                }
                return unit;
            case 13:
                ViewerSession2 viewerSession2 = null;
                synchronized (((LivePublisher) obj3).peers) {
                    viewerSession2 = (ViewerSession2) ((LivePublisher) obj3).peers.get(obj2);
                }
                if (viewerSession2 != null) {
                    PeerConnection peerConnection2 = viewerSession2.peerConnection;
                    if (peerConnection2 != null) {
                        // Candidates that arrive before the remote description is set are buffered
                        // in pendingIce instead of being added to the connection; a session with
                        // no peer connection drops the candidate.
                        if (viewerSession2.remoteDescriptionSet) {
                            peerConnection2.addIceCandidate((IceCandidate) obj);
                        } else {
                            viewerSession2.pendingIce.add((IceCandidate) obj);
                        }
                    }
                }
                return unit;
            case 14:
                ViewerSession2 peerEntry = null;
                synchronized (((LivePublisher) obj3).peers) {
                    peerEntry = (ViewerSession2) ((LivePublisher) obj3).peers.get(obj2);
                }
                // Same guarded answer handling as the branch above: every piece must be present
                // and the remote description not yet set.
                if (peerEntry != null && ((DataSnapshot) obj).exists()) {
                    if (!peerEntry.remoteDescriptionSet) {
                        String str5 = (String) ((DataSnapshot) obj).child("description").getValue(String.class);
                        if (str5 != null) {
                            String str6 = (String) ((DataSnapshot) obj).child("type").getValue(String.class);
                            if (str6 != null) {
                                SessionDescription sessionDescription2 = new SessionDescription(SessionDescription.Type.fromCanonicalForm(str6), str5);
                                PeerConnection peerConnection3 = peerEntry.peerConnection;
                                if (peerConnection3 != null) {
                                    peerConnection3.setRemoteDescription(new AnswerObserver((LivePublisher) obj3, (String) obj2), sessionDescription2);
                                }
                            }
                        }
                    }
                }
                return unit;
            case 15:
                ViewerSession2 peerEntry2 = null;
                synchronized (((LivePublisher) obj3).peers) {
                    peerEntry2 = (ViewerSession2) ((LivePublisher) obj3).peers.get(obj2);
                }
                if (peerEntry2 != null) {
                    PeerConnection peerConnection4 = peerEntry2.peerConnection;
                    if (peerConnection4 != null) {
                        // As above, a candidate is added directly once the remote description is
                        // set and queued otherwise.
                        if (peerEntry2.remoteDescriptionSet) {
                            peerConnection4.addIceCandidate((IceCandidate) obj);
                        } else {
                            peerEntry2.pendingIce.add((IceCandidate) obj);
                        }
                    }
                }
                return unit;
            case 16:
                DatingUiState datingUiState3 = (DatingUiState) obj3;
                // A non-null UI state turns the flag on; a null state runs the fallback thunk
                // instead.
                if (datingUiState3 != null) {
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                } else {
                    ((Thunk) obj).invoke();
                }
                return unit;
            case 17:
                WebRtcSession filterSettings = (WebRtcSession) obj3;
                IceCandidate iceCandidate = (IceCandidate) obj;
                String str7 = (String) obj2;
                boolean remoteLive = filterSettings.remoteDescriptionSet;
                ArrayList pendingIceCandidates = filterSettings.pendingIceCandidates;
                String roomId = filterSettings.roomId;
                if (remoteLive) {
                    PeerConnection peerConnection5 = filterSettings.peerConnection;
                    // A null peer connection skips the add, but the log line is still written.
                    if (peerConnection5 != null) {
                        peerConnection5.addIceCandidate(iceCandidate);
                    }
                    LogHelper.logJoined("Added ICE Candidate from remote (live) mid=", str7, " room=", roomId, "E2E_DIAG_ICE");
                } else {
                    // Computed before the add, so the log shows the queue size including this
                    // candidate: with two already queued it logs pendingSize=3.
                    int pendingSize = pendingIceCandidates.size() + 1;
                    Log.e("E2E_DIAG_ICE", CrashReporter.concat("Queued ICE Candidate (remoteDesc not set yet) mid=", str7, " room=", roomId, " pendingSize=").append(pendingSize).toString());
                    pendingIceCandidates.add(iceCandidate);
                }
                return unit;
            case 18:
                return applyRemoteDescription();
            case 19:
                return onIceConnectionChange();
            case 20:
                // Reports the receiver's track under the hostPC.onTrack label; a null transceiver
                // or receiver reports null.
                RtpTransceiver rtpTransceiver = (RtpTransceiver) obj3;
                WebRtcSession filterSettings2 = (WebRtcSession) obj;
                String str8 = (String) obj2;
                if (rtpTransceiver != null) {
                    RtpReceiver receiver = rtpTransceiver.getReceiver();
                    if (receiver != null) {
                        track = receiver.track();
                    }
                }
                filterSettings2.trackDiagnostic(track, "hostPC.onTrack", str8);
                return unit;
            case 21:
                MediaStream mediaStream = (MediaStream) obj3;
                WebRtcSession filterSettings3 = (WebRtcSession) obj;
                String str9 = (String) obj2;
                if (mediaStream != null) {
                    List<AudioTrack> audioTracks = mediaStream.audioTracks;
                    if (audioTracks != null) {
                        // Reports each audio track of the stream separately; a null stream or
                        // track list reports nothing.
                        for (AudioTrack audioTrack : audioTracks) {
                            filterSettings3.trackDiagnostic(audioTrack, "hostPC.onAddStream(audio)", str9);
                        }
                    }
                }
                return unit;
            case 22:
                WebRtcSession filterSettings4 = (WebRtcSession) obj3;
                RtpReceiver rtpReceiver = (RtpReceiver) obj;
                String str10 = (String) obj2;
                // A null receiver reports the track variable, which is still null here.
                MediaStreamTrack addedTrack = rtpReceiver != null ? rtpReceiver.track() : track;
                filterSettings4.trackDiagnostic(addedTrack, "hostPC.onAddTrack", str10);
                return unit;
            case 23:
                CoroutineScope launchScope = (CoroutineScope) obj3;
                LaunchTarget launchTarget = (LaunchTarget) obj2;
                MutableState mutableStateHolder4 = (MutableState) obj;
                // Launches CoroutineTask variant 2 in the scope with the target and the state; the
                // call returns immediately.
                LaunchKt.launchCoroutine(launchScope, null, new CoroutineTask(launchTarget, mutableStateHolder4, null, 2), 3);
                return unit;
            default:
                Function1 callback = (Function1) obj3;
                MutableState inputState = (MutableState) obj2;
                MutableState dialogVisible = (MutableState) obj;
                // Input that trims to empty changes nothing and leaves the dialog open; otherwise
                // the trimmed text goes to the callback, then the field is cleared and the dialog
                // hidden.
                String trimmed = StringUtils.trim((String) inputState.getValue()).toString();
                if (trimmed.length() > 0) {
                    callback.invoke(trimmed);
                    inputState.setValue("");
                    dialogVisible.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }

    /**
     * Applies a viewer's answer from a snapshot. The viewer is looked up in the session's viewers
     * map under that map's lock, and the description is set only if the viewer exists, the
     * snapshot exists, no answer has been applied yet and both description and type are present.
     * RemoteDescriptionCallback receives the session and the viewer key.
     */
    private final Object applyRemoteDescription() {
        WebRtcSession filterSettings = (WebRtcSession) this.arg0;
        DataSnapshot dataSnapshot = (DataSnapshot) this.arg2;
        String str = (String) this.arg1;
        Unit unit = Unit.INSTANCE;
        ViewerSession viewerPeer;
        synchronized (filterSettings.viewers) {
            viewerPeer = (ViewerSession) filterSettings.viewers.get(str);
        }
        if (viewerPeer != null && dataSnapshot.exists() && !viewerPeer.remoteAnswerApplied) {
            String str2 = (String) dataSnapshot.child("description").getValue(String.class);
            if (str2 != null) {
                String str3 = (String) dataSnapshot.child("type").getValue(String.class);
                if (str3 != null) {
                    SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm(str3), str2);
                    PeerConnection peerConnection = viewerPeer.peerConnection;
                    if (peerConnection != null) {
                        peerConnection.setRemoteDescription(new RemoteDescriptionCallback(filterSettings, str), sessionDescription);
                    }
                }
            }
        }
        return unit;
    }

    /**
     * Logs each ICE state change for a viewer. On CONNECTED or COMPLETED it fetches that viewer's
     * peer connection under the viewers lock and applies the video sender bitrate policy with the
     * application context; the connection passed is null if the viewer is gone. The session's
     * listener, if set, is then told of every state, not only the connected ones.
     */
    private final Object onIceConnectionChange() {
        WebRtcSession filterSettings = (WebRtcSession) this.arg0;
        String str = (String) this.arg1;
        PeerConnection.IceConnectionState iceConnectionState = (PeerConnection.IceConnectionState) this.arg2;
        Log.d(filterSettings.tag, "host viewer=" + str + " ICE: " + iceConnectionState);
        if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED || iceConnectionState == PeerConnection.IceConnectionState.COMPLETED) {
            PeerConnection peerConnection = null;
            synchronized (filterSettings.viewers) {
                ViewerSession viewerPeer = (ViewerSession) filterSettings.viewers.get(str);
                if (viewerPeer != null) {
                    peerConnection = viewerPeer.peerConnection;
                }
            }
            Context applicationContext = filterSettings.context.getApplicationContext();
            WebRtcNetworkPolicy.applyVideoSenderBitrate(peerConnection, applicationContext);
        }
        Function1 iceConnectionListener = filterSettings.iceConnectionListener;
        if (iceConnectionListener != null) {
            iceConnectionListener.invoke(iceConnectionState);
        }
        return Unit.INSTANCE;
    }
}
