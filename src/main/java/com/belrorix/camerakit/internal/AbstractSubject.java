/*
 * Abstract base that adds nothing to ProtoLiteMessage; subclasses supply all behaviour.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSubject extends ProtoLiteMessage {
}
