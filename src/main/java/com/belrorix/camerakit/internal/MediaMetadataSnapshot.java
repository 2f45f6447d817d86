/*
 * Holds the metadata fields of one media item while they are filled in one by one; build then
 * makes a MediaMetadata2 from the holder.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;
import android.os.Bundle;
import androidx.media3.common.Rating;

/**
 * The fields of a media metadata as they are being set; a MediaMetadata2 is made from them.
 */
public final class MediaMetadataSnapshot {
    /**
     * All fields are public and start null; the boxed Integer and Boolean types let null mean a
     * value never set, which is distinct from 0 or false.
     */
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence description;
    public Uri mediaUri;
    public Rating overallRating;
    public Rating userRating;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Uri artworkUri;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer folderType;
    public Boolean isPlayable;
    public Integer year;
    public Integer recordingYear;
    public Integer recordingMonth;
    public Integer recordingDay;
    public Integer releaseYear;
    public Integer releaseMonth;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence conductor;
    public Integer discNumber;
    public Integer totalDiscCount;
    public CharSequence genre;
    public CharSequence compilation;
    public CharSequence station;
    public Bundle extras;

    /**
     * Passes the holder itself to the MediaMetadata2 constructor, which builds the metadata from
     * these fields.
     */
    public final MediaMetadata2 build() {
        return new MediaMetadata2(this);
    }
}
