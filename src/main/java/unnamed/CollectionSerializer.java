/*
 * Base for serializers that decode a collection through a builder. decodeCollection makes a new
 * builder and opens the structure. It then reads elements until the decoder returns -1, closes the
 * structure and turns the builder into the result. Subclasses supply the builder, element reading,
 * sizes and conversions.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer implements Serializer {
    public abstract Object build(Object obj);

    public abstract int builderSize(Object obj);

    public abstract int collectionSize(Object obj);

    @Override
    public Object deserialize(ValueReader valueReader) {
        return decodeCollection(valueReader);
    }

    public final Object decodeCollection(ValueReader valueReader) {
        Object newBuilder = newBuilder();
        // The size of a fresh builder becomes the offset for incoming element indices.
        int startIndex = builderSize(newBuilder);
        ElementDecoder openStruct = valueReader.openStruct(getDescriptor());
        while (true) {
            int decodeElementIndex = openStruct.decodeElementIndex(getDescriptor());
            // An index of -1 means the structure has no more elements.
            if (decodeElementIndex == -1) {
                // endStructure runs before build, so the decoder is closed even if build fails.
                openStruct.endStructure(getDescriptor());
                return build(newBuilder);
            }
            // element indices continue after the elements already in the builder
            readElement(openStruct, decodeElementIndex + startIndex, newBuilder);
        }
    }

    public abstract Iterator iterator(Object obj);

    public abstract Object newBuilder();

    public abstract void readElement(ElementDecoder elementDecoder, int i, Object obj);

    public abstract Object toBuilder(Object obj);
}
