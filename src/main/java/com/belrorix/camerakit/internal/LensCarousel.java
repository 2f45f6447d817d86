/*
 * Carousel facade that turns activate and deactivate calls into actions pushed into a carousel
 * store, then reports the first matching store event back to a callback. observe forwards mapped
 * store events. Everything hangs off the shared settings composite: once it is disposed, requests
 * answer false at once and observe returns a closed handle. activate and deactivate keep their
 * pending subscription in one shared slot, which a later request overwrites.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.Objects;

import unnamed.CarouselRunnable;
import unnamed.ClosedHandle;

public final class LensCarousel implements LensesComponent.Carousel {
    public final QueryEngine lensActions;
    public final CarouselStore lensSource;
    public final AtomicDisposable3 disposables;
    public final CompositeDisposable settings;

    /**
     * The slot is added to settings, so disposing settings also ends any pending request.
     */
    public LensCarousel(CarouselStore carouselStore, QueryEngine queryEngine, CompositeDisposable compositeDisposable) {
        this.lensSource = carouselStore;
        this.lensActions = queryEngine;
        this.settings = compositeDisposable;
        AtomicDisposable3 atomicDisposable = new AtomicDisposable3();
        compositeDisposable.add(atomicDisposable);
        this.disposables = atomicDisposable;
    }

    public static final void submitAction(LensSelectionState action, LensCarousel carousel) {
        Logger3.INSTANCE.debug("DefaultLensCarousel", "Submitting action: " + action);
        // Logs the action and hands it to the store's action input.
        carousel.lensSource.actions().accept(action);
    }

    public static final void submitAction(ClearedLensState action, LensCarousel carousel) {
        Logger3.INSTANCE.debug("DefaultLensCarousel", "Submitting action: " + action);
        carousel.lensSource.actions().accept(action);
    }

    public static final void noop() {
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel
    public final void activate(LensesComponent.Lens lens, Consumer callback) {
        Preconditions.checkNotNullParameter(callback, "callback");
        if (this.settings.disposed) {
            callback.accept(Boolean.FALSE);
            return;
        }

        String id;
        // A null lens, a null id or a blank id selects the idle action instead of a lens action;
        // for example, an id made only of spaces gives LensIdAbsent.
        if (lens != null) {
            id = lens.getId();
        } else {
            id = null;
        }

        LensIdOption lensId;
        if (id == null) {
            lensId = LensIdAbsent.INSTANCE;
        } else {
            String text = id.toString();
            if (TextChecks.isBlank((CharSequence) text)) {
                lensId = LensIdAbsent.INSTANCE;
            } else {
                lensId = new LensIdPresent(text);
            }
        }

        LensSelectionState action;
        if (lensId instanceof LensIdPresent) {
            action = new WithLensState((LensIdPresent) lensId, false, "DefaultLensCarousel", 14);
        } else {
            action = new IdleState2(0, 0, 11, "DefaultLensCarousel");
        }

        AtomicDisposable3 disposableContainer = this.disposables;
        // Submission is deferred until subscription. Only after it completes does the chain wait
        // for the first store event matching this action, and that event goes to the callback.
        DeferredAction submit = DeferredAction.fromAction(new CarouselRunnable(2, action, this));

        FilteredEvents results = this.lensSource.events().filter(new ResultMatcher(action));

        DeferredResult pending = submit.andThen(new FirstElement(results));

        Objects.toString(lens);

        Disposable disposable = pending.subscribe(result -> callback.accept(result), RequestPriority.ON_ERROR_MISSING, RequestPriority.EMPTY_ACTION);

        // Stored in the shared slot in place of whatever an earlier request left there.
        DisposableHelper.set(disposableContainer.disposable, disposable);
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel
    public final void deactivate(Consumer callback) {
        Preconditions.checkNotNullParameter(callback, "callback");
        if (this.settings.disposed) {
            callback.accept(Boolean.FALSE);
            return;
        }
        ClearedLensState action = new ClearedLensState("DefaultLensCarousel");
        AtomicDisposable3 disposableContainer = this.disposables;
        DeferredAction submit = DeferredAction.fromAction(new CarouselRunnable(3, action, this));

        // Deactivation waits for the first event that passes a fixed type check, rather than one
        // matched to this action.
        FilteredEvents results = this.lensSource.events().filter(ResultTypeCheck.instance);

        Disposable disposable = submit.andThen(new FirstElement(results)).subscribe(result -> callback.accept(result), RequestPriority.ON_ERROR_MISSING, RequestPriority.EMPTY_ACTION);
        DisposableHelper.set(disposableContainer.disposable, disposable);
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel
    public final Closeable observe(Consumer onEvent) {
        Preconditions.checkNotNullParameter(onEvent, "onEvent");

        if (this.settings.disposed) {
            return new ClosedHandle(24);
        }

        // Events are mapped, consecutive equal results are dropped, and the rest are passed to
        // onEvent.
        Disposable disposable = this.lensSource.events()
                .map(new CarouselResultMapper3(this))
                .distinctUntilChanged()
                .subscribe(event -> onEvent.accept(event), RequestPriority.ON_ERROR_MISSING, RequestPriority.EMPTY_ACTION);

        // Added to settings, so disposing settings stops delivery; the returned Closeable disposes
        // the same subscription.
        this.settings.add(disposable);

        return DisposableCloseables.from(disposable);
    }
}
