/*
 * Abstract subclass of GeneratedMessageLite with no members, serving only as a common supertype.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBase extends GeneratedMessageLite {}
