package com.belrorix.camerakit.internal;

public final class NoOpCallbackImpl implements NoOpCallbackContract {
}
