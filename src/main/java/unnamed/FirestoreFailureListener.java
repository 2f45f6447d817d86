package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed Firebase write and resumes the waiting continuation with the failure. Shared by several calls in {@link FirebaseService}. */
public final class FirestoreFailureListener implements OnFailureListener {
    public final int kind;
    public final String roomId;
    public final PendingContinuation continuation;

    /**
     * Always sets kind 5, which no case matches, so failures go to the default sendMessage branch
     * and are logged under both CHAT_ERROR and FirebaseService.
     */
    public FirestoreFailureListener(String roomId, FirebaseService service, PendingContinuation continuation) {
        this.kind = 5;
        this.roomId = roomId;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        // Kind only chooses the log message. Every branch resumes the continuation exactly once
        // with a FailedOutcome wrapping e, so the waiting caller always receives the failure.
        switch (kind) {
            case 0: {
                Logger3 logger = FirebaseService.logger;
                Log.e(
                    "FirebaseService",
                    StringHelpers.concat("sendLiveStreamChatMessage FAILED \u2014 rules for live_streams/", roomId, "/messages? ", e.getMessage()),
                    e);
                continuation.resumeWith(new Outcome(new FailedOutcome(e)));
                return;
            }
            case 1: {
                Logger3 logger = FirebaseService.logger;
                FailureLogs.logPathFailure("sendLiveStreamHostBackSystemMessage live_streams/", roomId, "FirebaseService", e);
                continuation.resumeWith(new Outcome(new FailedOutcome(e)));
                return;
            }
            case 2: {
                Logger3 logger = FirebaseService.logger;
                FailureLogs.logPathFailure("sendLiveStreamHostBusySystemMessage live_streams/", roomId, "FirebaseService", e);
                continuation.resumeWith(new Outcome(new FailedOutcome(e)));
                return;
            }
            case 3: {
                Logger3 logger = FirebaseService.logger;
                FailureLogs.logPathFailure("sendLiveStreamJoinSystemMessage live_streams/", roomId, "FirebaseService", e);
                continuation.resumeWith(new Outcome(new FailedOutcome(e)));
                return;
            }
            case 4: {
                Logger3 logger = FirebaseService.logger;
                FailureLogs.logPathFailure("sendLiveStreamLikeSystemMessage live_streams/", roomId, "FirebaseService", e);
                continuation.resumeWith(new Outcome(new FailedOutcome(e)));
                return;
            }
            default: {
                Log.e(
                    "CHAT_ERROR",
                    StringHelpers.concat("sendMessage FAILED chatId=", roomId, " \u2014 rules or index: ", e.getMessage()),
                    e);
                Logger3 logger = FirebaseService.logger;
                ErrorLogger2.logExc(
                    "sendMessage add() FAILED \u2014 rules or network for \"messages\": ",
                    e.getMessage(),
                    "FirebaseService",
                    e);
                continuation.resumeWith(new Outcome(new FailedOutcome(e)));
                return;
            }
        }
    }

    /**
     * Kinds 0 to 4 select a live stream chat or system message log. Any other value falls through
     * to the default sendMessage logging.
     */
    public FirestoreFailureListener(FirebaseService service, String roomId, PendingContinuation continuation, int kind) {
        this.kind = kind;
        this.roomId = roomId;
        this.continuation = continuation;
    }
}
