package com.belrorix.camerakit.internal;

/**
 * Adds nothing to AbstractBase; it exists only as a distinct subtype.
 */
public abstract class AbstractLiteBase extends AbstractBase {}
