/*
 * Collects the source's events with a step collector on the scope, passing 0 for kind 0 and 1
 * otherwise.
 */
package unnamed

class FlowStarter(
    private val kind: Int,
    private val flowSource: EventSource,
    private val scope: qx4
) 
{
    suspend operator fun invoke() 
    {
        flowSource
            .events()
            .collect(
                FlowStepCollector(
                    scope,
                    if (kind == 0) 0 else 1
                )
            )
    }
}
