package unnamed;

import android.content.Context;

import coil.request.ImageRequest;
import coil.size.Scale;
import coil.size.Size;

/**
 * An image request under construction (Coil's ImageRequest.Builder) with its data as a field the
 * app's code sets: the size to load at (a Size) or how to fit it (a Scale), the crossfade, then
 * build.
 */
public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    /** What to load (a URL string, a Uri ...). */
    public Object data;

    public ImageRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    /** Size.of a width and height loads at that size; a Scale (FILL crops) sets how the image fits it. */
    public ImageRequestBuilder size(Object sizeOrScale) {
        if (sizeOrScale instanceof Scale) {
            builder.scale((Scale) sizeOrScale);
        } else {
            builder.size((Size) sizeOrScale);
        }
        return this;
    }

    /** Loads at width by height pixels. */
    public ImageRequestBuilder size(int width, int height) {
        builder.size(width, height);
        return this;
    }

    /** Loads at size by size pixels. */
    public ImageRequestBuilder size(int size) {
        builder.size(size);
        return this;
    }

    /** The transformations applied to the loaded image (a List of Coil transformations). */
    public ImageRequestBuilder transformations(java.util.List transformations) {
        builder.transformations(transformations);
        return this;
    }

    public ImageRequestBuilder crossfade(int durationMillis) {
        builder.crossfade(durationMillis);
        return this;
    }

    public ImageRequest build() {
        builder.data(data);
        return builder.build();
    }
}
