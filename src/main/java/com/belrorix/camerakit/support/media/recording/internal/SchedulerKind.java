/*
 * The kinds of shared scheduler; a kind's name also names its threads.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum SchedulerKind {
    WORK_SCHEDULING
}
