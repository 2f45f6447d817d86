package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.SessionMetadata;

/** What extensions learn of the session: its id and the token it was made with. */
public final class SessionMetadataHolder implements SessionMetadata {
    public final String sessionId;
    public final String apiToken;

    public SessionMetadataHolder(String sessionId, String apiToken) {
        this.sessionId = sessionId;
        this.apiToken = apiToken;
    }

    @Override
    public String getApiToken() {
        return apiToken;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String toString() {
        return "SessionMetadata(sessionId=" + sessionId + ')';
    }
}
