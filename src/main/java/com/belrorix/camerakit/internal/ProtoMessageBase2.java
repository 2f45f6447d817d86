/*
 * Abstract GeneratedMessageLite subclass that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBase2 extends GeneratedMessageLite {
}
