/*
 * Holds a Source together with an Executor; both fields are final and set only in the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorPair {

    public final Source source;

    public final Executor executor;

    public ExecutorPair(Source source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
