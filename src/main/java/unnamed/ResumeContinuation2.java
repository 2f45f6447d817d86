/*
 * Continuation for DatingViewModel.load. On resume it stores the result, sets the sign bit of
 * label to mark a re-entry, and calls load again with itself and a null second argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public String tag;
   public final DatingViewModel viewModel;

   public ResumeContinuation2(DatingViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed in, so the lower bits that hold the saved label are kept.
      this.label |= Integer.MIN_VALUE;
      return DatingViewModel.load(this.viewModel, null, this);
   }
}
