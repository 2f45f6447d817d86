package unnamed;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

/**
 * A broadcast host's connection to one viewer, signalled under rooms/<room>/peers/<viewerId>.
 * Candidates that arrive before the viewer's answer is applied wait in pendingCandidates.
 */
public final class ViewerSession {
    public final String viewerId;
    public final ArrayList<IceCandidate> pendingCandidates;
    public PeerConnection peerConnection;
    public boolean remoteAnswerApplied;
    public ChildEventListener candidateListener;
    public DatabaseReference candidatesRef;
    public ValueEventListener answerListener;

    public ViewerSession(String viewerId, ArrayList<IceCandidate> pendingCandidates) {
        this.viewerId = viewerId;
        this.pendingCandidates = pendingCandidates;
    }
}
