/*
 * Runs a suspend block as one coroutine at a time, in a scope built from the given context. start
 * cancels any job still running, with a message, before launching a new one. stop and dispose both
 * cancel with CancelSignal and clear the slot.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

public final class CoroutineJobRunner implements JobController {

    public final Function2 block;

    public final CoroutineScope scope;

    /**
     * Null until start runs, and null again after stop or dispose, so calling stop twice does
     * nothing the second time.
     */
    public JobSlot job;

    public CoroutineJobRunner(CoroutineContext coroutineContext, Function2 block) {
        this.block = block;
        this.scope = CoroutineBuildersKt.CoroutineScope(coroutineContext);
    }

    @Override
    public final void start() {
        Job activeJob = this.job;

        if (activeJob != null) {
            activeJob.cancel(ScreenRenderer.createCancellationException("Old job was still running!", null));
        }

        this.job = LaunchKt.launch(this.scope, null, this.block, 3);
    }

    @Override
    public final void stop() {
        Job activeJob = this.job;

        if (activeJob != null) {
            activeJob.cancel(new CancelSignal());
        }

        this.job = null;
    }

    @Override
    public final void dispose() {
        Job activeJob = this.job;

        if (activeJob != null) {
            activeJob.cancel(new CancelSignal());
        }

        this.job = null;
    }
}
