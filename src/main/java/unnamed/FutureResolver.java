/*
 * Lets a caller resolve a completer's future once, with either a value or an exception. A
 * successful resolution clears tag, completer and fallback. Finalization fails a future that is
 * still pending and, if no resolution was ever tried, sets the fallback to null.
 */
package unnamed;

public final class FutureResolver {
    public Object tag;
    public CompleterImpl completer;
    public SettableHandle fallback;
    /**
     * Becomes true on any set or setException call, even one that returns false. After that,
     * finalize leaves the fallback alone.
     */
    public boolean attempted = false;

    public final boolean setException(Throwable th) {
        this.attempted = true;
        CompleterImpl completerImpl = this.completer;
        // Once the completer has been cleared by an earlier success, this returns false and
        // changes nothing else.
        boolean exception = completerImpl != null ? completerImpl.future.setException(th) : false;
        if (exception) {
            this.tag = null;
            this.completer = null;
            this.fallback = null;
        }
        return exception;
    }

    public final boolean set(Object obj) {
        this.attempted = true;
        CompleterImpl completerImpl = this.completer;
        boolean set = completerImpl != null ? completerImpl.future.set(obj) : false;
        if (set) {
            this.tag = null;
            this.completer = null;
            this.fallback = null;
        }
        return set;
    }

    @Override
    public final void finalize() {
        CompleterImpl completerImpl = this.completer;
        // Failing a pending future here means a resolver that is dropped without being resolved
        // still completes its future with an error that carries the tag.
        if (completerImpl != null && !completerImpl.future.isDone()) {
            completerImpl.fail(new FutureGcException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 2));
        }
        if (!this.attempted) {
            FallbackHandle fallbackHandle = this.fallback;
            if (fallbackHandle != null) {
                fallbackHandle.set(null);
            }
        }
    }
}
