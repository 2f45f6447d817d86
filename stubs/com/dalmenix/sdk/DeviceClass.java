// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// how capable the device is, as the host tells the engine.
package com.dalmenix.sdk;

public enum DeviceClass { LOW_END, MID_END, HIGH_END }
