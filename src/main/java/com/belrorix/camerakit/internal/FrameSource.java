package com.belrorix.camerakit.internal;

/**
 * Adds no members; it only adds a distinct type over FunctionBase.
 */
public interface FrameSource extends FunctionBase {}
