package com.belrorix.camerakit.internal;

import android.os.Parcelable;

import androidx.media3.extractor.metadata.id3.Id3Frame;

/**
 * An ID3 frame (media3's {@link Id3Frame}, its id the frame id) that is written to a parcel field
 * by field by each kind of frame.
 */
public abstract class MetadataFrame extends Id3Frame implements Parcelable {
    public MetadataFrame(String id) {
        super(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
