package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector whose emit keeps itself and the emitted value across a suspension, resumed
 * through FlowEmitContinuation.
 */
public interface FlowEmitter extends FlowCollector<Object> {
}
