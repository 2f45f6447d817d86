package com.belrorix.camerakit.internal;

import android.os.Parcelable;

/** An entry of a media file's metadata, such as an mdta key and its value; entries are parcelable. */
public interface MetadataItem extends Parcelable {
}
