/*
 * Turns a stream of containers into a stream of TargetView instances. apply observes upstream on
 * the main thread and switch-maps each container through InflatedViewMapper. findOrInflate looks
 * up viewId in a container and emits the view it finds right away. When the view is absent, it
 * inflates layoutId through a freshly created inflater, and onInflated sets the id, adds the view
 * to the container and emits it. attachView is the common exit: it shows the view, registers a
 * ViewAction as the emitter's disposable, and emits the view. createObservable wraps a container
 * in a MultiCallbackAdapter emission source.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AsyncInflater;
import unnamed.InflateCallback;
import unnamed.MultiCallbackAdapter;
import unnamed.ViewAction;

/**
 * Emits a view found in the container, or inflates it asynchronously into the container first.
 */
public final class InflatingViewTransformer implements StreamTransformer {
    public final AsyncLayoutInflaterFactory asyncLayoutInflaterFactory;
    public final int layoutId;
    public final int viewId;

    public InflatingViewTransformer(int layoutId, int viewId, AsyncLayoutInflaterFactory asyncLayoutInflaterFactory) {
        Preconditions.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        this.layoutId = layoutId;
        this.viewId = viewId;
        this.asyncLayoutInflaterFactory = asyncLayoutInflaterFactory;
    }

    public static final void onInflated(InflatingViewTransformer transformer, ViewGroup viewGroup, Producer producer, View view, int i, ViewGroup viewGroup2) {
        Preconditions.checkNotNullParameter(view, "inflatedView");
        int id = transformer.viewId;
        // A viewId of -1 keeps the inflated view's own id. Any other value is set, so a later
        // findOrInflate on the same container finds this view instead of inflating again.
        if (id != -1) {
            view.setId(id);
        }
        viewGroup.addView(view);
        attachView(transformer, producer, view);
    }

    public static final void hide(View view) {
        // 8 is View.GONE, which hides the view and removes it from layout.
        view.setVisibility(8);
    }

    public static final void attachView(InflatingViewTransformer transformer, Producer producer, View view) {
        // 0 is View.VISIBLE. A reused view is made visible again even if it was hidden earlier.
        view.setVisibility(0);
        SafeObserverEmitter safeObserverEmitter = (SafeObserverEmitter) producer;
        // Disposal is checked before each step. A subscriber disposed between registering the
        // ViewAction and emitting gets no emission.
        if (!DisposableResources.isDisposed((DisposableResource) safeObserverEmitter.get())) {
            ViewAction viewAction = new ViewAction(view, 0);
            DisposableResources.set(safeObserverEmitter, new AtomicDisposable(viewAction));
        }
        if (!DisposableResources.isDisposed((DisposableResource) safeObserverEmitter.get())) {
            // Class.cast throws ClassCastException unless the view implements TargetView, so the
            // found or inflated view must be one.
            Object targetView = TargetView.class.cast(view);
            Preconditions.checkNotNull(targetView);
            safeObserverEmitter.onNext(targetView);
        }
    }

    public final SafeObservable createObservable(ViewGroup viewGroup) {
        return EventStream.create((EmissionSource) new MultiCallbackAdapter(7, viewGroup, this));
    }

    public static final void findOrInflate(ViewGroup viewGroup, InflatingViewTransformer transformer, Producer producer) {
        Preconditions.checkNotNullParameter(producer, "emitter");
        // An emitter that is already disposed triggers neither a lookup nor an inflation.
        if (DisposableResources.isDisposed((DisposableResource) ((SafeObserverEmitter) producer).get())) {
            return;
        }
        int id = transformer.viewId;
        View view = null;
        // Any exception from the lookup is swallowed and treated as not found, which falls through
        // to inflation.
        try {
            view = viewGroup.findViewById(id);
        } catch (Exception unused) {
        }
        if (view != null) {
            attachView(transformer, producer, view);
        } else {
            // The inflater is created per call from the container's context. The emission then
            // happens through InflateCallback instead of on this call path.
            AsyncLayoutInflaterFactory inflaterFactory = transformer.asyncLayoutInflaterFactory;
            Context context = viewGroup.getContext();
            Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
            ((AsyncInflater) inflaterFactory.create(context)).inflate(transformer.layoutId, viewGroup, new InflateCallback(transformer, viewGroup, producer, 14));
        }
    }

    @Override // com.belrorix.camerakit.internal.StreamTransformer
    public final SubscriptionConsumer apply(EventStream stream) {
        // View lookup and addView must run on Android's main thread, so upstream is moved there
        // before each container is mapped.
        return MainThreadUtils.observeMainThread(null, stream).switchMap(new InflatedViewMapper(this));
    }
}
