/*
 * Maps a carousel view to a stream that starts from AbstractStream.d(view); when the view is also
 * an Android View, that stream is combined with an attach-driven chain built from view state, a
 * filter, a selector and a binder tied to the presenter.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselViewMapper2 implements f62 {
    public final ScopeState presenter;

    public CarouselViewMapper2(ScopeState scopeState) {
        this.presenter = scopeState;
    }

    @Override
    public final Object apply_2(Object obj) {
        LensesComponent.Carousel.View view = (LensesComponent.Carousel.View) obj;
        en2.d(view, "view");
        View obj1 = null;
        // Carousel.View is an interface, so only implementations that are also Android Views get
        // the attach-driven chain; any other view yields AbstractStream.d(view) alone.
        if (view instanceof View) {
            obj1 = (View) view;
        }
        if(obj1 != null) {
            ScopeState scopeState = this.presenter;
            return AbstractStream.d(view)
                    .a((SubscribableSource)
                            new ViewAttachObservable((View)view)
                                .d(new ViewStateSource(obj1,
                                        false))
                                .i(new CarouselViewFilter(obj1))
                                .g(new CarouselViewSelector(obj1))
                                .d()
                                .b(new CarouselScopeBinder(scopeState))
                                .j(CarouselStreamMapper.INSTANCE)
                    );
        } else {
            return AbstractStream.d(view);
        }
    }

}
