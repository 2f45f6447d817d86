/*
 * Handles one seat event: it reads the offset, mirrored against the extent when reversed, picks
 * the primary or secondary anchor, writes the offset relative to that anchor to the stored
 * controller, then awaits settling. The choice goes to onTargetSelected and to the jobs launched
 * before and after the wait, which share stateHolder and the result state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class SeatPositionSync(
    private val controller: SeatController,
    private val store: TypedArrayWrapper,
    private val coroutineScope: tr0
) {

    suspend fun sync(scope: PointerAwaitScope) {
        val ckeyRef = store.current as SeatController
        val loaderRef = controller.primaryAnchor
        val priorityHolder = controller.reversed
        val seat = SeatSource.awaitSeat(scope, 2) as SeatPosition
        
        val stateHolder = SeatStateHolder()
        val offsetHolder = FloatHolder()

        val gestureOffset = vq3.d(seat.offset)
        // Reversed layouts measure from the far end, e.g. extent 400 and gesture 100 give 300.
        offsetHolder.value = if (priorityHolder.getValue()) {
            controller.extent.getValue() - gestureOffset
        } else {
            gestureOffset
        }

        // Negative when the stored controller's primary anchor is closer, e.g. anchors 0 and 200
        // with offset 60 compare 60 against 140; a tie falls back to whether this controller's
        // primaryAnchor lies beyond the offset.
        val compareTarget = abs(ckeyRef.primaryAnchor.getValue() - offsetHolder.value).compareTo(abs(ckeyRef.secondaryAnchor.getValue() - offsetHolder.value))
        val usePrimaryStrategy = BooleanHolder()
        usePrimaryStrategy.value = if (compareTarget != 0) {
            compareTarget < 0
        } else {
            loaderRef.getValue() > offsetHolder.value
        }

        val autoDetectedResult = ComposableRenderer.detect(scope, seat.id, seat.kind)
        if (autoDetectedResult != null) {
            // The threshold is scaled for pointers of kind 2
            val proximityThreshold = if (seat.kind == 2) scope.configuration().touchThreshold() * PointerSlop.scale else scope.configuration().touchThreshold()
            val isNearSecondary = abs(controller.secondaryAnchor.getValue() - offsetHolder.value) < proximityThreshold
            val isNearPrimary = abs(loaderRef.getValue() - offsetHolder.value) < proximityThreshold

            // Only when the offset is within the threshold of both anchors does the detected event
            // override the choice by its sign, flipped for reversed layouts, and shift the offset.
            if (isNearSecondary && isNearPrimary) {
                val snapOffset = (autoDetectedResult.second as Number).toFloat()
                val shouldSnapToLast = priorityHolder.getValue()
                usePrimaryStrategy.value = if (shouldSnapToLast) snapOffset >= 0.0f else snapOffset < 0.0f
                
                val targetContainer = autoDetectedResult.first as SeatPosition
                val detectedPosition = r83.R(targetContainer, false)
                offsetHolder.value = offsetHolder.value + vq3.d(detectedPosition)
            }
        }

        val targetOffset = if (usePrimaryStrategy.value) ckeyRef.primaryAnchor.getValue() else ckeyRef.secondaryAnchor.getValue()
        // The stored controller receives the offset minus the chosen anchor, e.g. 60 minus 0 gives
        // 60.
        ckeyRef.updateOffset(offsetHolder.value - targetOffset, usePrimaryStrategy.value)

        vg2.D(coroutineScope, null, ProfileActionHandler(store, usePrimaryStrategy.value, stateHolder, null, 1), 3)

        // A cancelled or unsuccessful wait both yield SeatInactive, so the selection callback and
        // the final job still run afterwards.
        val resultState: Any = try {
            val timeoutMs = seat.id
            
            val ap = SeatOffsetAction(28, controller, usePrimaryStrategy)
            val success = awaitSeatSettle(scope, timeoutMs, ap)
            if (success) {
                SeatActive(stateHolder)
            } else {
                SeatInactive(stateHolder)
            }
        } catch (e: CancellationException) {
            SeatInactive(stateHolder)
        }

        controller.onTargetSelected.invoke(usePrimaryStrategy.value)
        
        vg2.D(coroutineScope, null, CandidateWriteJob(store, usePrimaryStrategy, resultState, null, 16), 3)
    }
}
