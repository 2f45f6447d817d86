/*
 * A mutable holder of media item metadata: text fields, URIs, ratings, artwork bytes and type,
 * track, disc and date numbers, a playable flag and an extras Bundle. One constructor copies every
 * field from a MediaMetadataSnapshot, and the other leaves every field null.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;
import android.os.Bundle;
import androidx.media3.common.Rating;

public final class MediaMetadata2 {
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
   /**
    * The same array object as the snapshot's, so writing to its bytes through either object
    * changes both.
    */
   public byte[] artworkData;
   /**
    * The Integer and Boolean fields are boxed, so each can be null when no value was given.
    */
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
   /**
    * The same Bundle object as the snapshot's, so changes to its entries are visible through both.
    */
   public Bundle extras;

   /**
    * Copies references field by field, so CharSequence, Uri, Rating, byte[] and Bundle values are
    * shared with the snapshot. Reassigning a field on one object does not affect the other, but
    * changing a shared array or Bundle does.
    */
   public MediaMetadata2(MediaMetadataSnapshot builder) {
      this.title = builder.title;
      this.artist = builder.artist;
      this.albumTitle = builder.albumTitle;
      this.albumArtist = builder.albumArtist;
      this.displayTitle = builder.displayTitle;
      this.subtitle = builder.subtitle;
      this.description = builder.description;
      this.mediaUri = builder.mediaUri;
      this.overallRating = builder.overallRating;
      this.userRating = builder.userRating;
      this.artworkData = builder.artworkData;
      this.artworkDataType = builder.artworkDataType;
      this.artworkUri = builder.artworkUri;
      this.trackNumber = builder.trackNumber;
      this.totalTrackCount = builder.totalTrackCount;
      this.folderType = builder.folderType;
      this.isPlayable = builder.isPlayable;
      this.year = builder.year;
      this.recordingYear = builder.recordingYear;
      this.recordingMonth = builder.recordingMonth;
      this.recordingDay = builder.recordingDay;
      this.releaseYear = builder.releaseYear;
      this.releaseMonth = builder.releaseMonth;
      this.writer = builder.writer;
      this.composer = builder.composer;
      this.conductor = builder.conductor;
      this.discNumber = builder.discNumber;
      this.totalDiscCount = builder.totalDiscCount;
      this.genre = builder.genre;
      this.compilation = builder.compilation;
      this.station = builder.station;
      this.extras = builder.extras;
   }

   /**
    * Every field starts null, to be assigned directly since all fields are public.
    */
   public MediaMetadata2() {
   }
}
