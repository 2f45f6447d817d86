package com.belrorix.camerakit.internal;

/**
 * Declares no members beyond those inherited from GeneratedMessageLite.
 */
public abstract class BaseDataSource extends GeneratedMessageLite {
}
