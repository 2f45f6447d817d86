/*
 * Passes a failed task's exception on to a TaskCompletionSource, with kind choosing how it is
 * delivered.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;

public final class FailureForwarder implements OnFailureListener {
    public final int kind;
    public final TaskCompletionSource taskSource;

    public FailureForwarder(int i, TaskCompletionSource taskCompletionSource) {
        this.kind = i;
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        int i = this.kind;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        // Kind 0 hands both the source and the exception to FirestoreClient.f. Every other kind
        // sets the exception on the source directly; for example, kind 1 fails the source's task
        // with this same exception.
        switch (i) {
            case 0:
                FirestoreClient.f(taskCompletionSource, exception);
                return;
            default:
                taskCompletionSource.setException(exception);
                return;
        }
    }
}
