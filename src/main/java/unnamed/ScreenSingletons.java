package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambdas of ScreenContent. buttonContent is the icon-button content of
 * ScreenContent kind 0, which nothing builds, so composing it is unsupported.
 */
public final class ScreenSingletons {
    private ScreenSingletons() {
    }

    public static final Function2 buttonContent = (composer, changed) -> {
        throw new UnsupportedOperationException("ScreenSingletons.buttonContent");
    };
}
