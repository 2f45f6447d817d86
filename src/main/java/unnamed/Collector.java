/*
 * Single-method contract: collect takes a ValueCollector and a continuation and returns an Object
 * result.
 */
package unnamed;

public interface Collector {
    Object collect(ValueCollector collector, SuspendContinuation2 continuation);
}
