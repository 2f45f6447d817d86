// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the kind of device that runs the engine.
package com.dalmenix.sdk.domain;

public enum InvocationDeviceType { ANDROID }
