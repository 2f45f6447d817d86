package com.belrorix.camerakit.internal;

/**
 * Declares no members; everything it has is inherited from GeneratedMessageLite.
 */
public abstract class BaseProtoMessage extends GeneratedMessageLite {
}
