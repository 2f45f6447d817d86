package unnamed;

/**
 * The throwable helpers' holder whose static the app's runnables read before rethrowing an
 * unchecked throwable (loading it is the only effect).
 */
public final class eb5 {
    public static final Object a = new Object();

    private eb5() {
    }
}
