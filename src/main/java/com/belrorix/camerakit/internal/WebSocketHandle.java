package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.internal.concurrent.TaskRunner;

/**
 * One web socket: the request that opens it, the listener that hears it, the key of its
 * handshake and the call that carries it. Frames go out on the socket the call opened.
 */
public final class WebSocketHandle implements LensPlugin {
    /** Web sockets upgrade an HTTP/1.1 connection. */
    public static final List PROTOCOLS = Collections.singletonList(HttpProtocol.HTTP_1_1);

    public final TaskRunner taskRunner;
    public final HttpRequest originalRequest;
    public final WebSocketEventListener listener;
    public final Random random;
    public final long pingIntervalMillis;
    public final long minimumDeflateSize;
    public final String key;
    public HttpCall call;
    private volatile boolean failed;

    public WebSocketHandle(TaskRunner taskRunner, HttpRequest originalRequest, WebSocketEventListener listener, Random random, long pingIntervalMillis, long minimumDeflateSize) {
        this.taskRunner = taskRunner;
        this.originalRequest = originalRequest;
        this.listener = listener;
        this.random = random;
        this.pingIntervalMillis = pingIntervalMillis;
        this.minimumDeflateSize = minimumDeflateSize;
        if (!"GET".equals(originalRequest.method)) {
            throw new IllegalArgumentException("Request must be GET: " + originalRequest.method);
        }
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = okio.ByteString.of(nonce).base64();
    }

    /**
     * Sends one frame: opcode 1 a text frame, 2 a binary one. False when the socket is not open
     * (failed, closed or not yet started).
     */
    public boolean send(int opcode, ByteSequence data) {
        okhttp3.WebSocket socket = call != null ? call.socket() : null;
        if (failed || socket == null) {
            return false;
        }
        if (opcode == 1) {
            String text = data.text != null ? data.text : new String(data.bytes, java.nio.charset.StandardCharsets.UTF_8);
            return socket.send(text);
        }
        return socket.send(okio.ByteString.of(data.bytes));
    }

    /** Fails the socket: it is cancelled and its listener hears of the failure once. */
    public void failWebSocket(Exception failure, okhttp3.Response response) {
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
        }
        if (call != null) {
            call.cancel();
        }
        listener.onFailure(this, failure, response);
    }
}
