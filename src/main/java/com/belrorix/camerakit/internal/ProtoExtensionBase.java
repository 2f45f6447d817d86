package com.belrorix.camerakit.internal;

/**
 * Declares no members; all of its behaviour comes from d82.
 */
public abstract class ProtoExtensionBase extends GeneratedMessageLite {
}
