// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// an analytics event a lens creator defined; the stand-in runs no lens scripts, so none is made.
package com.dalmenix.sdk.domain;

public final class CreatorEventData {
}
