package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback of one argument (an activity result, a disposable effect's scope ...). */
public interface UnaryCallback extends Function1 {
}
