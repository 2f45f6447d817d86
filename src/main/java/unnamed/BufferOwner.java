package unnamed;

import kotlin.coroutines.Continuation;

/** Processes the values a buffered flow hands it, suspending through the continuation. */
public interface BufferOwner {
    Object process(Object value, Continuation continuation);
}
