package unnamed

import android.util.Log
import com.fennoro.datingapp.LiveStreamActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * A live room's listener on a PK match node (pk_matches/{uid}), chosen by kind. Kind 29 is the PK
 * guest's rematch watch: an invite from [peerHost] is held on the activity and accepted at once
 * when the guest has already asked for a rematch.
 */
class ActivityCallback(
    private val peerHost: String,
    private val activity: LiveStreamActivity,
    private val uid: String,
    private val kind: Int,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        when (kind) {
            29 -> {
                val data = snapshot.value as? Map<*, *> ?: return
                if (data["type"] != "rematch_invite" || data["fromUserId"] != peerHost) return
                activity.rematchInvite = data
                if (activity.rematchPending.value) activity.acceptRematch()
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Log.w("LiveStreamActivity", "PK match watch uid=$uid: ${error.message}")
    }
}
