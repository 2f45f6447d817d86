/*
 * Abstract message base that adds nothing to MessageBase, so subclasses get its behaviour
 * unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractMessageLiteB extends MessageBase {
}
