/*
 * Unpacks a ValuePair whose first value is a carousel view and whose second is its model, checks
 * that neither the pair nor the model is null, and passes the model to the view's accept.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselViewConsumer implements ResultConsumer {
    public static final CarouselViewConsumer INSTANCE = new CarouselViewConsumer();

    @Override
    public final void accept(Object o) {
        ValuePair pair = (ValuePair) o;
        Preconditions.checkNotNull(pair, "<destruct>");
        Consumer consumer = (LensesComponent.Carousel.View) pair.first;
        Object model = pair.second;
        Preconditions.checkNotNullValue(model, "component2(...)");
        consumer.accept((LensesComponent.Carousel.View.Model) model);
    }
}
