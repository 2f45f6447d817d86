package com.belrorix.camerakit.internal;

/**
 * State kept across the suspensions of a long-running job; subclasses hold the fields.
 */
public abstract class SuspendState {
}
