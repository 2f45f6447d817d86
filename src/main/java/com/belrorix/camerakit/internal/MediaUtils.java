/*
 * Converts and validates media that the app's media input hands to lenses. requestMedia creates
 * the stream, and subscribeInput subscribes to the input with the given requirements, storing that
 * subscription in the emitter. emitResult checks each result against the media types of the
 * requirements before passing it on with onNext. validateMedia and validateUri hold the per-item
 * rules. toInternalMedia turns media into the internal image and video records.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import com.belrorix.camerakit.MediaProcessor;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.IndexedConsumer;
import unnamed.MediaSdkAdapter;

public abstract class MediaUtils {
    /**
     * Matched by exact string equality, so an uppercase scheme such as "FILE", or a URI with no
     * scheme, is rejected.
     */
    public static final Set ALLOWED_SCHEMES = kotlin.collections.SetsKt.setOf(new String[]{"file", "asset", "res", "content"});

    public static final InternalMedia toInternalMedia(MediaProcessor.Media media) {
        if (media instanceof MediaProcessor.Media.Image.Original.ByUri) {
            MediaProcessor.Media.Image.Original.ByUri image = (MediaProcessor.Media.Image.Original.ByUri) media;
            int rotationDegrees = image.getRotationDegrees();
            // Only 90, 180 and 270 map to a rotation; any other value, such as 0, -90 or 360,
            // becomes NORMAL.
            Rotation rotation = rotationDegrees != 90
                    ? rotationDegrees != 180 ? rotationDegrees != 270 ? Rotation.NORMAL : Rotation.ROTATED_270 : Rotation.ROTATED_180
                    : Rotation.ROTATED_90;
            // Source and original source both come from the same URI string; -1 marks the absent
            // duration of an image, and the face list starts empty.
            return new InternalImage(MediaSourceFactory.fromString(image.getUri().toString()),
                    MediaSourceFactory.fromString(image.getUri().toString()), -1L, image.getWidth(), image.getHeight(),
                    rotation, EmptyLensValue.INSTANCE);
        }
        if (media instanceof MediaProcessor.Media.Image.WithFace) {
            MediaProcessor.Media.Image.WithFace withFace = (MediaProcessor.Media.Image.WithFace) media;
            // The inner image is converted by the ByUri branch; an inner image of any other
            // Original type reaches throwUnexpected instead.
            InternalImage image = (InternalImage) toInternalMedia(withFace.getImage());
            MediaProcessor.Media.Image.Face face = withFace.getFace();
            float width = image.width;
            float height = image.height;
            // Face bounds are relative, scale them to the image size
            List faces = Collections.singletonList(new FaceRect(face.getX() * width, face.getY() * height,
                    face.getWidth() * width, face.getHeight() * height));
            NullChecks.checkExpressionNotNull(faces, "singletonList(...)");
            Rotation rotation = image.rotation;
            NullChecks.checkParameterNotNull(rotation, "rotation");
            // Keeps every field of the converted inner image and replaces only its face list.
            return new InternalImage(image.source, image.originalSource, image.durationMillis, image.width, image.height,
                    rotation, faces);
        }
        if (media instanceof MediaProcessor.Media.Video.Original.ByUri) {
            MediaProcessor.Media.Video.Original.ByUri video = (MediaProcessor.Media.Video.Original.ByUri) media;
            // A video takes its duration from the media, and its source and original source both
            // come from the URI string.
            return new InternalVideo(MediaSourceFactory.fromString(video.getUri().toString()),
                    MediaSourceFactory.fromString(video.getUri().toString()), video.getDurationInMillis());
        }
        // Any other media type is reported as unexpected; the return null runs only if that helper
        // returns.
        unnamed.ErrorLogger.throwUnexpected(media, "Unexpected media type ");
        return null;
    }

    /**
     * Checks run in a fixed order: whether the media type is allowed by the requirements, then the
     * size of a plain ByUri image, then the URI scheme. A failure goes to a throwing helper, and
     * the return after it runs only if that helper returns.
     */
    public static final void validateMedia(MediaProcessor.Media media, Set set) {
        if ((media instanceof MediaProcessor.Media.Video.Original) && !set.contains(MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE)) {
            MediaSdkAdapter.throwRequirementNotMet(media, set);
            return;
        }
        if ((media instanceof MediaProcessor.Media.Image.Original) && !set.contains(MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE)) {
            MediaSdkAdapter.throwRequirementNotMet(media, set);
            return;
        }
        // A WithFace item needs only the WithFace media type, not Images.Original.
        if ((media instanceof MediaProcessor.Media.Image.WithFace) && !set.contains(MediaProcessor.Input.Requirements.MediaType.Images.WithFace.INSTANCE)) {
            MediaSdkAdapter.throwRequirementNotMet(media, set);
            return;
        }
        // The limit is inclusive: 4096 x 4096 passes and 4097 x 1 fails; the inner image of a
        // WithFace item gets no size check, only the URI check below.
        if ((media instanceof MediaProcessor.Media.Image.Original.ByUri) && (((MediaProcessor.Media.Image.Original.ByUri) media).getWidth() > 4096 || ((MediaProcessor.Media.Image.Original.ByUri) media).getHeight() > 4096)) {
            unnamed.Logger2.failRequirement("Media.Image width and height should be less or equal to 4096.");
            return;
        }
        if (media instanceof MediaProcessor.Media.Image.Original.ByUri) {
            validateUri(((MediaProcessor.Media.Image.Original.ByUri) media).getUri());
            return;
        }
        if (media instanceof MediaProcessor.Media.Video.Original.ByUri) {
            validateUri(((MediaProcessor.Media.Video.Original.ByUri) media).getUri());
        } else if (media instanceof MediaProcessor.Media.Image.WithFace) {
            MediaProcessor.Media.Image.Original image = ((MediaProcessor.Media.Image.WithFace) media).getImage();
            if (image instanceof MediaProcessor.Media.Image.Original.ByUri) {
                validateUri(((MediaProcessor.Media.Image.Original.ByUri) image).getUri());
            }
        }
    }

    public static final void validateUri(Uri uri) {
        Set set = ALLOWED_SCHEMES;
        String scheme = uri.getScheme();
        NullChecks.checkParameterNotNull(set, "<this>");
        if (set.contains(scheme)) {
            return;
        }
        unnamed.ArgumentErrors.throwInvalid(uri, "Unsupported URI ", ". URI schemes accepted: file://, asset://, res:// and content://");
    }

    /**
     * The requirements must be SingleMediaItem or MultipleMediaItemsToPickFrom, and either kind
     * supplies the allowed media types. Items are validated before emission, so the first invalid
     * item throws and nothing is emitted.
     */
    public static final void emitResult(MediaProcessor.Input.Requirements requirements, Producer producer, MediaProcessor.Input.Result result) {
        NullChecks.checkNotNull(result);
        boolean singleItem = requirements instanceof MediaProcessor.Input.Requirements.SingleMediaItem;
        Set<MediaProcessor.Input.Requirements.MediaType> mediaTypes;
        if (singleItem) {
            mediaTypes = ((MediaProcessor.Input.Requirements.SingleMediaItem) requirements).getMediaTypes();
        } else {
            if (!(requirements instanceof MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom)) {
                MediaSdkAdapter.throwUnreachable();
                return;
            }
            mediaTypes = ((MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom) requirements).getMediaTypes();
        }
        // Single-item requirements refuse a result that offers several items to pick from.
        if (singleItem && (result instanceof MediaProcessor.Input.Result.WithMediaItemsToPickFrom)) {
            unnamed.Logger2.failRequirement("Result.WithMediaItemsToPick can't be processed when LensesComponent.MediaPicker is disabled.");
            return;
        }
        // A result that is neither of the two checked kinds is emitted without any item checks.
        if (result instanceof MediaProcessor.Input.Result.WithMediaItemsToPickFrom) {
            Iterator it = ((MediaProcessor.Input.Result.WithMediaItemsToPickFrom) result).getItems().iterator();
            while (it.hasNext()) {
                validateMedia((MediaProcessor.Media) it.next(), mediaTypes);
            }
        } else if (result instanceof MediaProcessor.Input.Result.WithSingleMediaItem) {
            validateMedia(((MediaProcessor.Input.Result.WithSingleMediaItem) result).getItem(), mediaTypes);
        }
        ((SafeObserverEmitter) producer).onNext(result);
    }

    public static final void subscribeInput(MediaProcessor.Input input, MediaProcessor.Input.Requirements requirements, Producer producer) {
        NullChecks.checkParameterNotNull(producer, "emitter");
        // The 4 selects which variant of the shared consumer class receives results, built with
        // the requirements and the emitter.
        SubscriptionWrapper subscription = Closeables.toDisposable(input.subscribeTo(requirements, new IndexedConsumer(4, requirements, producer)));
        // Storing the subscription in the emitter means disposing the stream also disposes the
        // input subscription.
        DisposableHelper.setDisposable((SafeObserverEmitter) producer, subscription);
    }

    public static final SafeObservable requestMedia(MediaProcessor.Input input, MediaProcessor.Input.Requirements requirements) {
        // The stream is created from a publisher built with the input and the requirements; the 16
        // selects which variant of that shared adapter class is used.
        return Completable.create((Publisher) new unnamed.MultiCallbackAdapter(16, input, requirements));
    }
}
