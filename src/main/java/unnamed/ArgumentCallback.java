package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback of the profile screen that takes one argument (the profile, a follow flag ...). */
public interface ArgumentCallback extends Function1 {
}
