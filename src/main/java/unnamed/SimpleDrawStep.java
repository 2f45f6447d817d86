/*
 * Step that releases the current group's slots through the remember tracker, then removes that
 * group from the slot writer; DEFAULT is one shared instance.
 */
package unnamed;

public final class SimpleDrawStep extends DrawStepBase {

    public static final SimpleDrawStep DEFAULT = new SimpleDrawStep(0, 0, 3);

    @Override
    public final void execute(OperationArgs args, RememberTracker rememberTracker, SlotWriterHandle slots, NodeApplier applier) {
        SlotOps.releaseGroupSlots(slots, rememberTracker, 0);
        slots.removeGroup();
    }

    public SimpleDrawStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
