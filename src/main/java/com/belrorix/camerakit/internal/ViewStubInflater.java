/*
 * Turns a ViewStub into a stream of inflated views of one layout and one type. observeInflation
 * observes the incoming stream on the main thread and switch-maps each item through
 * StubInflateMapper. inflateStub reuses a view already found under the stub's inflated id when the
 * stub's layout matches. Otherwise it inflates asynchronously, and addInflatedView puts the result
 * where the stub is. applyInflatedView can make the view visible, attaches a ViewAction to the
 * emitter when removeStub is set, and emits the view cast to viewType.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import unnamed.AsyncInflater;
import unnamed.DispatchAction;
import unnamed.MultiCallbackAdapter;
import unnamed.ViewAction;

public final class ViewStubInflater implements ViewStreamTransformer {
    public final int layoutResource;
    public final Class viewType;
    public final ResultCallback3 inflaterFactory;
    /**
     * When true, an emitted view is forced to VISIBLE first.
     */
    public final boolean makeVisible;
    /**
     * When true, the emitter's disposable is replaced by a ViewAction for the emitted view.
     */
    public final boolean removeStub;

    public ViewStubInflater(int i, Class cls, ResultCallback3 asyncLayoutInflaterFactory, boolean z, boolean z2) {
        Preconditions.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        this.layoutResource = i;
        this.viewType = cls;
        this.inflaterFactory = asyncLayoutInflaterFactory;
        this.makeVisible = z;
        this.removeStub = z2;
    }

    public static final void applyInflatedView(ViewStubInflater viewStubInflater, Producer producer, View view) {
        if (viewStubInflater.makeVisible) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }
        if (viewStubInflater.removeStub) {
            SafeObserverEmitter emitter = (SafeObserverEmitter) producer;
            if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
                // DisposableHelper.set swaps in a ViewAction for the view, so disposing the
                // subscription runs it; this is skipped once the subscriber has disposed.
                DisposableHelper.set(emitter, new AtomicDisposable(new ViewAction(view, 1)));
            }
        }
        SafeObserverEmitter observer = (SafeObserverEmitter) producer;
        if (!DisposableHelper.isDisposed((Disposable) observer.get())) {
            // cast throws ClassCastException if the view is not of viewType.
            Object cast = viewStubInflater.viewType.cast(view);
            Preconditions.checkNotNull(cast);
            observer.onNext(cast);
        }
    }

    public static final void hideView(View view) {
        // 8 is View.GONE.
        view.setVisibility(8);
    }

    public static final void addInflatedView(int i, ViewStub viewStub, ViewStubInflater viewStubInflater, Producer producer, View inflatedView, int i2, ViewGroup parent) {
        Preconditions.checkNotNullParameter(inflatedView, "inflatedView");
        // With no parent, nothing is added or emitted.
        if (parent != null) {
            // -1 is View.NO_ID, so the stub's inflated id is applied only when one was set.
            if (i != -1) {
                inflatedView.setId(i);
            }
            int indexOfChild = parent.indexOfChild(viewStub);
            viewStubInflater.getClass();
            // Without layout params, the view goes in at the stub's index. Otherwise the stub is
            // taken out, the view is added there with the stub's params, and the stub is put back
            // at that index; e.g. a stub at index 2 stays at 2 and the view ends up at 3.
            if (viewStub.getLayoutParams() == null) {
                parent.addView(inflatedView, indexOfChild);
            } else {
                parent.removeViewInLayout(viewStub);
                parent.addView(inflatedView, indexOfChild, viewStub.getLayoutParams());
                parent.addView(viewStub, indexOfChild);
            }
            applyInflatedView(viewStubInflater, producer, inflatedView);
        }
    }

    public final SafeObservable inflateAsSingle(ViewStub viewStub) {
        return Completable.create((Publisher) new MultiCallbackAdapter(11, viewStub, this));
    }

    public static final void inflateStub(ViewStub viewStub, ViewStubInflater viewStubInflater, Producer producer) {
        ViewGroup viewGroup;
        Preconditions.checkNotNullParameter(producer, "emitter");
        SafeObserverEmitter emitter = (SafeObserverEmitter) producer;
        // Does nothing once the subscriber has disposed.
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            int inflatedId = viewStub.getInflatedId();
            ViewParent parent = viewStub.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            } else {
                viewGroup = null;
            }
            if (viewGroup == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Expected ViewStub [" + viewStub + "] to have a non-null parent view!");
                // If the emitter no longer accepts errors, the error goes to RxErrors.report
                // instead.
                if (!emitter.onError(illegalStateException)) {
                    RxErrors.report(illegalStateException);
                }
                return;
            }
            View view = null;
            // Any lookup error is swallowed and treated as no existing view.
            try {
                view = viewGroup.findViewById(inflatedId);
            } catch (Exception unused) {
            }
            // A view inflated from a different layout is replaced.
            View view2 = null;
            // An existing view is kept only when the stub's current layout equals this inflater's;
            // e.g. a view left by another layout is removed, and a new one is inflated.
            if (view == null || viewStub.getLayoutResource() == viewStubInflater.layoutResource) {
                view2 = view;
            } else {
                viewGroup.removeView(view);
            }
            if (view2 == null) {
                // Setting the stub's layout first means a later call finds it matching and reuses
                // the view instead of inflating again.
                viewStub.setLayoutResource(viewStubInflater.layoutResource);
                // The factory makes an inflater from the parent's context, and a DispatchAction
                // carrying the id, stub, inflater and emitter receives the inflated view.
                ResultCallback3 factory = viewStubInflater.inflaterFactory;
                Context context = viewGroup.getContext();
                Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
                ((AsyncInflater) factory.create(context)).inflate(viewStubInflater.layoutResource, viewGroup, new DispatchAction(inflatedId, viewStub, viewStubInflater, producer));
                return;
            }
            // A matching view that already exists is emitted without inflating.
            applyInflatedView(viewStubInflater, producer, view2);
        }
    }

    @Override
    public final SubscriptionConsumer observeInflation(Completable completable) {
        // The incoming stream is observed on the main thread, and each item is switch-mapped
        // through StubInflateMapper.
        return MainThreadUtils.observeMainThread(null, completable).switchMap(new StubInflateMapper(this));
    }
}
