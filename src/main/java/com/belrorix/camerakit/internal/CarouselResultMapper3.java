/*
 * Turns each carousel result into an observable of carousel events. Idle emits one Activated.Idle
 * event and Deactivated emits one Deactivated event. Activated and tagged results both look up the
 * lens by id in the carousel's lens actions and map it through ActivatedEventMapper; any other
 * result type goes to gt3.a.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselResultMapper3 implements Function {
    public final LensCarousel carousel;

    public CarouselResultMapper3(LensCarousel lensCarousel) {
        this.carousel = lensCarousel;
    }

    @Override
    public final Object apply(Object obj) {
        CarouselResult result = (CarouselResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Idle) {
            return Observable.just(LensesComponent.Carousel.Event.Activated.Idle.INSTANCE);
        }
        if (result instanceof LensActivatedResult) {
            return LensLookup.find(this.carousel.lensActions, ((LensActivatedResult) result).lensId).e(ActivatedEventMapper.INSTANCE).c();
        }
        if (result instanceof LensTag) {
            // A tagged result takes the same path as an activated one, and only its lensId is
            // read.
            return LensLookup.find(this.carousel.lensActions, ((LensTag) result).lensId).e(ActivatedEventMapper.INSTANCE).c();
        }
        if (result instanceof DeactivatedResult) {
            return Observable.just(LensesComponent.Carousel.Event.Deactivated.INSTANCE);
        }
        return gt3.a;
    }
}
