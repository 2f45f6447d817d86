/*
 * Immutable log record holding a timestamp, a level and a message, compared as a value. The level
 * and message must be non-null, and equals, hashCode and toString all use all three fields.
 */
package com.belrorix.camerakit.internal;

public final class NativeLogEntry {

  public final long timestamp;
  public final LogLevel level;
  public final String message;

  public NativeLogEntry(long timestamp, LogLevel level, String message) {
    Preconditions.checkNotNullParameter(level, "level");
    Preconditions.checkNotNullParameter(message, "message");
    this.timestamp = timestamp;
    this.level = level;
    this.message = message;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NativeLogEntry)) {
      return false;
    }
    if (this.timestamp != ((NativeLogEntry) other).timestamp) {
      return false;
    }
    if (this.level != ((NativeLogEntry) other).level) {
      return false;
    }
    // areEqual compares the messages by content rather than by reference.
    if (!Preconditions.areEqual((Object) this.message,
                              (Object) ((NativeLogEntry) other).message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields with the usual multiply-by-31 scheme: ((Long.hashCode(timestamp) * 31 +
    // level hash) * 31) + message hash. Entries equal under equals therefore hash alike. For
    // example, timestamp 2 contributes 62 before the level hash is added.
    int hash = Long.hashCode(this.timestamp) * 31;
    int combined = (this.level.hashCode() + hash) * 31;
    return this.message.hashCode() + combined;
  }

  @Override
  public final String toString() {
    // Renders as NativeLog(timestamp=..., level=..., message=...).
    return StringBuilderUtils.appendAndClose(new StringBuilder("NativeLog(timestamp=").append(this.timestamp)
        .append(", level=").append(this.level).append(", message="), this.message, ')');
  }
}
