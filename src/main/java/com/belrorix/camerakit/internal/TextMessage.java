package com.belrorix.camerakit.internal;

/**
 * The extra text of a request message (field 7). The first commit names no fields of its own, so every field is kept as read
 * (as unknown fields) and written back unchanged: an {@link UnknownFieldsMessage} under the name its request gives it.
 */
public final class TextMessage extends UnknownFieldsMessage {
}
