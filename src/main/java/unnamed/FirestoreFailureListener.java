/*
 * Turns a failed write into a log entry plus a resumed coroutine. Each instance carries a kind, a
 * room or chat id and a continuation. onFailure picks a log message by kind, logs it together with
 * the exception, then resumes the continuation with ResultFactory.failure(e). Every branch resumes
 * exactly once and returns, so a listener must be attached to one task only.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

/** Logs a failed Firebase write and resumes the waiting continuation with the failure. Shared by several calls in {@link FirebaseService}. */
public final class FirestoreFailureListener implements OnFailureListener {
    /**
     * Kinds 0 to 4 select the live-stream messages; any other value, including the 5 set by the
     * three-argument constructor, takes the default chat-message branch.
     */
    public final int kind;
    /**
     * Used only as text inside the log message, as the live_streams path segment or the chatId.
     */
    public final String roomId;
    public final Continuation continuation;

    /**
     * Always sets kind to 5, so failures go to the default branch; the service argument is not
     * kept.
     */
    public FirestoreFailureListener(String roomId, FirebaseService service, Continuation continuation) {
        this.kind = 5;
        this.roomId = roomId;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 0: {
                FirebaseService.Companion logger = FirebaseService.Companion;
                // Unlike cases 1 to 4, this branch builds its own message and includes
                // e.getMessage() directly.
                Log.e(
                    "FirebaseService",
                    StringHelpers.concat("sendLiveStreamChatMessage FAILED \u2014 rules for live_streams/", roomId, "/messages? ", e.getMessage()),
                    e);
                continuation.resumeWith(ResultFactory.failure(e));
                return;
            }
            case 1: {
                FirebaseService.Companion logger = FirebaseService.Companion;
                // Cases 1 to 4 differ only in the prefix naming the system message type;
                // FailureLogs.logPathFailure adds the room id and exception.
                FailureLogs.logPathFailure("sendLiveStreamHostBackSystemMessage live_streams/", roomId, "FirebaseService", e);
                continuation.resumeWith(ResultFactory.failure(e));
                return;
            }
            case 2: {
                FirebaseService.Companion logger = FirebaseService.Companion;
                FailureLogs.logPathFailure("sendLiveStreamHostBusySystemMessage live_streams/", roomId, "FirebaseService", e);
                continuation.resumeWith(ResultFactory.failure(e));
                return;
            }
            case 3: {
                FirebaseService.Companion logger = FirebaseService.Companion;
                FailureLogs.logPathFailure("sendLiveStreamJoinSystemMessage live_streams/", roomId, "FirebaseService", e);
                continuation.resumeWith(ResultFactory.failure(e));
                return;
            }
            case 4: {
                FirebaseService.Companion logger = FirebaseService.Companion;
                FailureLogs.logPathFailure("sendLiveStreamLikeSystemMessage live_streams/", roomId, "FirebaseService", e);
                continuation.resumeWith(ResultFactory.failure(e));
                return;
            }
            default: {
                // The default branch logs twice: once under the CHAT_ERROR tag and once through
                // ErrorLogger2 under FirebaseService.
                Log.e(
                    "CHAT_ERROR",
                    StringHelpers.concat("sendMessage FAILED chatId=", roomId, " \u2014 rules or index: ", e.getMessage()),
                    e);
                FirebaseService.Companion logger = FirebaseService.Companion;
                ErrorLogger2.logExc(
                    "sendMessage add() FAILED \u2014 rules or network for \"messages\": ",
                    e.getMessage(),
                    "FirebaseService",
                    e);
                continuation.resumeWith(ResultFactory.failure(e));
                return;
            }
        }
    }

    /**
     * Takes kind explicitly; values outside 0 to 4 behave like the default chat-message failure.
     */
    public FirestoreFailureListener(FirebaseService service, String roomId, Continuation continuation, int kind) {
        this.kind = kind;
        this.roomId = roomId;
        this.continuation = continuation;
    }
}
