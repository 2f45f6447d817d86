/*
 * Suspends the caller until every deferred in the array completes, using one cancellable
 * continuation. Each deferred is started and given a completion node that shares this object's
 * not-completed counter and the continuation. One disposer holding all the nodes is then set on
 * each node. It runs at once if the continuation has already completed, and otherwise runs on
 * cancellation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class AwaitAll {

   public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");
   public final Deferred[] deferreds;
   private volatile int notCompletedCount$volatile;

   public AwaitAll(Deferred[] deferreds) {
      this.deferreds = deferreds;
      notCompletedCount$volatile = deferreds.length;
   }

   public final Object awaitAll(SuspendLambda async) {
      CoroutineContinuation awaitCont = new CoroutineContinuation(1, IntrinsicsKt.intercepted(async));
      awaitCont.initCancellability();
      Deferred[] deferreds = this.deferreds;
      int nDeferreds = deferreds.length;
      AwaitAllNode[] nodes = new AwaitAllNode[nDeferreds];

      for (int i = 0; i < nDeferreds; i++) {
         Job deferred = deferreds[i];
         deferred.start();
         AwaitAllNode node = new AwaitAllNode(this, awaitCont);
         node.handle = JobKt.invokeOnCompletion(deferred, true, node);
         nodes[i] = node;
      }

      DisposeHandlersOnCancel disposer = new DisposeHandlersOnCancel(nodes);

      for (int i = 0; i < nDeferreds; i++) {
         nodes[i].setDisposer(disposer);
      }

      // Nodes may have completed the continuation while handlers were still being installed. In
      // that case the handlers are disposed right away.
      if (awaitCont.isCompleted()) {
         disposer.disposeAll();
      } else {
         awaitCont.invokeOnCancellation(disposer);
      }

      Object result = awaitCont.getResult();
      return result;
   }
}
