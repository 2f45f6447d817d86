/*
 * Collector slot over SharedFlowState; pendingOffset is negative while the slot is free. allocate
 * claims the slot only then: it sets the offset to replayIndex and lowers minCollectorIndex to it
 * if larger. free sets -1, clears pendingRead and returns updateCollectorIndex's result for the
 * old offset.
 */
package unnamed;

public final class PendingSeekResolver extends CollectorSlot {

    public CoroutineContinuation pendingRead;

    public long pendingOffset;


    @Override
    public final boolean allocate(SlotAllocator owner) {
        SharedFlowState flowState = (SharedFlowState) owner;
        long current = this.pendingOffset;
        if (0 <= current) {
            return false;
        }
        long replayIndex = flowState.replayIndex;
        long minIndex = flowState.minCollectorIndex;
        if (replayIndex < minIndex) {
            flowState.minCollectorIndex = replayIndex;
        }
        this.pendingOffset = replayIndex;
        return true;
    }


    @Override
    public final SuspendContinuation2[] free(SlotAllocator owner) {
        SharedFlowState flowState = (SharedFlowState) owner;
        long oldIndex = this.pendingOffset;
        this.pendingOffset = -1L;

        this.pendingRead = null;
        return flowState.updateCollectorIndex(oldIndex);
    }
}
