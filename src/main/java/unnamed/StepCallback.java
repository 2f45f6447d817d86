package unnamed;

import kotlin.jvm.functions.Function1;

/** Called with the result of a step of a multi-step flow when the step is done. */
public interface StepCallback extends Function1 {
}
