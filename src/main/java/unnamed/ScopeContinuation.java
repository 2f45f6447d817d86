package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends SuspendContinuation3 {
   public int label;
   public Object result;
   public Continuation state;
   public final OneShotSuspender owner;

   public ScopeContinuation(OneShotSuspender owner, SuspendContinuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call, so awaitUnlessCompleted continues from
      // its saved label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitUnlessCompleted(this);
   }
}
