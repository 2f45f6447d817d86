package com.belrorix.camerakit.internal;

/**
 * Media that comes from outside the camera (a picked image or video); each kind is a subclass.
 */
public abstract class ExternalMedia {
}
