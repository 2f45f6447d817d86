package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.Objects;

/**
 * What is known about a media item beyond where it is (the player's media metadata): its title.
 * {@link #EMPTY} knows nothing.
 */
public final class MediaDetails implements Signal {
    public static final MediaDetails EMPTY = new MediaDetails(null);

    public final CharSequence title;

    public MediaDetails(CharSequence title) {
        this.title = title;
    }

    public static MediaDetails fromBundle(Bundle bundle) {
        return new MediaDetails(bundle.getCharSequence(Integer.toString(0, Character.MAX_RADIX)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MediaDetails && Objects.equals(title, ((MediaDetails) obj).title);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
