package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;

/**
 * The camera kit's remote subscriptions over web sockets (WebSocketSubscriptionHandler), against a
 * local server: a request without a subscription id opens a socket and the server's messages come
 * back to it; a request naming the subscription is sent on that socket; a close request ends it.
 */
public class WebSocketSubscriptionTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void aSubscriptionOpensASocketCarriesMessagesBothWaysAndCloses() throws Exception {
        BlockingQueue<String> serverGot = new LinkedBlockingQueue<>();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send("{\"lens\":\"ready\"}");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                serverGot.add(text);
            }
        }));
        server.start();
        String url = server.url("/lenses").toString();
        WebSocketSubscriptionHandler handler = new WebSocketSubscriptionHandler(new HttpClient());
        BlockingQueue<SubscriptionResponse> responses = new LinkedBlockingQueue<>();

        handler.handleRequest(new SubscriptionRequest("sub-1", "GET", url, new byte[0], "application/json",
                Map.of(":websocket_protocols", "lens-v2"), false), r -> responses.add((SubscriptionResponse) r));

        SubscriptionResponse message = responses.poll(10, TimeUnit.SECONDS);
        assertEquals(1, message.code);
        assertEquals("{\"lens\":\"ready\"}", new String(message.body, StandardCharsets.UTF_8));
        RecordedRequest upgrade = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("websocket", upgrade.getHeader("Upgrade"));
        assertEquals("lens-v2", upgrade.getHeader("Sec-WebSocket-Protocol"));

        handler.handleRequest(new SubscriptionRequest("req-2", "POST", url,
                "{\"apply\":1}".getBytes(StandardCharsets.UTF_8), "application/json",
                Map.of(":websocket_subscription_id", "sub-1"), false), r -> responses.add((SubscriptionResponse) r));
        assertEquals("{\"apply\":1}", serverGot.poll(10, TimeUnit.SECONDS));

        handler.handleRequest(new SubscriptionRequest("sub-1", "GET", url, new byte[0], "application/json",
                Map.of(), true), r -> responses.add((SubscriptionResponse) r));
        assertEquals(3, responses.poll(10, TimeUnit.SECONDS).code);
        assertEquals(0, handler.sessions.size());
    }
}
