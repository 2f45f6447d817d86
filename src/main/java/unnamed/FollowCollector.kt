/*
 * Builds a flow from the two swipe controllers and the enabled flag, passes it through wp.Q, and
 * collects the result with a scroll-anchor collector that receives every stored state, the items
 * and the options. Each call starts a fresh collection, and invoke suspends until that flow
 * completes.
 */
package unnamed

import androidx.compose.runtime.MutableState

class FollowCollector(
    private val enabled: Boolean,
    private val leftState: SwipeController,
    private val rightState: SwipeController,
    private val onStart: MutableState<Any?>,
    private val onStop: MutableState<Any?>,
    private val onCancel: MutableState<Any?>,
    private val items: List<Any?>,
    private val onSuccess: MutableState<Any?>,
    private val onFailure: MutableState<Any?>,
    private val options: CoinProvider,
    private val onRetry: MutableState<Any?>
) 
{
    suspend operator fun invoke() 
    {
        val source = PackOps.toFlow(
            UnknownFieldsMessage(
                1,
                leftState,
                rightState,
                enabled
            )
        )
        val flow = wp.Q(source)
        val collector = ScrollAnchorCollector(
            enabled,
            leftState,
            rightState,
            onStart,
            onStop,
            onCancel,
            items,
            onSuccess,
            onFailure,
            options,
            onRetry
        )
        
        // Suspends for as long as the flow keeps emitting, and cancelling the caller stops
        // collection.
        flow.collect(collector)
    }
    
}
