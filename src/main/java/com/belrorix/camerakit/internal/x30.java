package com.belrorix.camerakit.internal;

/**
 * A {@link CompositeDisposable} under its short member names: a(d) adds, b(d) removes and
 * disposes, c(d) deletes without disposing.
 */
public final class x30 extends CompositeDisposable {
    public final boolean a(Disposable disposable) {
        return add(disposable);
    }

    public final boolean b(Disposable disposable) {
        return remove(disposable);
    }

    public final boolean c(Disposable disposable) {
        return delete(disposable);
    }
}
