/*
 * A picker whose pick call schedules one task the first time it runs and answers every call with
 * PickOutcome.EMPTY. The constructor used sets the variant, and the atomic flag makes the
 * scheduling happen once even when picks race.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Picker that schedules its work only on the first pick.
// Variant 0 runs a task for a ConnectingOwner; variant 1 serves a SubchannelOwner's subchannel.
public final class SubchannelPickOnce extends Picker {
    public final int picker_variant;
    public final PickerOwner owner;   // ConnectingOwner or SubchannelOwner
    public final AtomicBoolean fired;
    public final Object subchannel;   // ConnectingOwner or ChannelHandle

    public SubchannelPickOnce(SubchannelOwner owner, ChannelHandle subchannel) {
        this.picker_variant = 1;
        this.owner = owner;
        this.fired = new AtomicBoolean(false);
        // Only the SubchannelOwner form checks its subchannel argument for null.
        Checks.notNull(subchannel, "subchannel");
        this.subchannel = subchannel;
    }

    public SubchannelPickOnce(ConnectingOwner owner, ConnectingOwner subchannel) {
        this.picker_variant = 0;
        this.owner = owner;
        this.fired = new AtomicBoolean(false);
        this.subchannel = subchannel;
    }

    @Override
    public final PickOutcome pick(PickInput args) {
        if (picker_variant == 0) {
            // compareAndSet lets exactly one caller win; later or concurrent picks go straight to
            // the empty outcome.
            if (fired.compareAndSet(false, true)) {
                SerialExecutor2 exec = ((ConnectingOwner) owner).controller.executor();
                ConnectingOwner target = (ConnectingOwner) subchannel;
                exec.execute(new TaskRunnable(target, 22));
            }
            return PickOutcome.EMPTY;
        } else {
            // The posted task receives this picker itself rather than the subchannel.
            if (fired.compareAndSet(false, true)) {
                ((SubchannelOwner) owner).controller.executor().execute(new PickerTask(this, 24));
            }
            return PickOutcome.EMPTY;
        }
    }
}
