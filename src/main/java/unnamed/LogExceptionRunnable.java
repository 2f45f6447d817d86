/*
 * Wraps a Runnable so that any Throwable it throws is first logged at SEVERE, with the delegate's
 * string form in the message, and then passed on. RuntimeExceptions and Errors are rethrown
 * unchanged, and any other Throwable goes to h.n. toString wraps the delegate's own string form.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {

    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable delegate;

    public LogExceptionRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Runnable t = this.delegate;
        try {
            t.run();
        } catch (Throwable e) {
            Logger logger = LogExceptionRunnable.logger;
            Level level = Level.SEVERE;
            StringBuilder sb = new StringBuilder();
            sb.append("Exception while executing runnable ");
            sb.append(t);
            logger.log(level, sb.toString(), e);
            Object ignored = eb5.a;
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            // Only checked throwables reach this line, because both unchecked kinds were rethrown
            // above.
            h.n(e);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogExceptionRunnable");
        sb.append("(");
        sb.append(this.delegate);
        sb.append(")");
        return sb.toString();
    }
}
