package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector whose emit is resumed through EmitContinuation: emit(value, continuation)
 * returns the suspension marker or its result, as Kotlin's suspend convention has it.
 */
public interface EmittingCollector extends FlowCollector<Object> {
}
