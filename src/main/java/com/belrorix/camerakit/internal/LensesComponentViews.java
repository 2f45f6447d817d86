/*
 * Holds setup state for the lens component's views: an ordered set of configurations, one
 * configuration consumer for each sub-component (cache, carousel, hints, HTTP handler, loading
 * overlay, media picker and processor), and a ViewStub and View that stay null until assigned.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.LinkedHashSet;

import unnamed.SwitchConsumer;

public final class LensesComponentViews {
    /**
     * A LinkedHashSet keeps configurations in insertion order and ignores a duplicate add.
     */
    public final LinkedHashSet configurations = new LinkedHashSet();
    /**
     * Each consumer starts as a SwitchConsumer built with its own int argument, 16 through 22; the
     * fields are public and not final, so callers may replace them.
     */
    public Consumer cacheConsumer = new SwitchConsumer(16);
    public Consumer carouselConsumer = new SwitchConsumer(17);
    public Consumer hintsConsumer = new SwitchConsumer(18);
    public Consumer httpHandlerConsumer = new SwitchConsumer(19);
    public Consumer loadingOverlayConsumer = new SwitchConsumer(20);
    public Consumer mediaPickerConsumer = new SwitchConsumer(21);
    public Consumer processorConsumer = new SwitchConsumer(22);
    public ViewStub viewStub;
    public View view;

    public static final void configureCache(LensesComponent.Cache.Configuration configuration) { }
    public static final void configureCarousel(LensesComponent.Carousel.Configuration configuration) { }
    public static final void configureHints(LensesComponent.Hints.Configuration configuration) { }
    public static final void configureHttpHandler(LensesComponent.HttpHandler.Configuration configuration) { }
    public static final void configureLoadingOverlay(LensesComponent.LoadingOverlay.Configuration configuration) { }
    public static final void configureMediaPicker(LensesComponent.MediaPicker.Configuration configuration) { }
    public static final void configureProcessor(LensesComponent.Processor.Configuration configuration) { }
}
