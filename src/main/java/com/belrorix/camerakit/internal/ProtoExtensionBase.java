package com.belrorix.camerakit.internal;

/**
 * Declares no members; all of its behaviour comes from GeneratedMessageLite.
 */
public abstract class ProtoExtensionBase extends GeneratedMessageLite {
}
