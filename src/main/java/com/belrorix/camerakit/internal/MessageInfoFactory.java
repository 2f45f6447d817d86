package com.belrorix.camerakit.internal;

/**
 * What a message's BUILD_MESSAGE_INFO returns: its default instance and the objects naming its
 * fields in field-number order, each followed by what the field needs besides its Java type (the
 * element class of a repeated message field, the default entry of a map field).
 */
public final class MessageInfoFactory {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfoFactory(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects == null ? new Object[0] : objects;
    }
}
