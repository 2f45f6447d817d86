/*
 * Serializes boolean arrays. Decoding copies an array into a BooleanBuilder and then writes each
 * decoded boolean at the builder's position, which then advances by one. Encoding walks the first
 * i elements and sends each one with its element index, then its value, to the JSON encoder.
 */
package unnamed;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        // getClass() is used only as a null check, and a null array throws here.
        zArr.getClass();
        return zArr.length;
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int i, Object obj) {
        BooleanBuilder booleanBuilder = (BooleanBuilder) obj;
        booleanBuilder.getClass();
        boolean decodeBooleanElement = elementDecoder.decodeBooleanElement(descriptor, i);
        BuilderChecks.check(booleanBuilder);
        boolean[] zArr = booleanBuilder.buffer;
        int position = booleanBuilder.position;
        // The slot comes from position, not from the element index i, so elements land in the
        // order they are decoded.
        booleanBuilder.position = position + 1;
        zArr[position] = decodeBooleanElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        BooleanBuilder booleanBuilder = new BooleanBuilder();
        booleanBuilder.buffer = zArr;
        // Position starts at the existing length, so decoded elements are appended after the
        // copied contents.
        booleanBuilder.position = zArr.length;
        // A capacity of 10 is requested before any element is appended.
        booleanBuilder.ensureCapacity(10);
        return booleanBuilder;
    }

    @Override
    public final Object emptyArray() {
        return new boolean[0];
    }

    @Override
    public final void serializeContent(ElementEncoder elementEncoder, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        elementEncoder.getClass();
        zArr.getClass();
        // Only the first i elements are written, and the caller supplies i as the size.
        for (int index = 0; index < i; index++) {
            boolean z = zArr[index];
            kotlinx.serialization.json.internal.b bVar = (kotlinx.serialization.json.internal.b) elementEncoder;
            Descriptor elementDescriptor = descriptor;
            elementDescriptor.getClass();
            // The element index is written before its value for each element.
            bVar.r(elementDescriptor, index);
            bVar.m(z);
        }
    }
}
