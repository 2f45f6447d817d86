/*
 * Coroutine continuation for FirebaseService.sendLiveStreamLoveNotice that re-enters that method
 * with null arguments and itself, so the method reads its saved state from here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final FirebaseService repo;

  public CallContinuation(FirebaseService receiver, ContinuationImpl completion) {
    super(completion);
    repo = receiver;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit flags this continuation as resumed while the lower bits keep the label.
    label |= Integer.MIN_VALUE;
    Object result1 = repo.sendLiveStreamLoveNotice(null, null, null, this);
    return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : ResultFactory.box(result1);
  }
}
