package com.belrorix.camerakit.internal;

/**
 * Opens a resource for a load request: the stream gives the response (e.g. a
 * {@link WithContentOpened} with the opened content) once the resource is available.
 */
public interface ResourceLoader {
    AbstractStream load(LoadRequest request);
}
