package com.belrorix.camerakit.internal;

/**
 * Declares no members; everything it has is inherited from d82.
 */
public abstract class BaseProtoMessage extends GeneratedMessageLite {
}
