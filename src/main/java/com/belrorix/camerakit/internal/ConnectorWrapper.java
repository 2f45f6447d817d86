/*
 * Decorates another transport factory. Each new transport from the delegate is wrapped together
 * with this factory and the options' authority. close and the scheduled executor pass straight
 * through to the delegate.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ConnectorWrapper implements TransportFactory {
    public final TransportFactory connector;
    public final Executor executor;

    public ConnectorWrapper(DelegateTransportFactory connector, AppExecutor executor) {
        super();
        this.connector = connector;
        this.executor = executor;
    }

    @Override
    public final ConnectionTransport newTransport(SocketAddress address, TransportOptions options, TransportLogger logger) {
        // options must not be null, because its authority field is read directly.
        return new WrappedTransport(this, this.connector.newTransport(address, options, logger), options.authority);
    }

    @Override
    public final void close() throws IOException {
        this.connector.close();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return this.connector.getScheduledExecutor();
    }
}
