/*
 * Runnable that hands a stored FirestoreClient and EventListener to one of two static
 * FirestoreClient methods, chosen by the mode fixed at construction.
 */
package unnamed;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreListenerTask implements Runnable {
    public final int mode;
    public final FirestoreClient client;
    public final EventListener listener;

    public FirestoreListenerTask(FirestoreClient firestoreClient, EventListener eventListener, int mode) {
        this.mode = mode;
        this.client = firestoreClient;
        this.listener = eventListener;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        EventListener eventListener = this.listener;
        FirestoreClient firestoreClient = this.client;
        // Mode 0 calls e. Every other mode value, negative ones included, goes to p.
        switch (mode) {
            case 0:
                FirestoreClient.e(firestoreClient, eventListener);
                return;
            default:
                FirestoreClient.p(firestoreClient, eventListener);
                return;
        }
    }
}
