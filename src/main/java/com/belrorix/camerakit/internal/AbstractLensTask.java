/*
 * Abstract lens task type that adds no members to BaseMessage.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensTask extends BaseMessage {
}
