/*
 * Turns a lenses carousel view into a subscribable event source. observe builds the source around
 * a CallbackAdapter for the view. subscribe attaches a ViewEventForwarder to the view for an
 * emitter and hands the Closeable-based subscription to the emitter through AtomicDisposables.b.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import unnamed.ViewEventForwarder;
import unnamed.CallbackAdapter;

public final class CarouselViewMapper implements f62 {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final CarouselViewMapper INSTANCE = new CarouselViewMapper();

    public static final void subscribe(LensesComponent.Carousel.View view, CreatedStreamEmitter emitter) {
        en2.d(emitter, "emitter");
        z2 subscription = CloseableDisposables.fromCloseable(view.observe(new ViewEventForwarder(emitter, 0)));
        AtomicDisposables.b((SafeObserverEmitter) emitter, subscription);
    }

    @Override
    public final Object apply_2(Object obj) {
        return observe((LensesComponent.Carousel.View) obj);
    }

    public final SubscribableSource observe(LensesComponent.Carousel.View view) {
        en2.d(view, "view");
        return AbstractStream.a(new CallbackAdapter(view, 26));
    }
}
