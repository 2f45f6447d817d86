/*
 * When applied, asks the owner's n factory for a t70 built from the stored kind, mode and option,
 * then chains a p70 step over the stored configs after e.a(mode) on e's executor. The chained ly1
 * gets a z4 listener and is wrapped by rx0.N as the returned future. The argument passed to apply
 * is not read.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class BatchFetchFunction implements gq {

  public final r60 owner;
  public final ArrayList configs;
  public final int pipelineKind;
  public final int pipelineMode;
  public final int pipelineOption;

  public BatchFetchFunction(r60 owner, ArrayList configs, int pipelineKind, int pipelineMode, int pipelineOption) {
    this.owner = owner;
    this.configs = configs;
    this.pipelineKind = pipelineKind;
    this.pipelineMode = pipelineMode;
    this.pipelineOption = pipelineOption;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    c80 factory = this.owner.n;
    int mode = this.pipelineMode;
    t70 e = factory.e(this.pipelineKind, mode, this.pipelineOption);
    ly1 chain = ly1.a(e.a(mode));
    p70 step = new p70(e, configs, mode, 0);
    Executor executor = e.b;
    ly1 ly1Var = rx0.b0(chain, step, executor);
    // The listener is registered on the same executor e.b that runs the p70 step.
    ly1Var.addListener(new z4(e, 15), executor);
    return rx0.N(ly1Var);
  }
}
