/*
 * Interface that joins SessionHandle and CameraAttachment and adds no methods.
 */
package com.belrorix.camerakit.internal;

public interface CameraSession extends SessionHandle, CameraAttachment {}
