/*
 * Describes a request for a media source together with its height, width, rotation and list of
 * faces, and exposes the source and rotation to RequestSpec callers through getResource and
 * getConfig. equals, hashCode and toString all use the same five fields, so instances with equal
 * values compare equal and hash alike.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class WithFace extends RequestSpec {
    public final MediaSource2 uri;
    public final int height;
    public final int width;
    public final Rotation rotation;
    public final List faces;

    /**
     * The parameter order is height, then width. Only rotation and faces are null-checked; uri may
     * be null, and equals and hashCode both handle that case.
     */
    public WithFace(MediaSource2 uri, int height, int width, Rotation rotation, List faces) {
        super();
        NullChecks.checkParameterNotNull(rotation, "rotation");
        NullChecks.checkParameterNotNull(faces, "faces");
        this.uri = uri;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
        this.faces = faces;
    }

    @Override
    public final Rotation getConfig() {
        return rotation;
    }

    @Override
    public final MediaSource2 getResource() {
        return uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithFace)) {
            return false;
        }
        WithFace that = (WithFace) other;
        if (!NullChecks.areEqual(uri, that.uri)) {
            return false;
        } else if (height != that.height) {
            return false;
        } else if (width != that.width) {
            return false;
        } else if (rotation != that.rotation) {
            return false;
        } else if (!NullChecks.areEqual(faces, that.faces)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from 0 for a null
        // uri, so reordering the fields changes every hash.
        int uriHash = (uri == null ? 0 : uri.hashCode()) * 31;
        int withHeight = HashCodes.combine(height, uriHash, 31);
        int withWidth = HashCodes.combine(width, withHeight, 31);
        int withRotation = (rotation.hashCode() + withWidth) * 31;
        return faces.hashCode() + withRotation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WithFace(uri=");
        sb.append(uri);
        sb.append(", height=");
        sb.append(height);
        sb.append(", width=");
        sb.append(width);
        sb.append(", rotation=");
        sb.append(rotation);
        sb.append(", faces=");
        // appendAndClose adds faces and the closing parenthesis, giving the form WithFace(uri=...,
        // height=..., width=..., rotation=..., faces=...).
        return unnamed.StringHelpers.appendAndClose(sb, faces, ')');
    }
}
