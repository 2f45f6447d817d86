package com.belrorix.camerakit.internal;

public final class NoOpDisposable extends DisposableKind {
        public static final NoOpDisposable INSTANCE = new NoOpDisposable();
}
