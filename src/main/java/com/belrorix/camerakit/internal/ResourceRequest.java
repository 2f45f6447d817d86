/*
 * Value object pairing a profile payload with a priority and an open-content flag. Equality and
 * hashing both use all three fields, so equal requests hash alike and can serve as map keys.
 */
package com.belrorix.camerakit.internal;

/**
 * Resource request wrapper.
 */
public final class ResourceRequest {
  public final ProfilePayload payload;

  /**
   * Request priority.
   */
  public final Priority priority;

  /**
   * Whether to open content.
   */
  public final boolean openContent;

  public ResourceRequest(
          ProfilePayload payload,
          Priority priority,
          boolean openContent
  ) {
    Preconditions.checkNotNullParameter(payload, "payload");

    this.payload = payload;
    // Only the payload is null-checked; the priority is stored as given.
    this.priority = priority;
    this.openContent = openContent;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ResourceRequest)) {
      return false;
    }
    ResourceRequest o = (ResourceRequest) other;
    if (!Preconditions.areEqual(payload, o.payload)) {
      return false;
    }
    if (!priority.equals(o.priority)) {
      return false;
    }
    if (openContent != o.openContent) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields in order, payload, then priority, then the flag, each step multiplying
    // by 31.
    int result = payload.hashCode();
    result = result * 31 + priority.hashCode();
    result = result * 31 + Boolean.hashCode(openContent);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ResourceRequest(payload=");
    sb.append(payload);
    sb.append(", priority=");
    sb.append(priority);
    sb.append(", openContent=");
    // The builder, the flag and the closing parenthesis go to StringBuilders.finish together.
    return StringBuilders.finish(sb, openContent, ')');
  }
}
