/*
 * Abstract subtype of OtherBaseMessage that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoBaseMessage extends OtherBaseMessage {
}
