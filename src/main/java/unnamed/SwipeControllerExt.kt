@file:JvmName("SwipeControllerExt")

package unnamed

/** The largest position the controller can reach (its maxValue). */
val SwipeController.itemCount: CallDurationProvider
    get() = offsetLimit

/** The controller's current position (its value). */
val SwipeController.firstVisibleIndex: CallDurationProvider
    get() = minOffset

/** Moves to the position at once (scrollTo). */
suspend fun SwipeController.scrollToItem(index: Int) {
    scrollBy(this, index - minOffset.intValue)
}
