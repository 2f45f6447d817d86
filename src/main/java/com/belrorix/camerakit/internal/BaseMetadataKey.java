package com.belrorix.camerakit.internal;

/** A header key with the marshaller that turns its values into bytes and back. */
public abstract class BaseMetadataKey extends HeaderKey {
    public final Object keyMarshaller;
    public final boolean pseudo;

    protected BaseMetadataKey(Object marshaller, String name, boolean pseudo) {
        super(name);
        this.keyMarshaller = marshaller;
        this.pseudo = pseudo;
    }

    public abstract byte[] toBytes(Object value);

    public abstract Object parse(byte[] serialized);
}
