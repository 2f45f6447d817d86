package unnamed;

/** A buffer of a fixed size. */
public abstract class BufferBase {
    public final int size;

    public BufferBase(int size) {
        this.size = size;
    }
}
