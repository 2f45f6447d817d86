// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// what the camera is doing while a lens runs.
package com.dalmenix.sdk.domain;

public enum RecordingState { PREVIEW, PHOTO }
