/*
 * Maps a media processor input to a media pick request whose allowed types depend on the selection
 * state given at construction, and maps the picked result through PickedMediaMapper. The same
 * state object chooses the requirements and is handed to PickedMediaMapper.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.MediaProcessor.Input.Requirements.MediaType;
import com.belrorix.camerakit.MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MediaRequirementsMapper implements ValueMapper {
    public final ObservableSupplier mediaType;

    public MediaRequirementsMapper(ObservableSupplier obj) {
        this.mediaType = obj;
    }

    @Override
    public final Object apply(Object obj) {
        MediaProcessor.Input input = (MediaProcessor.Input) obj;
        RuntimeChecks.checkParameterNotNull(input, "input");
        ObservableSupplier selection = this.mediaType;
        Set<Object> set = MediaUtils.ALLOWED_SCHEMES;

        Set requirements;
        // The checks run in this order and the first match wins; each set is a LinkedHashSet sized
        // by calculateCapacity for its item count, so the requirements keep the array order.
        if (selection instanceof ImagesState) {
            requirements = (Set) ArrayConversions.toCollection(new MediaType.Images.Original[]{MediaType.Images.Original.INSTANCE}, new LinkedHashSet(CollectionCapacity.calculateCapacity(1)));
        } else if (selection instanceof FaceImagesState) {
            requirements = (Set) ArrayConversions.toCollection(new MediaType.Images.WithFace[]{MediaType.Images.WithFace.INSTANCE}, new LinkedHashSet(CollectionCapacity.calculateCapacity(1)));
        } else if (selection instanceof VideosAndFaceImagesState) {
            // This state allows original videos but only images that show a face, in that order.
            requirements = (Set) ArrayConversions.toCollection(new MediaType[]{MediaType.Videos.Original.INSTANCE, MediaType.Images.WithFace.INSTANCE}, new LinkedHashSet(CollectionCapacity.calculateCapacity(2)));
        } else if (selection instanceof VideosState) {
            requirements = (Set) ArrayConversions.toCollection(new MediaType.Videos.Original[]{MediaType.Videos.Original.INSTANCE}, new LinkedHashSet(CollectionCapacity.calculateCapacity(1)));
        } else {
            requirements = (Set) ArrayConversions.toCollection(new MediaType[]{MediaType.AllOriginal.INSTANCE, MediaType.Videos.Original.INSTANCE, MediaType.Images.Original.INSTANCE}, new LinkedHashSet(CollectionCapacity.calculateCapacity(3)));
        }
        // Requirements are wrapped as multiple items to pick from, so the request allows more than
        // one item.
        return MediaUtils.requestMedia(input, new MultipleMediaItemsToPickFrom(requirements)).map(new PickedMediaMapper(this.mediaType));
    }
}
