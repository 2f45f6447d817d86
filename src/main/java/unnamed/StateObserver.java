package unnamed;

import kotlin.jvm.functions.Function2;

/** An observer of applied state changes: invoked with the changed objects and the snapshot. */
public interface StateObserver extends Function2 {
}
