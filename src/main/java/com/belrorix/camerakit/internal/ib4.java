package com.belrorix.camerakit.internal;

/**
 * A rating a media item carries (Percentage, PresetBundle), kept in a Bundle under a type number.
 */
public abstract class ib4 implements ok {
}
