package com.belrorix.camerakit.internal;

/**
 * An event in the download of a lens resource, as the download report lists it (start, end).
 */
public abstract class DownloadEvent {
}
