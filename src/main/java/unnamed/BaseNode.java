/*
 * Abstract base whose only constructor passes null to StubBase, with a DEFAULT_MODE constant set
 * to 0.
 */
package unnamed;

public abstract class BaseNode extends StubBase implements StubInterface {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected BaseNode() {
        super(null);
    }
}
