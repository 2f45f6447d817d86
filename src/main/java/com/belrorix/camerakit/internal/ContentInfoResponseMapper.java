/*
 * Turns a lens provider response into an observable of content info: opened content is read
 * through LensMetadataReader, while any other response is logged and mapped to gt3.a.
 */
package com.belrorix.camerakit.internal;

public final class ContentInfoResponseMapper implements f62 {

    public final LensDescriptor2 config;
    public final LensObservableCache contentFactory;

    public ContentInfoResponseMapper(LensDescriptor2 config, LensObservableCache contentFactory) {
        this.config = config;
        this.contentFactory = contentFactory;
    }

    @Override
    public final Object apply_2(Object obj) {
        LensDescriptorProvider lensProvider;
        // Any input that is not a LensDescriptorProvider throws ClassCastException here.
        lensProvider = (LensDescriptorProvider) obj;

        en2.d(lensProvider, "response");

        Object observable;
        if (lensProvider instanceof WithContentOpened) {
            WithContentOpened content = (WithContentOpened) lensProvider;

            ProfilePayload userData = content.payload;
            LensContent contentImpl;
            if (userData instanceof LensContent) {
                contentImpl = (LensContent) userData;
            } else {
                contentImpl = null;
            }

            NamedConstant resourceFormat;
            // The payload's own format wins; the config's format is used when the payload isn't
            // LensContent or its format is null.
            if ((contentImpl != null) && (contentImpl.resourceFormat != null)) {
                resourceFormat = contentImpl.resourceFormat;
            } else {
                resourceFormat = this.config.resourceFormat;
            }

            // Runs during mapping, before the opener is converted, so it fires even if the
            // returned observable is never subscribed.
            content.onResourceConsumed.a();

            // The reader is bound to the cache, the original response and the chosen format.
            observable = RxEmitters.toObservable(content.opener).g(new LensMetadataReader(
                    this.contentFactory,
                    lensProvider,
                    resourceFormat
            ));

        } else {

            Logger3.shared.log("DefaultLensContentInfoProvider", lensProvider + " is expected to be WithContentOpened.");
            observable = gt3.a;

        }

        return observable;

    }

}
