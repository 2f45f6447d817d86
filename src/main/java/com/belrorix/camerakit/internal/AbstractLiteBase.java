package com.belrorix.camerakit.internal;

/**
 * A lens state action ({@link LensStateAction}) that adds nothing to it; it exists only as a
 * distinct subtype.
 */
public abstract class AbstractLiteBase extends LensStateAction {}
