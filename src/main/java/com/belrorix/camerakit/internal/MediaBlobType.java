/*
 * Singleton named constant that passes the name MEDIA_BLOB to NamedConstant.
 */
package com.belrorix.camerakit.internal;

public final class MediaBlobType extends NamedConstant {
    public static final MediaBlobType INSTANCE = new MediaBlobType();

    public MediaBlobType() {
        super("MEDIA_BLOB");
    }
}
