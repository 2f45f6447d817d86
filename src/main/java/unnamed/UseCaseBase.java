package unnamed;

/**
 * Base exposing a config, whose close() throws unless overridden.
 */
public abstract class UseCaseBase {

    public abstract BaseConfig getConfig();

    public void close() {
        throw new UnsupportedOperationException();
    }
}
