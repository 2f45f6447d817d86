/*
 * Deferred action that, when invoked, writes the captured integer state into the captured
 * encoder's state holder and returns Unit.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateAction extends Lambda implements Thunk {
  public final AsyncEncoder this$0;
  public final int state;

  /**
   * The state is fixed at construction, so invoking later applies the value chosen then, not
   * whatever is current at call time.
   */
  public ApplyStateAction(AsyncEncoder asyncEncoder, int state) {
    super(0);
    this.this$0 = asyncEncoder;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    this.this$0.stateHolder().setState(this.state);
    // Returns Unit because callers only need the side effect.
    return Unit.INSTANCE;
  }
}
