package com.belrorix.camerakit.internal;

/**
 * Empty base; adds only a distinct type over GeneratedMessageLite.
 */
public abstract class BaseOperator extends GeneratedMessageLite {
}
