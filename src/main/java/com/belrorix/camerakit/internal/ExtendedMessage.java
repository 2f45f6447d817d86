/*
 * Abstract subtype of the protobuf message base that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class ExtendedMessage extends ProtoMessageBase {
}
