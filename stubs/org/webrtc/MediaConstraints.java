// Stand-in for WebRTC's MediaConstraints (org.webrtc is not served).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Constraints the app lists; the stand-in peers read none of them. */
public class MediaConstraints {
    public static class KeyValuePair {
        public KeyValuePair(String key, String value) {
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
