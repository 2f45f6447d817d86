/*
 * BufferBase subclass whose constructor only forwards its int argument.
 */
package unnamed;

public final class SizedBuffer extends BufferBase {

    public SizedBuffer(int i) {
        super(i);
    }
}
