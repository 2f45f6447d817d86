package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

import java.util.Collections;

/**
 * Maps what was picked for a media request (see {@link MediaRequirementsMapper}) to the list of
 * media it holds: the one item, or the items offered to pick from.
 */
public final class PickedMediaMapper implements ValueMapper {
    /** The request the media was picked for. */
    public final ObservableSupplier mediaType;

    public PickedMediaMapper(ObservableSupplier mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public Object apply(Object value) {
        MediaProcessor.Input.Result result = (MediaProcessor.Input.Result) value;
        if (result instanceof MediaProcessor.Input.Result.WithSingleMediaItem) {
            return Collections.singletonList(((MediaProcessor.Input.Result.WithSingleMediaItem) result).getItem());
        }
        return ((MediaProcessor.Input.Result.WithMediaItemsToPickFrom) result).getItems();
    }
}
