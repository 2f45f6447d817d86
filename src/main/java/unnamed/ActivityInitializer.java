/*
 * Produces one of several activity-related values on invoke, chosen by the type code fixed at
 * construction. Type 0 gives a view-model factory, type 1 reports the activity as fully drawn, and
 * type 2 gives a tracker whose callback is a type-1 instance. Any other type gives a back-invoke
 * observer holder, which is also registered with the activity on API 33 and above.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityInitializer extends Lambda implements Thunk {
   public final int type;
   public final BackInvokeDispatcher activity;

   public ActivityInitializer(BackInvokeDispatcher activity, int type) {
      super(0);
      this.type = type;
      this.activity = activity;
   }

   public final Object invoke() {
      switch (this.type) {
         case 0:
            return new DefaultViewModelFactory(
               this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null
            );
         case 1:
            this.activity.reportFullyDrawn();
            return Unit.INSTANCE;
         case 2:
            // The nested type-1 instance is the tracker's callback, so triggering the tracker ends
            // in reportFullyDrawn on this same activity.
            return new FullyDrawnTracker(this.activity.reportFullyDrawnExecutor, new ActivityInitializer(this.activity, 1));
         default:
            ObserverInvoker observerInvoker = new ObserverInvoker(new ActivityCallback(this.activity, 1));
            // Below API 33 the holder is returned without being registered anywhere.
            if (Build.VERSION.SDK_INT >= 33) {
               // The observer has to be registered on the main thread.
               if (!ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                  Handler handler = new Handler(Looper.getMainLooper());
                  handler.post(new DispatchRunnable2(24, this.activity, observerInvoker));
               } else {
                  BackInvokeDispatcher.access$addObserverForBackInvoker(this.activity, observerInvoker);
               }
            }

            // If registration was posted from another thread, this returns before the registration
            // has run.
            return observerInvoker;
      }
   }
}
