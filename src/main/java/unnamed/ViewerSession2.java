/*
 * Holds per-viewer WebRTC session state: the viewer id, a PeerConnection, a remoteDescriptionSet
 * flag, the pendingIce list, a ProfileValueListener, a ChildEventListener and a DatabaseReference.
 * All fields except viewerId and the list start as null or false and are assigned later through
 * the public mutable fields. Equality, hashing and toString cover every field.
 */
package unnamed;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

import org.webrtc.PeerConnection;

public final class ViewerSession2 {

    public final String viewerId;
    public PeerConnection peerConnection;
    public boolean remoteDescriptionSet;
    public final ArrayList pendingIce;
    public ProfileValueListener answerListener;
    public ChildEventListener iceListener;
    public DatabaseReference iceRef;

    /**
     * The list is stored as given, not copied, so later changes by either side are shared.
     * viewerId must be non-null, because equals and hashCode call methods on it.
     */
    public ViewerSession2(String viewerId, ArrayList pendingIce) {
        this.viewerId = viewerId;
        this.peerConnection = null;
        this.remoteDescriptionSet = false;
        this.pendingIce = pendingIce;
        this.answerListener = null;
        this.iceListener = null;
        this.iceRef = null;
    }

    /**
     * Compares all seven fields, including the mutable ones. Two sessions for the same viewer
     * therefore stop being equal once one of them gets a PeerConnection or listener the other
     * lacks.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerSession2)) {
            return false;
        }
        ViewerSession2 viewerSession = (ViewerSession2) other;
        return this.viewerId.equals(viewerSession.viewerId) && kotlin.jvm.internal.Intrinsics.areEqual(this.peerConnection, viewerSession.peerConnection) && this.remoteDescriptionSet == viewerSession.remoteDescriptionSet && this.pendingIce.equals(viewerSession.pendingIce) && kotlin.jvm.internal.Intrinsics.areEqual(this.answerListener, viewerSession.answerListener) && kotlin.jvm.internal.Intrinsics.areEqual(this.iceListener, viewerSession.iceListener) && kotlin.jvm.internal.Intrinsics.areEqual(this.iceRef, viewerSession.iceRef);
    }

    /**
     * Combines the fields in declaration order with a multiply-by-31 chain, counting each null
     * reference as 0. Because mutable fields feed the hash, changing one after a session is placed
     * in a hash-based collection makes it unfindable there.
     */
    public final int hashCode() {
        int hashCode = this.viewerId.hashCode() * 31;
        PeerConnection peerConnection = this.peerConnection;
        int hashCode2 = (this.pendingIce.hashCode() + ((hashCode + (peerConnection == null ? 0 : peerConnection.hashCode())) * 31 + Boolean.hashCode(this.remoteDescriptionSet)) * 31) * 31;
        ProfileValueListener answerListener = this.answerListener;
        int hashCode3 = (hashCode2 + (answerListener == null ? 0 : answerListener.hashCode())) * 31;
        ChildEventListener multiRoleHolder = this.iceListener;
        int hashCode4 = (hashCode3 + (multiRoleHolder == null ? 0 : multiRoleHolder.hashCode())) * 31;
        DatabaseReference reference = this.iceRef;
        return hashCode4 + (reference != null ? reference.hashCode() : 0);
    }

    /**
     * Produces text of the form Session(viewerId=..., peerConnection=..., ...). The list and
     * listeners print through their own toString, and null fields print as null.
     */
    public final String toString() {
        String viewerId = this.viewerId;
        PeerConnection peerConnection = this.peerConnection;
        boolean remoteDescriptionSet = this.remoteDescriptionSet;
        ArrayList arrayList = this.pendingIce;
        ProfileValueListener answerListener = this.answerListener;
        ChildEventListener multiRoleHolder = this.iceListener;
        DatabaseReference reference = this.iceRef;
        StringBuilder sb = new StringBuilder();
        sb.append("Session(viewerId=");
        sb.append(viewerId);
        sb.append(", peerConnection=");
        sb.append(peerConnection);
        sb.append(", remoteDescriptionSet=");
        sb.append(remoteDescriptionSet);
        sb.append(", pendingIce=");
        sb.append(arrayList);
        sb.append(", answerListener=");
        sb.append(answerListener);
        sb.append(", iceListener=");
        sb.append(multiRoleHolder);
        sb.append(", iceRef=");
        sb.append(reference);
        sb.append(")");
        return sb.toString();
    }
}
