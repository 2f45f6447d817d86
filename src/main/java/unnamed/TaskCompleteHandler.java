/*
 * Forwards a completed Task to one of three static handlers chosen by variant. Variant 0 goes to
 * FirestoreChannel.b with a TaskCompletionSource, 1 goes to FirestoreChannel.a with a
 * StreamingListener, and any other value goes to StorageTask.a with the stored objects.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.storage.StorageTask;

public final class TaskCompleteHandler implements OnCompleteListener {
    public final int variant;
    public final Object target;
    public final Object primary;
    public final Object secondary;

    @Override
    public final void onComplete(Task task) {
        int i = this.variant;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                FirestoreChannel.b((FirestoreChannel) obj3, (TaskCompletionSource) obj2, obj, task);
                return;
            case 1:
                FirestoreChannel.a((FirestoreChannel) obj3, (FirestoreChannel.StreamingListener) obj2, obj, task);
                return;
            // These casts depend on the StorageTask constructor below, which stores the
            // TaskCompletionSource in primary and the Continuation in secondary.
            default:
                StorageTask.a((StorageTask) obj3, (Continuation) obj, (TaskCompletionSource) obj2, task);
                return;
        }
    }

    public TaskCompleteHandler(FirestoreChannel firestoreChannel, Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = firestoreChannel;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Always sets variant 2, so the listener takes the StorageTask branch of onComplete.
     */
    public TaskCompleteHandler(StorageTask storageTask, Continuation continuation, TaskCompletionSource taskCompletionSource) {
        this.variant = 2;
        this.target = storageTask;
        this.primary = taskCompletionSource;
        this.secondary = continuation;
    }
}
