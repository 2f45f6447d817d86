// Stand-in for WebRTC's MediaConstraints (org.webrtc is not served).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    /** The value of a mandatory (then optional) constraint, or null. */
    String find(String key) {
        for (KeyValuePair pair : mandatory) if (pair.key.equals(key)) return pair.value;
        for (KeyValuePair pair : optional) if (pair.key.equals(key)) return pair.value;
        return null;
    }
}
