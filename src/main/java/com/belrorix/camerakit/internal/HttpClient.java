/*
 * Holds a client's HTTP settings, taken once from an HttpClientBuilder, and turns them into an
 * OkHttp client the first time toOkHttp is called. That OkHttp client starts from base, so
 * anything not set here comes from base. Each later call returns the same cached OkHttp client.
 * Interceptor lists are copied when the client is built, so edits made to the builder afterwards
 * do not reach this client.
 */
package com.belrorix.camerakit.internal;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * The HTTP client the web socket subscriptions go through: its settings, read as fields; calls
 * run on the OkHttp client {@link #toOkHttp()} makes of them.
 */
public final class HttpClient {
    public final OkHttpClient base;
    public final CallDispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List interceptors;
    public final List networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Cache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final List protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final CertificateChainCleaner certificateChainCleaner;
    /**
     * The three timeouts are in milliseconds and are passed to OkHttp in that unit; OkHttp treats
     * 0 as no timeout.
     */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final long minWebSocketMessageToCompress;
    public final RouteDatabase routeDatabase;
    private OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        this.base = builder.base;
        this.dispatcher = builder.dispatcher;
        this.connectionPool = builder.connectionPool;
        // Copied into read-only lists, so the builder's lists can change later without altering
        // this client.
        this.interceptors = Collections.unmodifiableList(new ArrayList(builder.interceptors));
        this.networkInterceptors = Collections.unmodifiableList(new ArrayList(builder.networkInterceptors));
        this.eventListenerFactory = builder.eventListenerFactory;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.authenticator = builder.authenticator;
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.cookieJar = builder.cookieJar;
        this.cache = builder.cache;
        this.dns = builder.dns;
        this.proxy = builder.proxy;
        this.proxySelector = builder.proxySelector;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.socketFactory = builder.socketFactory;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.protocols = builder.protocols;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.certificatePinner = builder.certificatePinner;
        this.certificateChainCleaner = builder.certificateChainCleaner;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.minWebSocketMessageToCompress = builder.minWebSocketMessageToCompress;
        // A builder without a route database gets a fresh, empty one here.
        this.routeDatabase = builder.routeDatabase != null ? builder.routeDatabase : new RouteDatabase();
    }

    /** A client with OkHttp's defaults. */
    public HttpClient() {
        // The default builder reads its settings from a new OkHttpClient, so this client starts
        // with OkHttp's defaults.
        this(new HttpClientBuilder());
    }

    /** The OkHttp client with these settings (made once). */
    public synchronized OkHttpClient toOkHttp() {
        // The method is synchronized, so concurrent first calls build only one client; after that
        // the cached instance is returned.
        if (client == null) {
            // The dispatcher is unwrapped to OkHttp's own Dispatcher, so calls queue on the same
            // dispatcher the wrapper holds.
            OkHttpClient.Builder builder = base.newBuilder()
                    .dispatcher(dispatcher.dispatcher)
                    .connectionPool(connectionPool)
                    .eventListenerFactory(eventListenerFactory)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .authenticator(authenticator)
                    .followRedirects(followRedirects)
                    .followSslRedirects(followSslRedirects)
                    .cookieJar(cookieJar)
                    .cache(cache)
                    .dns(dns)
                    .proxy(proxy)
                    .proxyAuthenticator(proxyAuthenticator)
                    .socketFactory(socketFactory)
                    .hostnameVerifier(hostnameVerifier)
                    .certificatePinner(certificatePinner)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .minWebSocketMessageToCompress(minWebSocketMessageToCompress);
            // Only a non-null selector is passed on; otherwise the selector inherited from base
            // stays.
            if (proxySelector != null) {
                builder.proxySelector(proxySelector);
            }
            // base.newBuilder() already holds base's interceptors, and the builder copied those
            // same ones into its list. Clearing first prevents doubles: a base with interceptor A
            // would otherwise end up with [A, A].
            builder.interceptors().clear();
            for (Object interceptor : interceptors) {
                builder.addInterceptor((Interceptor) interceptor);
            }
            // Cleared for the same reason as the application interceptors, so base's network
            // interceptors are not added twice.
            builder.networkInterceptors().clear();
            for (Object interceptor : networkInterceptors) {
                builder.addNetworkInterceptor((Interceptor) interceptor);
            }
            // Each HttpProtocol is mapped back to its OkHttp constant. A list element of any other
            // type fails the cast with ClassCastException.
            List okProtocols = new ArrayList();
            for (Object protocol : protocols) {
                okProtocols.add(((HttpProtocol) protocol).protocol);
            }
            // OkHttp rejects lists it cannot use, such as one holding HTTP_1_0 or lacking both
            // HTTP_1_1 and H2_PRIOR_KNOWLEDGE, with IllegalArgumentException.
            builder.protocols(okProtocols);
            client = builder.build();
        }
        return client;
    }
}
