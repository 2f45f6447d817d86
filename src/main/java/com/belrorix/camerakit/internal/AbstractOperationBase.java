/*
 * Empty abstract extension of GeneratedMessageLite; subclasses inherit only what that base
 * provides.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractOperationBase extends GeneratedMessageLite {

}
