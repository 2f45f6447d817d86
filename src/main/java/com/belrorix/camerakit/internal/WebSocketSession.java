/*
 * Value object tying a subscription id and its request to a socket handle and the consumer for
 * responses. The id and the handler must be non-null, while the request and the socket may be
 * null. equals compares all four fields, and hashCode mixes the same four with multiplier 31. A
 * null request or socket counts as 0, so sessions that are equal by value hash alike even when
 * they are distinct objects.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class WebSocketSession {
  public final String subscriptionId;
  public final SubscriptionRequest request;
  public final WebSocketHandle webSocket;
  public final Consumer responseHandler;

  public WebSocketSession(String subscriptionId, SubscriptionRequest request, WebSocketHandle webSocket, Consumer responseHandler) {
    Preconditions.checkNotNullParameter(subscriptionId, "subscriptionId");
    // The request and webSocket parameters are not checked and may be null.
    Preconditions.checkNotNullParameter(responseHandler, "responseHandler");

    this.subscriptionId = subscriptionId;
    this.request = request;
    this.webSocket = webSocket;
    this.responseHandler = responseHandler;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WebSocketSession)) {
      return false;
    }
    WebSocketSession o = (WebSocketSession) other;
    if (!Preconditions.areEqual((Object) subscriptionId, (Object) o.subscriptionId)) {
      return false;
    }
    if (!Preconditions.areEqual(request, o.request)) {
      return false;
    }
    if (!Preconditions.areEqual(webSocket, o.webSocket)) {
      return false;
    }
    if (!Preconditions.areEqual(responseHandler, o.responseHandler)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = subscriptionId.hashCode();
    // Null counts as 0, so with both request and socket null the result is idHash*31*31*31 +
    // handlerHash.
    result = result * 31 + (request == null ? 0 : request.hashCode());
    result = result * 31 + (webSocket == null ? 0 : webSocket.hashCode());
    result = result * 31 + responseHandler.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // All four fields are joined by string concatenation, so a null request or socket prints as
    // "null".
    return "WebSocketSession(subscriptionId=" + subscriptionId + ", request=" + request + ", webSocket=" + webSocket + ", responseHandler=" + responseHandler + ")";
  }
}
