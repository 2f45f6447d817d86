package com.belrorix.camerakit.internal;

/**
 * A value ArgsDispatcher's cases 3 and 5 take.
 * The first commit calls no member of it here and nothing makes an ArgsDispatcher of that kind.
 */
public interface ju {
}
