/*
 * Turns an incoming set into a reactive source built from the session's media, then filters that
 * source's value by the set.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class AssetSetMapper implements ValueMapper {
    public final LensSession session;
    public final DefaultLensController controller;

    public AssetSetMapper(DefaultLensController controller, LensSession lensSession) {
        this.session = lensSession;
        this.controller = controller;
    }

    @Override
    public final Object apply(Object set) {
        Set set2 = (Set) set;
        ReactiveSource singleSource;
        LensSession session = this.session;
        MediaSource2 mediaSource = session.source;
        // Only a content URI goes through the controller's resource manager. Any other source is
        // wrapped as an already-resolved single value, with the session's options and an empty
        // queue.
        if (mediaSource instanceof ContentUri) {
            DefaultResourceManager resMan = this.controller.resourceManager2;
            singleSource = resMan.resolve((ContentUri) mediaSource);
        } else {
            singleSource = ReactiveSource.single(new ResolvedMedia(mediaSource, session.options,
                                                         EmptyQueue.INSTANCE));
        }
        return singleSource.map(new AssetSetFilter(set2));
    }
}
