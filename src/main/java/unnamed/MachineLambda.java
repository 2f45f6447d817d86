package unnamed;

import com.belrorix.camerakit.support.media.recording.internal.Action;
import com.belrorix.camerakit.support.media.recording.internal.CompositeCancelHandle;
import com.belrorix.camerakit.support.media.recording.internal.DagMachine;
import com.belrorix.camerakit.support.media.recording.internal.FlowableSource;
import com.belrorix.camerakit.support.media.recording.internal.ResultObserver;

/**
 * The two lambdas of DagMachine.start: subscribing runs the machine's steps into the run's group,
 * and disposing the run cancels the steps still running in that group.
 */
public final class MachineLambda implements FlowableSource, Action {
    public final DagMachine machine;
    public final CompositeCancelHandle group;

    public MachineLambda(DagMachine machine, CompositeCancelHandle group) {
        this.machine = machine;
        this.group = group;
    }

    @Override
    public void subscribe(ResultObserver emitter) {
        DagMachine.execute(machine, group, emitter);
    }

    @Override
    public void run() {
        group.cancel();
    }
}
