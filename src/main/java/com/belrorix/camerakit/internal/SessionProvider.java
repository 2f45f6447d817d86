package com.belrorix.camerakit.internal;

public final class SessionProvider implements Provider2 {
    public final Provider2 session;
    public final Provider2 disposeOnClose;

    public SessionProvider(SessionSupplier session, Provider2 disposeOnClose) {
        this.session = session;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public final Object get() {
        // Both providers are queried before either result is null-checked.
        Session sessionValue = (Session) this.session.get();
        DisposableGroup disposable = (DisposableGroup) this.disposeOnClose.get();
        ArgChecks.checkParameter(sessionValue, "session");
        ArgChecks.checkParameter(disposable, "disposeOnClose");
        // Every call builds a new session wrapper and adds one more entry to the group. Disposing
        // the group therefore closes every session handed out.
        ClosableSession session = new ClosableSession(sessionValue);
        disposable.add(DisposableAdapters.wrap(session));
        return session;
    }
}
