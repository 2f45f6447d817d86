/*
 * Wraps an ArrayMap of tags, with EMPTY holding one shared empty map. toString returns a fixed
 * identifier and not the tags.
 */
package unnamed;

import android.util.ArrayMap;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(new ArrayMap());
    public final ArrayMap tags;

    public TagBundle(ArrayMap arrayMap) {
        this.tags = arrayMap;
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
