/*
 * An empty abstract subtype of LiteMessage that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class GeneratedMessageBase extends LiteMessage {
}
