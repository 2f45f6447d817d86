/*
 * Calls the gift section item with the gesture density and an offset from the timing position.
 */
package unnamed

class DelayedInvoker(
    private val column: GiftSectionItem,
    private val gesture: GestureDensity,
    private val timing: TimingHolder,
) {
    suspend fun run() {
        column.invoke(
            gesture,
            Offset(timing.position)
        )
    }
}
