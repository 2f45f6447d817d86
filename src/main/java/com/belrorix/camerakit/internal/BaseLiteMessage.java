/*
 * Abstract base for lite messages, adding nothing to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseLiteMessage extends GeneratedMessageLite {
}
