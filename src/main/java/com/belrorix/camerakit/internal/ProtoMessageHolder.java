/*
 * An abstract base for generated lite protobuf messages that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoMessageHolder extends GeneratedMessageLite {
}
