package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own beyond those of GeneratedMessageLite.
 */
public abstract class ObservableBase4 extends GeneratedMessageLite {}
