package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Triple;

/**
 * Lays a widget container above the carousel: from the latest (container, root, carousel height)
 * it sets the container's bottom margin to the carousel's height plus the widget margin, and
 * passes the container on.
 */
public final class CarouselMarginMapper implements ValueMapper {
    public final CarouselWidgetController controller;

    public CarouselMarginMapper(CarouselWidgetController controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object value) {
        Triple latest = (Triple) value;
        View container = (View) latest.getFirst();
        int carouselHeight = ((Integer) latest.getThird()).intValue();
        int offset = ((Number) controller.marginOffset.invoke(container.getResources())).intValue();
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            int bottom = carouselHeight + offset;
            if (margins.bottomMargin != bottom) {
                margins.bottomMargin = bottom;
                container.setLayoutParams(margins);
            }
        }
        return container;
    }
}
