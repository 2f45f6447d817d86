/*
 * The resume point for owner.execute. It holds the locals saved across a suspension and, when
 * resumed, re-enters execute with itself.
 */
package unnamed;

public final class TaskContinuation extends SuspendContinuation {
   public SuspendingTask savedContext;
   public PendingResult savedPromise;
   public TaskState savedState;
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public TaskContinuation(SuspendingTask owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing with Integer.MIN_VALUE sets only the sign bit, leaving the state number in the lower
      // bits intact.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
