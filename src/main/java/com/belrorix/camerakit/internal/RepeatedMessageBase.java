/*
 * Abstract GeneratedMessageLite subclass; it declares nothing beyond what it inherits.
 */
package com.belrorix.camerakit.internal;

public abstract class RepeatedMessageBase extends GeneratedMessageLite {
}
