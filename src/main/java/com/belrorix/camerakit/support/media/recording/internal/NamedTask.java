/*
 * A TaskBase tied to the given TaskRunner, with its second argument fixed at 0.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class NamedTask extends TaskBase {

    public NamedTask(String str, TaskRunner taskRunner) {
        super(taskRunner, 0);
    }
}
