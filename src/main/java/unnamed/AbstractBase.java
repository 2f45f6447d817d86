package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the function objects that take their arity. */
public abstract class AbstractBase extends Lambda {
    public AbstractBase(int arity) {
        super(arity);
    }
}
