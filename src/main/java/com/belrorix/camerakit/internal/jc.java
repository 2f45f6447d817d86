package com.belrorix.camerakit.internal;

/** What reads from the audio recorder hands its audio to (DispatchRunnable kind 11). */
public interface jc {
}
