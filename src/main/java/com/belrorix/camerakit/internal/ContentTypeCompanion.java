package com.belrorix.camerakit.internal;

/** Companion of ContentType. */
public final class ContentTypeCompanion {
}
