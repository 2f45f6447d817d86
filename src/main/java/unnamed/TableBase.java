package unnamed;

import java.nio.ByteBuffer;

/** A table of a flat buffer: its buffer and its position there. */
public abstract class TableBase {
    public ByteBuffer buffer;
    public int position;

    /** The offset of a field from its vtable entry, or 0 when the table doesn't hold it. */
    public final int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
