/*
 * Holds a tag and resource key. On construction it builds a bracketed path from the key's owner,
 * id, the tag and an optional key tag, and hands the router-created path to DefaultComponents. The
 * static logInfo and logError only null-check their format and argument array and copy the array.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Arrays;

public final class TaggedLogger {
    public final ResourceKey config;
    public final String tag;

    public static void logInfo(String str, Object... objArr) {
        str.getClass();
        objArr.getClass();
        Arrays.copyOf(objArr, objArr.length);
    }

    public final String getTag() {
        return this.tag;
    }

    public TaggedLogger(String str, ResourceKey resourceKey) {
        // These getClass calls act as null checks on both constructor arguments.
        str.getClass();
        resourceKey.getClass();
        this.tag = str;
        this.config = resourceKey;
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(resourceKey.getOwner());
        sb.append("][");
        sb.append(resourceKey.getId());
        sb.append("][");
        sb.append(str);
        sb.append(']');
        String string = sb.toString();
        String tag = resourceKey.getTag();
        // Example: owner cam, id 7, tag Audio and key tag mic give [cam][7][Audio][mic]; a null or
        // empty key tag leaves [cam][7][Audio].
        if (!(tag == null || tag.length() == 0)) {
            string = string + '[' + resourceKey.getTag() + ']';
        }
        DefaultComponents.defaultFor(LogRouter.sink.createPath(string));
    }

    public static void logError(String str, Object... objArr) {
        str.getClass();
        objArr.getClass();
        Arrays.copyOf(objArr, objArr.length);
    }
}
