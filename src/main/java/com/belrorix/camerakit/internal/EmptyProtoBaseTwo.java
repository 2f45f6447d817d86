/*
 * Abstract GeneratedMessageLite subclass adding no members at all.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyProtoBaseTwo extends GeneratedMessageLite
{
}
