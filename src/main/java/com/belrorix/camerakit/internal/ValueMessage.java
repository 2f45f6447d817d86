package com.belrorix.camerakit.internal;

/**
 * A nested value of a field option. Its fields are kept as read: each is held as an unknown field
 * and written back unchanged, so a message passes through parse and write as it came (an
 * {@link UnknownFieldsMessage} under the name FieldOptionMessage gives it).
 */
public final class ValueMessage extends UnknownFieldsMessage {
}
