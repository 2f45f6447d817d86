/*
 * Firebase Realtime Database transaction handler that pairs users through a node holding one
 * waiting entry. doTransaction either claims another waiting user, recording a MATCHED_AS_CLAIMER
 * result in the shared Ref and clearing the node, or writes the current user in as the waiting
 * entry. onComplete resumes the suspended caller with ERROR, ABORTED, the claimed match, or
 * WAITING once the committed snapshot shows this user in the node. The Ref is what carries the
 * claim from doTransaction to onComplete.
 */
package unnamed;

import kotlin.Pair;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import java.util.Map;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CancellableContinuation;

public final class PkMatchClaimTransaction implements Transaction.Handler {
    public final CancellableContinuation $cont;
    public final int $durationSeconds;
    public final String $streamId;
    public final String $userId;
    /**
     * Null unless the last doTransaction attempt claimed a waiting opponent; onComplete reads it
     * once the transaction finishes.
     */
    public final Ref.ObjectRef $result;

    public PkMatchClaimTransaction(Ref.ObjectRef claimResult, String userId, String streamId, int durationSeconds, FirebaseService firebaseService, CancellableContinuation continuation) {
        this.$result = claimResult;
        this.$userId = userId;
        this.$streamId = streamId;
        this.$durationSeconds = durationSeconds;
        this.$cont = continuation;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData pkNode) {
        Ref.ObjectRef matchResult = this.$result;
        matchResult.element = null; // Reset in case of transaction retry

        Object value = pkNode.getValue();
        // A missing node or any value that is not a map means nobody is waiting.
        Map<?, ?> waitingData = value instanceof Map ? (Map<?, ?>) value : null;

        Object rawUserId = waitingData != null ? waitingData.get("userId") : null;
        // The waiting userId is trimmed and an empty result becomes null, so a stored "  " counts
        // as no entry.
        String waitingUserId = rawUserId != null
                ? StringUtils.trim(rawUserId.toString()).toString()
                : null;
        if (waitingUserId != null && waitingUserId.length() <= 0) {
            waitingUserId = null;
        }

        Object rawStreamId = waitingData != null ? waitingData.get("streamId") : null;
        String waitingStreamId = rawStreamId != null
                ? StringUtils.trim(rawStreamId.toString()).toString()
                : null;
        if (waitingStreamId != null && waitingStreamId.length() <= 0) {
            waitingStreamId = null;
        }

        Object rawDuration = waitingData != null ? waitingData.get("durationSeconds") : null;
        // Stored durations are clamped to 60..3600 seconds: 30 reads as 60 and 7200 as 3600. A
        // missing or non-numeric value gives 300.
        int waitingDuration = rawDuration instanceof Number
                ? RangesKt.coerceIn(((Number) rawDuration).intValue(), 60, 3600)
                : 300;

        String currentUserId = this.$userId;

        if (waitingUserId != null && !StringUtils.isBlank(waitingUserId)) {
            // Compares the trimmed queue value with the id exactly as it was passed in.
            boolean isSelf = waitingUserId.equals(currentUserId);
            if (isSelf) {
                // This user is already the waiting entry; leave the queue unchanged.
                Transaction.Result success = Transaction.success(pkNode);
                return success;
            }

            // Found a waiting opponent in the queue: take them off it and build the PK room id.
            String roomId = FirebaseService.buildPkRoomId(waitingUserId, currentUserId);

            // Clear the queue token for the next pairing
            pkNode.setValue(null);

            // Hand the match over to onComplete
            matchResult.element = new MatchResult(MatchStatus.MATCHED_AS_CLAIMER, roomId, waitingUserId, waitingStreamId, waitingDuration, null, 32);

            Transaction.Result success = Transaction.success(pkNode);
            return success;
        } else {
            // No waiting opponent found. Register the current user as the waiting entry.
            pkNode.setValue(MapUtils.of(
                    new Pair("userId", currentUserId),
                    new Pair("streamId", this.$streamId),
                    new Pair("timestamp", System.currentTimeMillis()),
                    new Pair("durationSeconds", this.$durationSeconds)
            ));

            Transaction.Result success = Transaction.success(pkNode);
            return success;
        }
    }

    @Override
    public final void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
        CancellableContinuation cont = this.$cont;
        // A continuation that is no longer active gets no result, even if the transaction did
        // commit.
        if (!cont.isActive()) return;

        // An error is reported before the committed flag is looked at.
        if (databaseError != null) {
            String error = databaseError.getMessage();
            cont.resumeWith(new MatchResult(MatchStatus.ERROR, null, null, null, 0, error, 30));
            return;
        }

        String currentUserId = this.$userId;
        // A commit that fails without an error ends as ABORTED and is logged with the user id.
        if (!committed) {
            Log.w("FirebaseService", "findOrCreatePkMatch: transaction not committed userId=" + currentUserId);
            cont.resumeWith(new MatchResult(MatchStatus.ABORTED, null, null, null, 0, null, 62));
            return;
        }

        Ref.ObjectRef matchResult = this.$result;
        // doTransaction resets this at the start of each attempt, so only the attempt that
        // committed can leave a match here.
        MatchResult match = (MatchResult) matchResult.element;
        if (match != null) {
            // A waiting opponent was claimed inside the transaction
            cont.resumeWith(match);
            return;
        }

        // If we reach here, the user committed the queue token but nobody matched yet.
        // Verify that the queue now holds the current user.
        Object value = dataSnapshot != null ? dataSnapshot.getValue() : null;
        Map<?, ?> txData = value instanceof Map ? (Map<?, ?>) value : null;

        // The user id read back from the committed snapshot is trimmed the same way, and a blank
        // value counts as null.
        String queueUser = null;
        Object rawUserId = txData != null ? txData.get("userId") : null;
        if (rawUserId != null) {
            String uid = StringUtils.trim(rawUserId.toString()).toString();
            queueUser = (uid != null && uid.length() > 0) ? uid : null;
        }

        // Also true when this user was already waiting and the self branch left the node as it
        // was, so that case resolves as WAITING too.
        if (ObjectUtils.areEqual(queueUser, currentUserId)) {
            // We are now the waiting party
            cont.resumeWith(new MatchResult(MatchStatus.WAITING, null, null, null, 0, null, 62));
        } else {
            Log.w("FirebaseService", "findOrCreatePkMatch: unexpected queue after commit userId=" + currentUserId + " queueUserId=" + queueUser + " txData=" + txData);
            cont.resumeWith(new MatchResult(MatchStatus.ABORTED, null, null, null, 0, null, 62));
        }
    }
}
