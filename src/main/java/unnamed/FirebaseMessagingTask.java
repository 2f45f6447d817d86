/*
 * Runnable that passes a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static FirebaseMessaging methods, chosen by kind.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
   public final int kind;
   public final FirebaseMessaging messaging;
   public final TaskCompletionSource source;

   public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int kind) {
      this.kind = kind;
      this.messaging = firebaseMessaging;
      this.source = taskCompletionSource;
   }

   public final void run() {
      // Only kinds 0 and 1 are matched explicitly, and every other value, not just 2, runs the
      // default call.
      switch (this.kind) {
         case 0:
            FirebaseMessaging.o(this.messaging, this.source);
            break;
         case 1:
            FirebaseMessaging.e(this.messaging, this.source);
            break;
         default:
            FirebaseMessaging.f(this.messaging, this.source);
      }
   }
}
