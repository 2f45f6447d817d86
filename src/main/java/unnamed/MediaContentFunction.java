package unnamed;

import com.belrorix.camerakit.internal.MediaContentSource;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers of a media content source, told apart by kind: 7 reads the content's
 * metadata (size and modification time) from the content resolver.
 */
public final class MediaContentFunction implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public MediaContentFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 7) {
            return MediaContentSource.queryMetadata((MediaContentSource) owner);
        }
        throw new UnsupportedOperationException("MediaContentFunction: unknown kind " + kind);
    }
}
