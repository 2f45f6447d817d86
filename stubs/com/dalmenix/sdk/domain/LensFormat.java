// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// how a lens is stored on disk: one archive file or an unpacked directory.
package com.dalmenix.sdk.domain;

public enum LensFormat { ARCHIVE, DIRECTORY }
