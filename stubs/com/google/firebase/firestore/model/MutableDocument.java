// Stand-in for Cloud Firestore's MutableDocument (Firebase is not served by any registry): a
// document's fields as the pipeline stand-ins read them.
package com.google.firebase.firestore.model;

import java.util.Map;

public final class MutableDocument {
    private final Map<String, Object> data;

    public MutableDocument(Map<String, Object> data) {
        this.data = data;
    }

    /** The value at a dotted field path, or null where the document has none. */
    public Object getField(String path) {
        Object value = data;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }
}
