// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// how capable the device is, as the host tells the engine (no built code makes a value of it).
package com.dalmenix.sdk;

public enum DeviceClass { }
