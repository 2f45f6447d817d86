/*
 * Holds the state of a suspended call to BufferOwner.process: the L$ and I$ fields keep local
 * values across a suspension, and label records where to resume. invokeSuspend stores the result
 * and calls process again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferedContinuation extends ContinuationImpl {
   public Collector L$0;
   public Object[] L$1;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;
   public final BufferOwner threshold;

   public BufferedContinuation(BufferOwner owner, ContinuationImpl completion) {
      super(completion);
      this.threshold = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the continuation as resuming, so process takes the resume path
      // instead of starting a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.threshold.process((Object)null, this);
   }
}
