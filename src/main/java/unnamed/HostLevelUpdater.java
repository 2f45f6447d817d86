/*
 * Bundles a target object, an int and a kind code into one callback that implements several
 * unrelated interfaces, so the same instance can be handed to Firestore, Play services tasks,
 * Media3, a track-selection dialog or a capture pipeline. Each interface method casts target to
 * the type it expects and passes the int along, mostly to a static helper. The Firestore
 * transaction function is the path with real logic: it reads a host document, adds the int to the
 * streaming minutes and recomputes the host's level. Only invoke looks at kind.
 */
package unnamed;

import kotlin.Pair;
import android.hardware.camera2.TotalCaptureResult;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;
import com.fennoro.datingapp.data.ModelsKt;

import java.util.Map;

public final class HostLevelUpdater implements FutureTransform, Continuation, Transaction.Function, Supplier, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback, com.belrorix.camerakit.internal.ListenerSetEvent {
    public HostLevelUpdater(int minutes, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.minutes = minutes;
    }

    /**
     * Its runtime type must match the method being called, because every method casts it without
     * checking and a mismatch throws ClassCastException.
     */
    public final Object target;

    public final int kind;

    public final int minutes;

    @Override
    public final void a_3(Object obj) {
        com.belrorix.camerakit.internal.ft1.a((com.belrorix.camerakit.internal.oe3) target, minutes, (com.belrorix.camerakit.internal.r54) obj);
    }

    @Override
    public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
        // The read and the later update run in one Firestore transaction, which Firestore may
        // rerun if the document changes concurrently.
        DocumentReference hostRef = (DocumentReference) target;
        DocumentSnapshot snapshot = transaction.get(hostRef);
        boolean exists = snapshot.exists();
        String gender = null;
        if (exists) {
            Long streamingObj = snapshot.getLong("totalStreamingMinutes");
            // Missing numeric fields count as zero, so a document with no totals starts from the
            // added minutes alone.
            long streamingMinutes = streamingObj != null ? streamingObj.longValue() : 0L;
            Long liveObj = snapshot.getLong("totalLiveMinutes");
            long liveMinutes = liveObj != null ? liveObj.longValue() : 0L;
            long newStreamingMinutes = streamingMinutes + minutes;
            Long diamondsObj = snapshot.getLong("diamondsEarned");
            // diamondsEarned takes priority and gems is read only when it is absent; the long is
            // then narrowed to int.
            if (diamondsObj == null) {
                diamondsObj = snapshot.getLong("gems");
            }
            int diamonds = diamondsObj != null ? (int) diamondsObj.longValue() : 0;
            String rawGender = snapshot.getString("gender");
            if (rawGender != null) {
                gender = StringUtils.trim(rawGender).toString();
            }
            int level;
            // Gender is trimmed before the check, and a missing gender is tested as an empty
            // string.
            if (CommonUtils.isFemale(gender == null ? "" : gender)) {
                Long beans = snapshot.getLong("beans");
                // In this branch the level depends only on beans, so the added minutes change the
                // stored total but not the level.
                level = CommonUtils.toSmallBucket(beans != null ? beans.longValue() : 0L);
            } else {
                Long storedLevel = snapshot.getLong("level");
                // The level never drops below the stored one, or 1 if none is stored. Example:
                // stored level 3, live 20, old streaming 50 and minutes 10 give
                // computeHostLevel(80, diamonds); if that returns 2, the level stays 3.
                level = Math.max(storedLevel != null ? (int) storedLevel.longValue() : 1, ModelsKt.computeHostLevel(liveMinutes + newStreamingMinutes, diamonds));
            }
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("totalStreamingMinutes", Long.valueOf(newStreamingMinutes));
            pairs[1] = new Pair("level", Integer.valueOf(level));
            // Only these two fields are written; the other fields of the document are left as they
            // were.
            return transaction.update(hostRef, MapUtils.mapOf(pairs));
        }
        // A missing host document is reported through ErrorHelper.fail with this message rather
        // than being created.
        ErrorHelper.fail("Host profile missing");
        return null;
    }

    @Override
    public final Object get() {
        return LocalStore.a((LocalStore) target, minutes);
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        int minutes = this.minutes;
        Object target = this.target;
        // Kind 4 treats target as a MediaItem; every other kind treats it as a
        // SimpleBasePlayer.State, so a wrong pairing fails at the cast.
        switch (kind) {
            case 4:
                Player.Listener listener = (Player.Listener) obj;
                MediaItem mediaItem = (MediaItem) target;
                SimpleBasePlayer.m(mediaItem, minutes, listener);
                break;
            default:
                Player.Listener stateListener = (Player.Listener) obj;
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) target;
                SimpleBasePlayer.O(state, minutes, stateListener);
        }
    }

    @Override
    public final void onTracksSelected(boolean isDisabled, Map overrides) {
        TrackSelectionDialogBuilder.a((Player) target, minutes, isDisabled, overrides);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) target, minutes, task);
    }

    @Override
    public final ListenableFuture apply(Object input) {
        CapturePipelineStep step = (CapturePipelineStep) this.target;
        TotalCaptureResult result = (TotalCaptureResult) input;
        // When the result matches for this int, the step's timeout becomes five seconds
        // (5,000,000,000 ns) before the result is forwarded; otherwise the timeout is left as it
        // was. The handler's future is returned in both cases.
        if (CaptureResultChecks.matches(result, this.minutes)) {
            step.timeoutNanos = 5000000000L;
        }

        return step.resultHandler.onResult(result);
    }
}
