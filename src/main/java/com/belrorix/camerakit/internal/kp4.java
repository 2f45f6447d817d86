package com.belrorix.camerakit.internal;

/**
 * A value ArgsDispatcher's case 16 takes.
 * The first commit calls no member of it here and nothing makes an ArgsDispatcher of that kind.
 */
public interface kp4 {
}
