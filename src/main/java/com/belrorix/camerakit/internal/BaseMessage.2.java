/*
 * Abstract base type that adds nothing to the generated lite message class.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessage extends GeneratedMessageLite {
}
