/*
 * Wraps the session's disposable schedulers provider so that extensions reach the session's
 * executors through the SessionExecutors type.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.SessionExecutors;

/** The session's executors as extensions see them. */
public final class SessionExecutorsHolder implements SessionExecutors {
    public final DisposableSchedulersProvider executors;

    public SessionExecutorsHolder(DisposableSchedulersProvider executors) {
        this.executors = executors;
    }
}
