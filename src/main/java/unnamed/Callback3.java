package unnamed;

import kotlin.jvm.functions.Function3;

/** A callback of three arguments (a two-argument suspend lambda takes its continuation third). */
public interface Callback3 extends Function3 {
}
