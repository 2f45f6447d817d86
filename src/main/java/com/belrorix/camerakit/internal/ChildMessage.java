package com.belrorix.camerakit.internal;

/**
 * ProtoMessage3's nested child. Its fields are kept as read: each is held as an unknown field and
 * written back unchanged (an {@link UnknownFieldsMessage} under the name ProtoMessage3 gives it).
 */
public final class ChildMessage extends UnknownFieldsMessage {
}
