package com.belrorix.camerakit.internal;

/** State of a job: ready to run, or done. */
public enum JobState {
    READY,
    DONE
}
