/*
 * Routes Firestore snapshot callbacks to one of several handlers, chosen by an integer mode fixed
 * at construction, so one class can serve as several listeners. Mode 0 merges the current user's
 * document into the view model's state, or instead launches a call session coroutine for an
 * audio-only live host. Mode 2 passes a call room's status string, or null, to a sink. Modes 1 and
 * 3 forward the raw event to DocumentReference.d and Query.e. Any other mode hands newly added ICE
 * candidates to a WebRTC session. What target and arg hold depends on mode, and onEvent casts them
 * to match it.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Iterator;
import java.util.Map;

import org.webrtc.IceCandidate;

public final class SnapshotListener implements EventListener {
    /**
     * Picks the branch in onEvent; modes other than 0 to 3 fall to the ICE candidate branch.
     */
    public final int mode;
    /**
     * Receiver object for the mode, such as a DatingViewModel, DocumentReference,
     * DatingCoroutineScope, Query or WebRtcSession.
     */
    public final Object target;
    /**
     * Extra value for the mode, such as a user id, a call room id, a wrapped EventListener or a
     * candidates path.
     */
    public final Object arg;

    /**
     * Builds a mode-2 listener with the scope as target and the room id as arg.
     */
    public SnapshotListener(FirebaseService service, DatingCoroutineScope coroutineScope, String callRoomId) {
        this.mode = 2;
        this.arg = callRoomId;
        this.target = coroutineScope;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        switch (this.mode) {
            case 0: {
                final DatingViewModel datingViewModel = (DatingViewModel) this.target;
                final String currentUserId = (String) this.arg;
                final DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
                // On error the failure is only logged and the UI state is left as it was.
                if (error != null) {
                    DatingViewModel.logListenerError("users/" + currentUserId + " (currentUser)", error);
                } else {
                    final uz4 stateFlow = datingViewModel.stateFlow;
                    // A null merged profile skips both the state update and the liked-by load.
                    UserProfile currentUserProfile = datingViewModel.repository.mergeUserProfile(documentSnapshot);
                    if (currentUserProfile != null) {
                        final DatingUiState it = (DatingUiState) stateFlow.getValue();
                        // The call-session path needs every condition here: live, audio-only, not
                        // a guest, the UI not yet live, and the room id and listening user id
                        // matching the profile id.
                        if (currentUserProfile.isLive() && currentUserProfile.getLiveStreamAudioOnly()) {
                            String liveRoomId = currentUserProfile.getLiveRoomId();
                            if (wg2.h(liveRoomId != null ? KotlinStrings.i0(liveRoomId).toString() : null,
                                    KotlinStrings.i0(currentUserProfile.getId()).toString())
                                    && !currentUserProfile.isGuest() && !it.isLive
                                    && wg2.h(KotlinStrings.i0(currentUserId).toString(), KotlinStrings.i0(currentUserProfile.getId()).toString())) {
                                // Returning here skips the state update and loadLikedByProfiles
                                // for this event.
                                vg2.D(wg2.L(datingViewModel), null, new CallSessionCoroutine(datingViewModel, currentUserProfile, null, 2), 3);
                                return;
                            }
                        }

                        // Retry until the state update wins the compare-and-set.
                        Object previous;
                        // Each retry rebuilds the copy from the latest previous value, so
                        // concurrent changes to other fields are kept; only the profile and its
                        // coins, gems, beans and earnings come from this snapshot.
                        while (!stateFlow.g(previous = stateFlow.getValue(),
                                DatingViewModel.withSocialProfiles(DatingUiState.copy$default((DatingUiState) previous,
                                        currentUserProfile, null, null, false, false, false, null, false,
                                        null, null, null, false, false, 0, null, null, currentUserProfile.getCoins(),
                                        currentUserProfile.getGems(), currentUserProfile.getBeans(),
                                        currentUserProfile.getEarnings(), null, 0, null, 0L,
                                        false, 0, null, null, null, null, 0L, 0, null, null, false, 0, 0, null, null, false,
                                        0L, null, null, null, null, false, false, null, 0, null, null, null, null, 0, false,
                                        false, null, null, false, null, null, null, null, false, null, false, 0, null,
                                        false, null, false, null, false, 0, 0, false, null, 0, false, null, null, null,
                                        false, null, null, false, null, false, null, null, null, null, null, null, 0L, null,
                                        null, null, null, null, false, null, null, false, false, null, null, null, false,
                                        false, null, 0L, false, false, 0L, -31457282, -1, -1, -1, 15)))) {
                        }
                        // Runs only after the new state has been stored.
                        datingViewModel.loadLikedByProfiles(currentUserProfile);
                    }
                }
                return;
            }

            case 1:
                // Hands the raw ViewSnapshot and error to DocumentReference.d together with the
                // wrapped listener in arg.
                DocumentReference.d(
                        (DocumentReference) this.target,
                        (EventListener) this.arg,
                        (ViewSnapshot) value,
                        error);
                return;
            case 2:
                String callRoomId = (String) this.arg;
                final DatingCoroutineScope coroutineScope = (DatingCoroutineScope) this.target;
                DocumentSnapshot snapshot = (DocumentSnapshot) value;
                // Stays null on error or when the document is missing, so the sink gets exactly
                // one value per event either way.
                String result = null;
                if (error != null) {
                    Log.w("FirebaseService", "observeCallSessionStatus room=" + callRoomId + ": " + error.getMessage());
                    ((StateSink) coroutineScope).accept(result);
                } else if (snapshot != null && snapshot.exists()) {
                    result = snapshot.getString("status");
                    ((StateSink) coroutineScope).accept(result);
                } else {
                    ((StateSink) coroutineScope).accept(result);
                }

                return;
            case 3: {
                // Hands the raw ViewSnapshot and error to Query.e together with the wrapped
                // listener in arg.
                Query.e(
                        (Query) this.target,
                        (EventListener) this.arg,
                        (ViewSnapshot) value,
                        error);
                return;
            }
            default: {
                final WebRtcSession session = (WebRtcSession) this.target;

                final String candidatesPath = (String) this.arg;
                final QuerySnapshot querySnapshot = (QuerySnapshot) value;

                // Listener errors are only logged; no candidate is queued for that event.
                if (error != null) {
                    Log.w(
                            session.tag,
                            "Firestore ICE listener error path=" + candidatesPath + " room=" + session.roomId,
                            error);

                } else if (querySnapshot != null) {
                    final Iterator<DocumentChange> iterator = querySnapshot.getDocumentChanges().iterator();
                    while (iterator.hasNext()) {
                        final DocumentChange documentChange = iterator.next();
                        // Modified and removed candidate documents are ignored.
                        if (documentChange.getType() != DocumentChange.Type.ADDED) {
                            continue;
                        }

                        final QueryDocumentSnapshot document = documentChange.getDocument();

                        final String documentId = document.getId();
                        // The set is locked while it is read and changed, and a false add means
                        // the id was handled before. The id is recorded before its fields are
                        // checked, so a document skipped below is not tried again later.
                        synchronized (session.seenCandidateIds) {
                            if (!session.seenCandidateIds.add(documentId)) {
                                continue;
                            }
                        }

                        final Map<String, Object> data = document.getData();
                        if (data == null) {
                            continue;
                        }

                        // Prefer the "candidate" field, falling back to "sdp".
                        String candidateSdp = (data.get("candidate") instanceof String) ? (String) data.get("candidate") : null;
                        // Blank text counts as missing, so the sdp field is tried next.
                        if (candidateSdp == null || kotlin.text.StringsKt.isBlank(candidateSdp)) {
                            candidateSdp = null;
                        }
                        if (candidateSdp == null) {
                            String sdp = (data.get("sdp") instanceof String) ? (String) data.get("sdp") : null;
                            if (sdp == null || kotlin.text.StringsKt.isBlank(sdp)) {
                                sdp = null;
                            }
                            // A document with neither usable field is dropped.
                            if (sdp == null) {
                                continue;
                            }
                            candidateSdp = sdp;
                        }

                        String sdpMid = (data.get("sdpMid") instanceof String) ? (String) data.get("sdpMid") : null;
                        // A missing or non-string sdpMid becomes an empty string instead of null.
                        if (sdpMid == null) {
                            sdpMid = "";
                        }

                        final Object sdpMLineIndex = data.get("sdpMLineIndex");
                        // Firestore returns whole numbers as Long, which is narrowed to int, for
                        // example 1L gives 1; an Integer is used as is, and anything else, such as
                        // a Double or a missing field, gives 0.
                        int index = (sdpMLineIndex instanceof Long) ? (int) ((Long) sdpMLineIndex).longValue() : (sdpMLineIndex instanceof Integer) ? ((Integer) sdpMLineIndex).intValue() : 0;

                        final IceCandidate iceCandidate = new IceCandidate(sdpMid, index, candidateSdp);
                        // The candidate goes through the session's enqueue, wrapped with its path,
                        // mid and index, rather than being added directly here.
                        session.enqueue(
                                new IceCandidateAdd(
                                        session,
                                        candidatesPath,
                                        sdpMid,
                                        index,
                                        iceCandidate
                                ));
                    }
                }
                return;
            }
        }
    }

    /**
     * General constructor for modes that need no special setup; the caller must pass target and
     * arg types that match the mode.
     */
    public SnapshotListener(int mode, Object target, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }
}
