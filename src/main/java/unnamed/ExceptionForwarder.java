/*
 * Links a job to a parent handle: cancelParent has the parent, cast to Job, cancel this node's
 * job; childCancelled cancels the job with the given cause; handlesCancellation always returns
 * true.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ExceptionForwarder extends ChildHandleNode implements ChildHandle {

    public final ParentHandle parent;

    public ExceptionForwarder(ParentHandle parent) {
        this.parent = parent;
    }

    @Override
    public final void cancelParent(Throwable th) {
        Job job = getJob();
        ((Job) parent).cancelChild(job);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().cancelImpl(th);
    }

    @Override
    public final boolean handlesCancellation() {
        return true;
    }
}
