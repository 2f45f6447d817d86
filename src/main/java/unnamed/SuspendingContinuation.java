/*
 * Holds the state of a suspended call to SuspendOwner.runSuspending. When the call is resumed, it
 * is re-entered with this object, and its outcome is passed on.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendOwner threshold;

   public SuspendingContinuation(SuspendOwner owner, ContinuationImpl completion) {
      super(completion);
      this.threshold = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resume, so runSuspending continues from label instead of
      // starting over.
      this.label |= Integer.MIN_VALUE;
      Object outcome = SuspendOwner.runSuspending(this.threshold, this);
      // The suspension marker goes back unchanged so the caller stays suspended. Any other outcome
      // is wrapped in a ResultValue.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ResultValue(outcome);
      }
   }
}
