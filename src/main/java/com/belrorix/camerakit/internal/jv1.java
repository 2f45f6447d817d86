package com.belrorix.camerakit.internal;

/**
 * A media extractor under its short name, as TaggedDispatcher's extractor case names it. The first
 * commit calls no member of it.
 */
public interface jv1 {
}
