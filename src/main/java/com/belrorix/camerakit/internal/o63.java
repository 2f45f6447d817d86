package com.belrorix.camerakit.internal;

/**
 * A value ArgsDispatcher's case 0 takes.
 * The first commit calls no member of it here and nothing makes an ArgsDispatcher of that kind.
 */
public interface o63 {
}
