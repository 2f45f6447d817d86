/*
 * Immutable session metadata holding a session id and an API token. Both are rejected when null at
 * construction, and the getters return them unchanged.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.SessionMetadata;

public final class SessionInfo2 implements SessionMetadata {
  private final String sessionId;
  private final String apiToken;

  public SessionInfo2(String sessionId, String apiToken) {
    Preconditions.checkNotNullParameter(sessionId, "sessionId");
    Preconditions.checkNotNullParameter(apiToken, "apiToken");
    this.sessionId = sessionId;
    this.apiToken = apiToken;
  }

  @Override
  public String getApiToken() {
    return this.apiToken;
  }

  @Override
  public String getSessionId() {
    return this.sessionId;
  }
}
