package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own beyond those of d82.
 */
public abstract class ObservableBase4 extends GeneratedMessageLite {}
