/*
 * Collects settings for an HttpClient in mutable public fields, seeded from an OkHttp client.
 * Callers change the fields, then pass the builder to the HttpClient constructor, which copies
 * them. The OkHttp client given here is kept as base; HttpClient.toOkHttp starts from it, so the
 * settings it does not apply come from base.
 */
package com.belrorix.camerakit.internal;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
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
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * The settings of an {@link HttpClient}, open to change; a new builder holds OkHttp's defaults.
 * The client that {@link HttpClient#toOkHttp()} makes is built from base (its TLS trust) with
 * these settings.
 */
public final class HttpClientBuilder {
    public OkHttpClient base;
    public CallDispatcher dispatcher;
    public ConnectionPool connectionPool;
    public final List interceptors = new ArrayList();
    public final List networkInterceptors = new ArrayList();
    public EventListener.Factory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJar cookieJar;
    public Cache cache;
    public Dns dns;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    public CertificateChainCleaner certificateChainCleaner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public long minWebSocketMessageToCompress;
    public RouteDatabase routeDatabase;

    /**
     * A plain new OkHttpClient supplies OkHttp's default settings.
     */
    public HttpClientBuilder() {
        this(new OkHttpClient());
    }

    /** A builder holding the settings of an OkHttp client. */
    public HttpClientBuilder(OkHttpClient client) {
        // Kept so the client built later can inherit the settings that are not applied field by
        // field, such as its TLS trust.
        this.base = client;
        // This wraps the client's own dispatcher rather than a new one, so calls from both clients
        // queue together.
        this.dispatcher = new CallDispatcher(client.dispatcher());
        this.connectionPool = client.connectionPool();
        // The interceptors go into mutable lists so callers can add or remove them before the
        // HttpClient is built; HttpClient copies the lists again.
        this.interceptors.addAll(client.interceptors());
        this.networkInterceptors.addAll(client.networkInterceptors());
        this.eventListenerFactory = client.eventListenerFactory();
        this.retryOnConnectionFailure = client.retryOnConnectionFailure();
        this.authenticator = client.authenticator();
        this.followRedirects = client.followRedirects();
        this.followSslRedirects = client.followSslRedirects();
        this.cookieJar = client.cookieJar();
        this.cache = client.cache();
        this.dns = client.dns();
        this.proxy = client.proxy();
        this.proxySelector = client.proxySelector();
        this.proxyAuthenticator = client.proxyAuthenticator();
        this.socketFactory = client.socketFactory();
        this.sslSocketFactory = client.sslSocketFactory();
        // Each OkHttp protocol is turned into its HttpProtocol constant. A protocol with no
        // matching constant makes HttpProtocol.of throw IllegalArgumentException, so the
        // constructor fails.
        List protocolList = new ArrayList();
        for (okhttp3.Protocol protocol : client.protocols()) {
            protocolList.add(HttpProtocol.of(protocol));
        }
        this.protocols = protocolList;
        this.hostnameVerifier = client.hostnameVerifier();
        this.certificatePinner = client.certificatePinner();
        this.certificateChainCleaner = client.certificateChainCleaner();
        // OkHttp reports timeouts in milliseconds, the same unit HttpClient uses when it sets them
        // back.
        this.connectTimeout = client.connectTimeoutMillis();
        this.readTimeout = client.readTimeoutMillis();
        this.writeTimeout = client.writeTimeoutMillis();
        this.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress();
        // Reads the route database of the OkHttp client. HttpClient creates a new one if this ends
        // up null.
        this.routeDatabase = client.getRouteDatabase();
    }
}
