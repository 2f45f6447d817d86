/*
 * Abstract, empty subclass of GeneratedMessageLite with no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class LiteMessageBase2
        extends GeneratedMessageLite {
}
