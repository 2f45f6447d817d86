/*
 * Empty abstract subtype of BaseMessage that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseLensComponent2 extends BaseMessage {
}
