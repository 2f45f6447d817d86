/*
 * Abstract GeneratedMessageLite subclass that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoRecordBase extends GeneratedMessageLite {
}
