/*
 * Declares an abstract ProtoMessage subtype that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRequestMessage extends ProtoMessage {
}
