package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** A future that its owner completes with a value or a failure. */
public class FallbackHandle extends AbstractResolvableFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
