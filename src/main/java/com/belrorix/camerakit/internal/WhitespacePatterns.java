/*
 * Holds a shared pattern matching runs of whitespace or '#' characters.
 */
package com.belrorix.camerakit.internal;

public abstract class WhitespacePatterns {
  public static final SerializablePattern WHITESPACE_PATTERN = new SerializablePattern("(\\s|#)+");
}
