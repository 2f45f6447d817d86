/*
 * Routes an error to a delegate consumer, dropping IgnorableSessionError with a warning and
 * rethrowing anything else when no delegate is set.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingErrorConsumer implements ObjectConsumer {

    public final ObjectConsumer delegate;

    public DelegatingErrorConsumer(ObjectConsumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        try {
            // A non-Throwable argument fails this cast, and that ClassCastException is rethrown by
            // the catch below.
            Throwable th = (Throwable) obj;
            Preconditions.checkNotNullParameter(th, "error");
            if (th instanceof IgnorableSessionError) {
                Logger3.INSTANCE.warn("DefaultSession", th, "Ignored error that client cannot handle");
                return;
            }
            ObjectConsumer consumer = this.delegate;
            if (consumer != null) {
                consumer.accept(th);
            } else {
                throw th;
            }
        } catch (Throwable thrown) {
            // Any throwable, including one from the delegate, escapes unchanged without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
