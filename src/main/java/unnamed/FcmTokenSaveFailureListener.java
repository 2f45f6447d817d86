/*
 * Failure callback for saving a messaging token; it logs an error under the service's log tag.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.fennoro.datingapp.service.CallFirebaseMessagingService;

public final class FcmTokenSaveFailureListener implements OnFailureListener {
    public final CallFirebaseMessagingService service;
    public final String uid;

    public FcmTokenSaveFailureListener(CallFirebaseMessagingService service, String uid) {
        this.service = service;
        this.uid = uid;
    }

    @Override
    public void onFailure(Exception exception) {
        int i = CallFirebaseMessagingService.instanceState;
        // The uid is appended to the message and the exception goes to Log.e, so its stack trace
        // is logged along with it.
        Log.e(this.service.tag, "FCM token save failed uid=".concat(this.uid), exception);
    }
}
