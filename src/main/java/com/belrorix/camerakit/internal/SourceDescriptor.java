package com.belrorix.camerakit.internal;

/** Describes where a source's media comes from, by the source's name. */
public interface SourceDescriptor {
    String getSourceName();
}
