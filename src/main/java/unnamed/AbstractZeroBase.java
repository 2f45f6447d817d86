/*
 * Base class whose constructors both pass 0 up to AbstractBase.
 */
package unnamed;

public abstract class AbstractZeroBase extends AbstractBase {
    public AbstractZeroBase() {
        super(0);
    }

    public AbstractZeroBase(int arity) {
        super(0);
    }
}
