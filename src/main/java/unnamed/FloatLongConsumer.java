/*
 * Abstract callback that receives a float, a long and a ValueSink.
 */
package unnamed;

public abstract class FloatLongConsumer {
    public abstract void accept(float f, long j, ValueSink sink);
}
