/*
 * Abstract GeneratedMessageLite subclass that adds no members to its parent.
 */
package com.belrorix.camerakit.internal;

public abstract class OneofMessageBase extends GeneratedMessageLite {
}
