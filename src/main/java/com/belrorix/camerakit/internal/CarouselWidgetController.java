/*
 * Builds a stream of carousel margin results from an action stream. apply combines the latest
 * action, the latest value of the stored source and a de-duplicated size taken from the priority
 * stream. It then switches to the schedulers module's main-thread timer, maps each combination
 * through a CarouselMarginMapper that holds this controller, and keeps only results that pass
 * CarouselFilter. getBottomMargin reads the carousel widget margin dimension.
 */
package com.belrorix.camerakit.internal;

import android.content.res.Resources;

import com.belrorix.camerakit.R;

import unnamed.ProxyDispatcher;

public final class CarouselWidgetController implements Producer2 {

    public final Completable source;
    public final DownloadPriorityStream models;
    public final SchedulersModule lensesSource;
    public final ResultCallback3 marginOffset;

    public CarouselWidgetController(
        Completable source,
        DownloadPriorityStream models,
        SchedulersModule lensesSource
    ) {
        // The offset is fixed here to a ProxyDispatcher built with 14; no constructor argument can
        // change it.
        ProxyDispatcher offset = new ProxyDispatcher(14);
        Preconditions.checkNotNullParameter(offset, "bottomMarginOffset");
        this.source = source;
        this.models = models;
        this.lensesSource = lensesSource;
        marginOffset = offset;
    }

    @Override
    public final SubscriptionConsumer apply(Completable actions) {
        // startWith gives the sizes stream a first value before models emits anything, so
        // combineLatest below is not held back waiting for it; distinctUntilChanged drops repeats
        // of the same mapped size.
        PriorityUpdates sizes = models
            .startWith(IntRect.EMPTY)
            .map(PriorityMapper.INSTANCE)
            .distinctUntilChanged();

        Completable source = this.source;
        Preconditions.checkNotNullArgument(source, "source2");
        return Completable.combineLatest(actions, (SubscriptionConsumer) source, sizes)
            .observeOn(lensesSource.mainThreadTimer)
            .map(new CarouselMarginMapper(this))
            .filter(CarouselFilter.INSTANCE);
    }

    /**
     * getDimensionPixelOffset truncates the dimension to whole pixels.
     */
    public static final int getBottomMargin(Resources resources) {
        Preconditions.checkNotNullParameter(resources, "<this>");
        return resources.getDimensionPixelOffset(R.dimen.camera_kit_camera_lenses_carousel_widget_margin);
    }
}
