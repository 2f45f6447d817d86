/*
 * Every method only forwards to AtomicDisposables, so the behaviour lives there. Many names share
 * one target, and aliases of the same target can be swapped freely.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The named forms of the {@link AtomicDisposables} helpers for a disposable held in an AtomicReference. The
 * classes that extend it give the same helpers under the other names their users call.
 */
public class DisposableHelper {
    /**
     * This is the same instance as AtomicDisposables.DISPOSED, so identity checks against either
     * one agree.
     */
    public static final AtomicDisposables DISPOSED = AtomicDisposables.DISPOSED;

    /**
     * The constructor is protected so that subclasses such as DisposableChecks and
     * DisposableHandles can inherit these static helpers.
     */
    protected DisposableHelper() {
    }

    public static boolean isDisposed(Disposable disposable) {
        return AtomicDisposables.a(disposable);
    }

    /**
     * dispose and cancel both forward to the one-argument AtomicDisposables.a that takes a field.
     */
    public static boolean dispose(AtomicReference field) {
        return AtomicDisposables.a(field);
    }

    /**
     * set, b, setDisposable, attach, updateDisposable, setEmitterDisposable and add all forward to
     * AtomicDisposables.b, so add behaves exactly like set.
     */
    public static boolean set(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.b(field, disposable);
    }

    /**
     * setOnce and c share AtomicDisposables.c.
     */
    public static boolean setOnce(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.c(field, disposable);
    }

    /**
     * replace and a share the two-argument AtomicDisposables.a, which is a different overload from
     * the one dispose uses.
     */
    public static boolean replace(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.a(field, disposable);
    }

    public static boolean validate(Disposable current, Disposable next) {
        return AtomicDisposables.validate(current, next);
    }

    public static boolean a(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.a(field, disposable);
    }

    public static boolean b(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.b(field, disposable);
    }

    public static boolean c(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.c(field, disposable);
    }

    public static boolean setDisposable(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.b(field, disposable);
    }

    public static boolean attach(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.b(field, disposable);
    }

    public static boolean updateDisposable(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.b(field, disposable);
    }

    public static boolean setEmitterDisposable(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.b(field, disposable);
    }

    public static boolean add(AtomicReference field, Disposable disposable) {
        return AtomicDisposables.b(field, disposable);
    }

    public static boolean cancel(AtomicReference field) {
        return AtomicDisposables.a(field);
    }

    /**
     * isCancelled makes the same check as isDisposed.
     */
    public static boolean isCancelled(Disposable disposable) {
        return AtomicDisposables.a(disposable);
    }
}
