/*
 * Abstract subtype of the protobuf message base that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageTemplate extends ProtoMessageBase {
}
