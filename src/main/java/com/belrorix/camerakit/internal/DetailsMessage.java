package com.belrorix.camerakit.internal;

/**
 * The details of a request message (field 3). The first commit names no fields of its own, so every field is kept as read
 * (as unknown fields) and written back unchanged: an {@link UnknownFieldsMessage} under the name its request gives it.
 */
public final class DetailsMessage extends UnknownFieldsMessage {
}
