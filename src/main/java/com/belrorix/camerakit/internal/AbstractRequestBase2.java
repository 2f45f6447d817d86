/*
 * Abstract subclass of BaseMessage that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRequestBase2 extends BaseMessage {
}
