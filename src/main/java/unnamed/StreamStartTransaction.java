/*
 * Firestore transaction function that starts or restarts a live stream in the liveStreams
 * collection of the given FirebaseService. apply reads the document inside the transaction before
 * writing it, so Firestore can rerun the whole function if the document changes concurrently. An
 * existing document gets a merged update of host and timestamps, plus a full PK and audio reset
 * when resetPkState is true; a missing document is created with initial counters.
 */
package unnamed;

import kotlin.Pair;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Transaction;

import java.util.HashMap;

public final class StreamStartTransaction implements Transaction.Function {
   public final FirebaseService firestore;
   public final String documentId;
   public final String hostId;
   public final boolean audioOnly;
   public final long audioPartySeatCount;
   public final boolean resetPkState;

   public StreamStartTransaction(FirebaseService firestore, String documentId, String hostId, boolean audioOnly, long audioPartySeatCount, boolean resetPkState) {
      this.firestore = firestore;
      this.documentId = documentId;
      this.hostId = hostId;
      this.audioOnly = audioOnly;
      this.audioPartySeatCount = audioPartySeatCount;
      this.resetPkState = resetPkState;
   }

   // Creates the stream document, or refreshes an existing one and optionally clears its PK battle fields.
   @Override
   public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
      DocumentReference reference = this.firestore.liveStreams.document(this.documentId);
      DocumentSnapshot snapshot = transaction.get(reference);
      long now = System.currentTimeMillis();
      if (snapshot.exists()) {
         // A missing start time is read as 0 so the check below treats it as unset.
         Long storedStart = snapshot.getLong("streamStartedAtMillis");
         long startedAt;
         if (storedStart != null) {
            startedAt = storedStart;
         } else {
            startedAt = 0L;
         }

         Pair[] entries = new Pair[]{new Pair("hostId", this.hostId), new Pair("updatedAtMs", now)};
         HashMap updates = kotlin.collections.MapsKt.hashMapOf(entries);
         // The stored start time survives unless a reset is requested or it is not positive; e.g.
         // a stored 0 is replaced by now, while a stored 5000 without reset is kept.
         if (this.resetPkState || startedAt <= 0L) {
            updates.put("streamStartedAtMillis", now);
         }

         // Only the reset path rewrites the PK fields and audio settings; otherwise the merge
         // leaves them as stored.
         if (this.resetPkState) {
            updates.put("pkStartedAtMillis", 0L);
            updates.put("pkHostDisplayName", "");
            updates.put("pkGuestDisplayName", "");
            updates.put("pkGuestUserId", "");
            updates.put("pkBattleHostUid", "");
            updates.put("pkBattleGuestUid", "");
            updates.put("pkDurationSeconds", 0L);
            updates.put("pkScoringOpen", false);
            updates.put("pkResultPhaseEndsAtMillis", 0L);
            updates.put("pkHostViewerCount", 0L);
            updates.put("pkGuestViewerCount", 0L);
            updates.put("pkHostViewerUserIds", kotlin.collections.CollectionsKt.emptyList());
            updates.put("pkGuestViewerUserIds", kotlin.collections.CollectionsKt.emptyList());
            updates.put("audioOnlyStream", this.audioOnly);
            long seatCount;
            // Seat count is forced to 0 for video streams, so audioOnly false with a count of 8
            // writes 0.
            if (this.audioOnly) {
               seatCount = this.audioPartySeatCount;
            } else {
               seatCount = 0L;
            }

            updates.put("audioPartySeatCount", seatCount);
            // Merge writes only the keys in the map and keeps every other field of the document.
            Transaction written = transaction.set(reference, updates, SetOptions.merge());
            return written;
         } else {
            Transaction written = transaction.set(reference, updates, SetOptions.merge());
            return written;
         }
      } else {
         // A new document starts with zero viewers and identical start and update times, and gets
         // audioPartySeatCount only when audio-only.
         Pair[] fields = new Pair[]{new Pair("hostId", this.hostId), new Pair("viewerCount", 0L), new Pair("streamStartedAtMillis", now), new Pair("updatedAtMs", now), new Pair("audioOnlyStream", this.audioOnly)};
         HashMap document = kotlin.collections.MapsKt.hashMapOf(fields);
         if (this.audioOnly) {
            document.put("audioPartySeatCount", this.audioPartySeatCount);
         }

         Transaction written = transaction.set(reference, document);
         return written;
      }
   }
}
