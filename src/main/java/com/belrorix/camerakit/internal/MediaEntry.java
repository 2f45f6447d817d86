/*
 * Holds one playable item and can restore it from a bundle. fromBundle reads four sub-entries and
 * puts in fallbacks for any that are missing, and CREATOR uses that same path. Equality and
 * hashing cover all five fields.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.Objects;

/**
 * One item a player plays (the player's media item): its id, the part of it that is played, where
 * its data is (null when restored from a bundle), how it is played when live, and what is known
 * about it.
 */
public final class MediaEntry implements Signal {
    /**
     * Restores an entry through fromBundle, so a restored entry has no data location.
     */
    public static final BundleCreator CREATOR = MediaEntry::fromBundle;

    public final String mediaId;
    public final PlaybackStateSnapshot clippingProperties;
    public final MediaLocation localConfiguration;
    public final LiveSettings liveConfiguration;
    public final MediaDetails mediaMetadata;

    public MediaEntry(String mediaId, PlaybackStateSnapshot clippingProperties, MediaLocation localConfiguration,
            LiveSettings liveConfiguration, MediaDetails mediaMetadata) {
        this.mediaId = mediaId;
        this.clippingProperties = clippingProperties;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    /** Keys 0 to 3 hold the id, the live configuration, the metadata and the clipping properties. */
    public static MediaEntry fromBundle(Bundle bundle) {
        // Keys are written in base 36, so index 0 is the string "0". A missing id reads as the
        // empty string.
        String mediaId = Objects.requireNonNull(bundle.getString(Integer.toString(0, Character.MAX_RADIX), ""));
        Bundle liveBundle = bundle.getBundle(Integer.toString(1, Character.MAX_RADIX));
        // Without key 1, fixed fallback values fill all five live settings.
        LiveSettings liveConfiguration = liveBundle == null
                ? new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38f, -3.4028235E38f)
                : LiveSettings.fromBundle(liveBundle);
        Bundle metadataBundle = bundle.getBundle(Integer.toString(2, Character.MAX_RADIX));
        // Without key 2, the shared EMPTY metadata is used, so restored entries can share that
        // instance.
        MediaDetails mediaMetadata = metadataBundle == null ? MediaDetails.EMPTY : MediaDetails.fromBundle(metadataBundle);
        Bundle clippingBundle = bundle.getBundle(Integer.toString(3, Character.MAX_RADIX));
        // Without key 3, the clipping properties wrap a freshly made PlaybackState.
        PlaybackStateSnapshot clippingProperties = clippingBundle == null
                ? new PlaybackStateSnapshot(new PlaybackState())
                : PlaybackStateSnapshot.fromBundle(clippingBundle);
        return new MediaEntry(mediaId, clippingProperties, null, liveConfiguration, mediaMetadata);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEntry)) {
            return false;
        }
        MediaEntry other = (MediaEntry) obj;
        // Only the clipping properties are compared by a direct call, so a null there throws here,
        // while the other fields may be null.
        return Objects.equals(mediaId, other.mediaId)
                && clippingProperties.equals(other.clippingProperties)
                && Objects.equals(localConfiguration, other.localConfiguration)
                && Objects.equals(liveConfiguration, other.liveConfiguration)
                && Objects.equals(mediaMetadata, other.mediaMetadata);
    }

    @Override
    public int hashCode() {
        // mediaId, clippingProperties, liveConfiguration and mediaMetadata must be non-null here.
        // localConfiguration, which is null for entries restored from a bundle, adds 0. Hashing
        // uses the same fields that equals compares, so equal entries hash alike.
        int result = mediaId.hashCode();
        result = 31 * result + (localConfiguration != null ? localConfiguration.hashCode() : 0);
        result = 31 * result + clippingProperties.hashCode();
        result = 31 * result + liveConfiguration.hashCode();
        result = 31 * result + mediaMetadata.hashCode();
        return result;
    }
}
