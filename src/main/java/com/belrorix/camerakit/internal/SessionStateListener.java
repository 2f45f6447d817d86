/*
 * Reports its session to the component's activity listener as active from the first observer and
 * inactive after the last observer.
 */
package com.belrorix.camerakit.internal;

public final class SessionStateListener
        extends ObserverCounter {
    public final ObservedSession session;
    public SessionStateListener(ObservedSession session) {
        super();
        this.session = session;
    }

    @Override
    public void onFirstObserver() {
        ObservedSession session = this.session;
        // Passes true for the session's first observer.
        session.owner.context.component.activityListener.onActiveChanged(session, true);
    }

    @Override
    public void onLastObserver() {
        ObservedSession session = this.session;
        // Passes false once the session's last observer is gone.
        session.owner.context.component.activityListener.onActiveChanged(session, false);
    }
}
