package com.belrorix.camerakit.internal;

/**
 * The extractor a progressive media source reads through (short name). The first commit names the
 * type but calls no member of it.
 */
public interface qk {
}
