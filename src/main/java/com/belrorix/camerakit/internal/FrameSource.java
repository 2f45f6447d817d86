package com.belrorix.camerakit.internal;

import kotlin.Function;

/**
 * Adds no members; it only adds a distinct type over Function.
 */
public interface FrameSource extends Function {}
