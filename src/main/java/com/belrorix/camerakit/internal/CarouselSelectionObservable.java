/*
 * Turns a stream of carousel ItemSelected events into lens selection results for a subscriber.
 * When the source can be read synchronously through Provider3, the single event is mapped at once:
 * a non-empty item id gives LensSelected, an Idle item with an empty id gives the default holder,
 * and anything else gives an empty source. Other sources are subscribed through
 * CarouselSelectionObserver.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselSelectionObservable extends Completable {
    public final Completable source;

    public CarouselSelectionObservable(Completable selections) {
        source = selections;
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        Completable observableSource = source;
        if (!(observableSource instanceof Provider3)) {
            observableSource.subscribe(new CarouselSelectionObserver(observer));
            return;
        }
        AbstractValueSource singleSource;
        try {
            // A null value from the synchronous source means there is no event, and the observer
            // completes without a value.
            Object objCall = ((Provider3) observableSource).get();
            if (objCall != null) {
                LensesComponent.Carousel.View.Item item = ((LensesComponent.Carousel.View.Event.ItemSelected) objCall).getItem();
                String id = item.getId();
                // An id of "x" yields LensSelected(LensId("x")). An empty id falls through to the
                // Idle check.
                if (id.length() > 0) {
                    singleSource = AbstractValueSource.just(new LensSelected(new LensId(id)));
                } else if (item instanceof LensesComponent.Carousel.View.Item.Idle) {
                    singleSource = AbstractValueSource.just(DefaultHolder.instance);
                } else {
                    singleSource = EmptyValueSource.INSTANCE;
                }
            } else {
                singleSource = null;
            }
        } catch (Throwable th) {
            // Fatal errors are rethrown. Others are delivered as onError after an empty
            // onSubscribe, so the observer still sees a subscription first.
            ErrorHandler.throwIfFatal(th);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(th);
            return;
        }
        if (singleSource == null) {
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onComplete();
            return;
        }
        AbstractValueSource valueSource = singleSource;
        valueSource.subscribe(new ValueSourceObserver(observer));
    }
}
