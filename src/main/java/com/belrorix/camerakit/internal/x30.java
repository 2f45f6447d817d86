package com.belrorix.camerakit.internal;

/**
 * A {@link CompositeDisposable} under its short member names: a(d) adds, b(d) removes and
 * disposes, c(d) deletes without disposing.
 */
public class x30 extends CompositeDisposable {
    public boolean a(Disposable disposable) {
        return add(disposable);
    }

    public boolean b(Disposable disposable) {
        return remove(disposable);
    }

    public boolean c(Disposable disposable) {
        return delete(disposable);
    }
}
