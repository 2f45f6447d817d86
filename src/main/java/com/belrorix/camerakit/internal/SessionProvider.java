/*
 * Provider that wraps the session from one provider in a ClosableSession. It registers the wrapper
 * with a disposal group, so disposing that group closes the session. Each get() makes and
 * registers a new wrapper.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;
import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final Provider session;
    public final Provider disposeOnClose;

    public SessionProvider(Provider session, Provider disposeOnClose) {
        this.session = session;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public final Object get() {
        Session sessionValue = (Session) this.session.get();
        DisposableGroup disposable = (DisposableGroup) this.disposeOnClose.get();
        // Both providers are queried before these checks, so their get() calls run even when a
        // result turns out to be null.
        ArgChecks.checkParameter(sessionValue, "session");
        ArgChecks.checkParameter(disposable, "disposeOnClose");
        ClosableSession session = new ClosableSession(sessionValue);
        disposable.add(DisposableAdapters.wrap(session));
        return session;
    }
}
