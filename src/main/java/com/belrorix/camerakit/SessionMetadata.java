package com.belrorix.camerakit;

/**
 * Identifies a session to extensions: its id and the API token it was built with.
 */
public interface SessionMetadata {

    String getApiToken();

    String getSessionId();
}
