/*
 * Routes a source into an emitter: mode 0 collects it as an operator flow through a transforming
 * collector, and other modes run it as a suspend block against a collector bound to the current
 * coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FlowWrapper(
    private val source: Any,
    private val mode: Int,
) : Collector
{
    override suspend fun collect(emitter: Emitter)
    {
        if(mode == 0)
        {
            (source as OperatorFlow).collect(
                TransformingCollector(emitter, 2))
            
            return
        }
        
        // Any other mode runs the source block against a context-bound collector.
        val currentContext = coroutineContext
        val collector = SafeCollector(emitter, currentContext)
        
        try
        {
            (source as suspend Any?.() -> Any?).invoke(collector)
        }
        finally
        {
            // Called after the block returns and also after it throws.
            collector.releaseIntercepted()
        }
    }
}
