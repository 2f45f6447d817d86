/*
 * Each as-method tests the observer against the asked-for interface and returns it cast when it
 * matches. Otherwise it falls back to bridge, which reuses an observer that is already an
 * Observers and wraps any other one. The wrapper keeps the observer as downstream and sends each
 * signal straight on to it. The short-named a and b methods re-route to the long-named ones, so
 * both sets of names end in the same downstream call. Apart from downstream, a bridge keeps no
 * state, so it adds no buffering or ordering of its own.
 */
package com.belrorix.camerakit.internal;

/**
 * Lets an observer stand for an observer under any of the names its users give it: of() returns
 * the observer itself when it already has the asked-for type, else a bridge that forwards every
 * signal to it.
 */
public final class Observers implements SequenceObserver, CompletableSubscriber, SingleObserver, Observer, EventObserver, Observer2, ValueObserver, MaybeObserver,
        CompletableObserver, ItemObserver, CompletionObserver, SingleValueObserver {
    /**
     * Set once in the constructor; it is where every signal, under either set of names, ends up.
     */
    public final Subscriber5 downstream;

    /**
     * Private, so wrappers come only from bridge, which refuses to wrap a wrapper.
     */
    private Observers(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    /**
     * An observer that is already a bridge is returned as is, so repeated bridging never stacks
     * wrappers: bridge(bridge(x)) is the same object as bridge(x).
     */
    public static Observers bridge(Subscriber5 observer) {
        return observer instanceof Observers ? (Observers) observer : new Observers(observer);
    }

    /**
     * For example, an observer that already implements SequenceObserver comes back as itself. Any
     * other observer is wrapped by bridge, whose class implements SequenceObserver.
     */
    public static SequenceObserver asSequenceObserver(Subscriber5 observer) {
        return observer instanceof SequenceObserver ? (SequenceObserver) observer : bridge(observer);
    }

    public static Observer asObserver(Subscriber5 observer) {
        return observer instanceof Observer ? (Observer) observer : bridge(observer);
    }

    public static Subscriber2 asSubscriber2(Subscriber5 observer) {
        return observer instanceof Subscriber2 ? (Subscriber2) observer : bridge(observer);
    }

    public static CompletableObserver asCompletableObserver(Subscriber5 observer) {
        return observer instanceof CompletableObserver ? (CompletableObserver) observer : bridge(observer);
    }

    public static EventObserver asEventObserver(Subscriber5 observer) {
        return observer instanceof EventObserver ? (EventObserver) observer : bridge(observer);
    }

    public static CompletionObserver asCompletionObserver(Subscriber5 observer) {
        return observer instanceof CompletionObserver ? (CompletionObserver) observer : bridge(observer);
    }

    public static SingleValueObserver asSingleValueObserver(Subscriber5 observer) {
        return observer instanceof SingleValueObserver ? (SingleValueObserver) observer : bridge(observer);
    }

    public static CompletableSubscriber asCompletableSubscriber(Subscriber5 observer) {
        return observer instanceof CompletableSubscriber ? (CompletableSubscriber) observer : bridge(observer);
    }

    public static SingleObserver asSingleObserver(Subscriber5 observer) {
        return observer instanceof SingleObserver ? (SingleObserver) observer : bridge(observer);
    }

    public static ItemObserver asItemObserver(Subscriber5 observer) {
        return observer instanceof ItemObserver ? (ItemObserver) observer : bridge(observer);
    }

    public static ValueObserver asValueObserver(Subscriber5 observer) {
        return observer instanceof ValueObserver ? (ValueObserver) observer : bridge(observer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    /**
     * The short-named entry points call the long-named methods rather than downstream, so any
     * change to forwarding made there covers both names.
     */
    @Override
    public void a(StreamDisposable disposable) {
        onSubscribe(disposable);
    }

    @Override
    public void a(Object value) {
        onNext(value);
    }

    @Override
    public void a() {
        onComplete();
    }

    @Override
    public void b(Object value) {
        onSuccess(value);
    }
}
