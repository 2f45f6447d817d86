/*
 * Value describing an image: its id, main and thumbnail media sources, pixel size, rotation and
 * detected faces.
 */
package com.belrorix.camerakit.internal;

import unnamed.LazyKeyUtils;

import java.util.List;

public final class Image2 extends ImageBase {
    public final LensId imageId;
    public final MediaSource2 uri;
    public final MediaSource2 thumbnailUri;
    public final int width;
    public final int height;
    public final Rotation rotation;
    public final List faces;

    /**
     * Only rotation and faces are checked for null here. hashCode dereferences the id, the uri and
     * the thumbnail uri, so those must also be non-null before the image is hashed.
     */
    public Image2(LensId lensId, MediaSource2 mediaSource2, MediaSource2 mediaSource22, int i, int i2, Rotation rotation2, List list) {
        super();
        Preconditions.checkNotNullParameter(rotation2, "rotation");
        Preconditions.checkNotNullParameter(list, "faces");
        this.imageId = lensId;
        this.uri = mediaSource2;
        this.thumbnailUri = mediaSource22;
        this.width = i;
        this.height = i2;
        this.rotation = rotation2;
        this.faces = list;
    }

    @Override
    public final LensId getImageId() {
        return this.imageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image2)) {
            return false;
        }
        Image2 image2 = (Image2) obj;
        // Rotation is compared by reference with ==, while the other object fields are compared
        // with areEqual.
        return Preconditions.areEqual(this.imageId, image2.imageId) && Preconditions.areEqual(this.uri, image2.uri) && Preconditions.areEqual(this.thumbnailUri, image2.thumbnailUri) && this.width == image2.width && this.height == image2.height && this.rotation == image2.rotation && Preconditions.areEqual(this.faces, image2.faces);
    }

    @Override
    public final int hashCode() {
        // Combines the id value, both media sources, width, height, rotation and faces in that
        // order, each time multiplying by 31, so every field used by equals also affects the hash.
        return this.faces.hashCode() + ((this.rotation.hashCode() + IntMath.clamp(this.height, IntMath.clamp(this.width, (this.thumbnailUri.hashCode() + ((this.uri.hashCode() + (this.imageId.value.hashCode() * 31)) * 31)) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(id=");
        sb.append(this.imageId);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", thumbnailUri=");
        sb.append(this.thumbnailUri);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", faces=");
        // appendAndClose adds the faces list and then the closing ')'.
        return unnamed.StringHelpers.appendAndClose(sb, this.faces, ')');
    }
}
