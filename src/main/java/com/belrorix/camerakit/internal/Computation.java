package com.belrorix.camerakit.internal;

/**
 * The work a {@link GuardedComputation} runs with its input on the lens thread; its result goes
 * to the computation's result callback and its state.
 */
public interface Computation {
    Object compute(Object input);
}
