/*
 * Each instance fixes one kind when it is built, and accept casts the configuration to the type
 * that kind's LensesComponentViews configurator takes before handing it on. A configuration of
 * another type therefore fails with ClassCastException. The class holds no state beyond the kind,
 * so one instance can be reused for any number of builders.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.LensesComponentViews;
import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * The default configurators of the lenses component's builder, one a kind: 16 cache, 17 carousel,
 * 18 hints, 19 HTTP handler, 20 loading overlay, 21 media picker, 22 processor.
 */
public final class SwitchConsumer implements Consumer {
    public final int kind;

    public SwitchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object configuration) {
        // Kind 22 reaches the processor configurator only through the default branch. Any kind
        // outside 16 to 21 also lands there and is treated as a processor configuration.
        switch (kind) {
            case 16:
                LensesComponentViews.configureCache((LensesComponent.Cache.Configuration) configuration);
                break;
            case 17:
                LensesComponentViews.configureCarousel((LensesComponent.Carousel.Configuration) configuration);
                break;
            case 18:
                LensesComponentViews.configureHints((LensesComponent.Hints.Configuration) configuration);
                break;
            case 19:
                LensesComponentViews.configureHttpHandler((LensesComponent.HttpHandler.Configuration) configuration);
                break;
            case 20:
                LensesComponentViews.configureLoadingOverlay((LensesComponent.LoadingOverlay.Configuration) configuration);
                break;
            case 21:
                LensesComponentViews.configureMediaPicker((LensesComponent.MediaPicker.Configuration) configuration);
                break;
            default:
                LensesComponentViews.configureProcessor((LensesComponent.Processor.Configuration) configuration);
        }
    }
}
