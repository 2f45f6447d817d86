/*
 * Component constructed with the default `LensUsageMetric` instance; it adds no members.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRouterModule extends BaseLensComponent {

    public DefaultRouterModule() {
        super(LensUsageMetric.getDefaultInstance());
    }
}
