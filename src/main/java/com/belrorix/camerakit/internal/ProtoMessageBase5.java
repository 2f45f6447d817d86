/*
 * Abstract GeneratedMessageLite subclass with no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBase5 extends GeneratedMessageLite {
}
