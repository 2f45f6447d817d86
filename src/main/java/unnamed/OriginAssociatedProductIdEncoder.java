/*
 * Firebase ObjectEncoder that writes one field, originAssociatedProductId, taken from a
 * ProductIdHolder. The shared INSTANCE and its descriptor are created once and reused for every
 * encode.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProductIdHolder holder = (ProductIdHolder) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The holder must be a ProductIdHolderImpl; any other implementation fails the cast with
        // ClassCastException.
        Integer productId = ((ProductIdHolderImpl) holder).originAssociatedProductId;
        objectEncoderContext.add(ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR, productId);
    }
}
