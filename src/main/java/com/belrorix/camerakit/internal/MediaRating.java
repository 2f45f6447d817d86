package com.belrorix.camerakit.internal;

/**
 * A rating given to a media item; each rating style is a subclass.
 */
public abstract class MediaRating {
}
