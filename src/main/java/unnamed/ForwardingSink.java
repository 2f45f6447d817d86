/*
 * Base decorator that hands every write, flush, close and timeout call to the wrapped DataSink.
 * Subclasses may override write, flush and close; timeout and toString are final.
 */
package unnamed;

public abstract class ForwardingSink implements DataSink {
    public final DataSink delegate;

    public ForwardingSink(DataSink sink) {
        // getClass() throws NullPointerException for a null sink at construction, rather than on
        // first use.
        sink.getClass();
        this.delegate = sink;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }

    @Override
    public void write(long count, SinkBuffer buffer) {
        buffer.getClass();
        this.delegate.write(count, buffer);
    }
}
