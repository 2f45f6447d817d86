package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Each list of media loaded for the action becomes what the lens can pick from: the media the
 * lens brought first, then the loaded ones, none picked yet and nothing loading.
 */
public final class MediaListMapper implements ValueMapper {
    public final MediaAction action;
    public final List ownMedias;

    public MediaListMapper(MediaAction action, List ownMedias) {
        Preconditions.checkNotNullParameter(action, "action");
        Preconditions.checkNotNullParameter(ownMedias, "ownMedias");
        this.action = action;
        this.ownMedias = ownMedias;
    }

    @Override
    public Object apply(Object loadedMedias) {
        return new SelectionResult(action.getLensId(), NoLensId.INSTANCE, ListSorter.plus(ownMedias, (List) loadedMedias), false);
    }
}
