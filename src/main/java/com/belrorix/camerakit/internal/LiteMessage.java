/*
 * Abstract GeneratedMessageLite subtype with only a public no-argument constructor and no added
 * members.
 */
package com.belrorix.camerakit.internal;

public abstract class LiteMessage extends GeneratedMessageLite {
  public LiteMessage() {}
}
