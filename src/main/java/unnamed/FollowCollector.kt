package unnamed

/**
 * Collects a swipe flow built from the two controllers into a ScrollAnchorCollector that receives
 * every constructor argument.
 */
class FollowCollector(
    private val enabled: Boolean,
    private val leftState: SwipeController,
    private val rightState: SwipeController,
    private val onStart: MutableStateHolder,
    private val onStop: MutableStateHolder,
    private val onCancel: MutableStateHolder,
    private val items: List<Any?>,
    private val onSuccess: MutableStateHolder,
    private val onFailure: MutableStateHolder,
    private val options: CoinProvider,
    private val onRetry: MutableStateHolder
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
        
        // Suspends until the flow completes or the collector throws.
        flow.collect(collector)
    }
    
}
