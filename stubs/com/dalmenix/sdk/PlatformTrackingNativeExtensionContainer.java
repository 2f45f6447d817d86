// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// a handle on the native side of platform (ARCore) tracking; the stand-in has no native side.
package com.dalmenix.sdk;

public final class PlatformTrackingNativeExtensionContainer {
}
