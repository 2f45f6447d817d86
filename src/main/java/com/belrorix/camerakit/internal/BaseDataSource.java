package com.belrorix.camerakit.internal;

/**
 * Declares no members beyond those inherited from d82.
 */
public abstract class BaseDataSource extends GeneratedMessageLite {
}
