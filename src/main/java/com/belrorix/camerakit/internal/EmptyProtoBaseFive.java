/*
 * Abstract GeneratedMessageLite subclass declaring no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyProtoBaseFive extends GeneratedMessageLite
{
}
