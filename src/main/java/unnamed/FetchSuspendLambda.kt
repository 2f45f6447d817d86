/*
 * Invokes the executor with request and a flag chosen by opcode: 0 passes 0 and casts the result
 * to ExecutionResult, others pass 1.
 */
package unnamed

class FetchSuspendLambda(
    private val instance: RequestExecutor,
    private val request: ExecutionRequest,
    private val opcode: Int
) {
    suspend operator fun invoke(): Any? = when (opcode) {
        0 -> instance.execute(request, 0) as ExecutionResult
        else -> instance.execute(request, 1)
    }
}
