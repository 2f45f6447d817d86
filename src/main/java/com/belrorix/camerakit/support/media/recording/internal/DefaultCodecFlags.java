/*
 * Thunk whose invoke builds a new map from profile constants to profile_idc values. Six keys map
 * onto four values, with two keys sharing 66 and two sharing 100, so the map cannot be inverted
 * uniquely.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ArrayMapBuilder;
import kotlin.jvm.internal.Lambda;
import unnamed.MapBuilders;
import unnamed.Thunk;

/** Maps AVC profile constants to their profile_idc values. */
public final class DefaultCodecFlags extends Lambda implements Thunk {
    public static final DefaultCodecFlags INSTANCE = new DefaultCodecFlags();

    @Override
    public final Object invoke() {
        ArrayMapBuilder builder = MapBuilders.builder();
        builder.put(1, 66);
        builder.put(65536, 66);
        builder.put(4, 88);
        builder.put(2, 77);
        builder.put(8, 100);
        builder.put(524288, 100);
        return builder.build(true);
    }

    public DefaultCodecFlags() {
        super(0);
    }
}
