package com.belrorix.camerakit.internal;

/**
 * A value ArgsDispatcher's cases 17 and the default take.
 * The first commit calls no member of it here and nothing makes an ArgsDispatcher of that kind.
 */
public interface n82 {
}
