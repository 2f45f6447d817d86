/*
 * Listens for ICE candidates added under a Firebase Realtime Database signaling path and hands
 * each well-formed one to a WebRtcSession through enqueue. Mode 0 logs each incoming candidate and
 * posts a DispatchLambda2. Any other mode posts an IceCandidateAction carrying the viewer id. Only
 * onChildAdded does work; the other callbacks just require a non-null argument.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import org.webrtc.IceCandidate;

public final class ViewerIceListener implements ChildEventListener {
    /**
     * 0 selects the logged DispatchLambda2 path; every other value takes the IceCandidateAction
     * path.
     */
    public final int mode;
    public final WebRtcSession owner;
    /**
     * In mode 0 it only appears in the log line; in other modes it is passed on with the
     * candidate.
     */
    public final String viewerId;

    public ViewerIceListener(WebRtcSession filterSettings, String viewerId, int mode) {
        this.mode = mode;
        this.owner = filterSettings;
        this.viewerId = viewerId;
    }

    @Override // com.google.firebase.database.ChildEventListener
    public final void onCancelled(DatabaseError databaseError) {
        int mode = this.mode;
        // getClass() here only forces a NullPointerException when the argument is null.
        databaseError.getClass();
    }

    @Override // com.google.firebase.database.ChildEventListener
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        int mode = this.mode;
        WebRtcSession filterSettings = this.owner;
        switch (mode) {
            case 0:
                String roomId = filterSettings.roomId;
                dataSnapshot.getClass();
                try {
                    // A candidate needs sdp, sdpMid and sdpMLineIndex; if any is absent the child
                    // is skipped without a log. A value of the wrong type makes getValue throw,
                    // which the catch below logs as malformed.
                    String sdp = (String) dataSnapshot.child("sdp").getValue(String.class);
                    if (sdp != null) {
                        String sdpMid = (String) dataSnapshot.child("sdpMid").getValue(String.class);
                        if (sdpMid != null) {
                            Integer lineIndex = (Integer) dataSnapshot.child("sdpMLineIndex").getValue(Integer.TYPE);
                            if (lineIndex != null) {
                                int intValue = lineIndex.intValue();
                                IceCandidate iceCandidate = new IceCandidate(sdpMid, intValue, sdp);
                                // The log records remoteDescriptionSet at arrival time, before the
                                // enqueued work runs.
                                Log.d("WebRTC_SIGNAL", "ICE IN room=" + roomId + " path=" + this.viewerId + " mid=" + sdpMid + " idx=" + intValue + " sdpPrefix=" + StringUtils.take(48, sdp) + " remoteSet=" + filterSettings.remoteDescriptionSet);
                                // The candidate is posted to WebRtcSession instead of being
                                // applied on the database callback thread.
                                filterSettings.enqueue(new DispatchLambda2(filterSettings, iceCandidate, sdpMid, 17, false));
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    // A malformed child is logged and dropped, and the listener stays registered
                    // for later candidates.
                    Log.w(filterSettings.tag, "Ignoring malformed ICE candidate in room " + roomId, e);
                    return;
                }
            default:
                String viewer = this.viewerId;
                dataSnapshot.getClass();
                try {
                    // Same three-field check as mode 0, but no incoming-candidate log line is
                    // written before enqueueing.
                    String viewerSdp = (String) dataSnapshot.child("sdp").getValue(String.class);
                    if (viewerSdp != null) {
                        String viewerSdpMid = (String) dataSnapshot.child("sdpMid").getValue(String.class);
                        if (viewerSdpMid != null) {
                            Integer viewerLineIndex = (Integer) dataSnapshot.child("sdpMLineIndex").getValue(Integer.TYPE);
                            if (viewerLineIndex != null) {
                                IceCandidate viewerCandidate = new IceCandidate(viewerSdpMid, viewerLineIndex.intValue(), viewerSdp);
                                IceCandidateAction iceCandidateAction = new IceCandidateAction(filterSettings, viewerCandidate, viewer, viewerSdpMid, 14);
                                filterSettings.enqueue(iceCandidateAction);
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.w(filterSettings.tag, "host ICE in malformed viewer=" + viewer, e);
                    return;
                }
        }
    }

    @Override // com.google.firebase.database.ChildEventListener
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        int mode = this.mode;
        dataSnapshot.getClass();
    }

    @Override // com.google.firebase.database.ChildEventListener
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        int mode = this.mode;
        dataSnapshot.getClass();
    }

    @Override // com.google.firebase.database.ChildEventListener
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        int mode = this.mode;
        dataSnapshot.getClass();
    }
}
