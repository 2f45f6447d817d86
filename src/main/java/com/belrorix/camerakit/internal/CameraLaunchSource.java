/*
 * Protobuf-lite enum of the sources a camera launch can come from, each carrying a fixed wire
 * number. The *_VALUE constants repeat those numbers as compile-time ints, so they can be used as
 * switch case labels.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

public enum CameraLaunchSource implements EnumLite {
    LIVE_CAMERA(0),
    STORY_REPLY(1),
    CHAT_REPLY(2),
    RESTART(3),
    PREVIEW_CANCEL(4),
    MAP(5),
    BITMOJI_STICKERS(6),
    POST_CAPTURE_PREVIEW(7),
    POST_CAPTURE_TRANSCODING(8),
    /**
     * UNRECOGNIZED holds -1 and represents wire numbers this enum does not list. getNumber refuses
     * to return it.
     */
    UNRECOGNIZED(-1);

    public static final int BITMOJI_STICKERS_VALUE = 6;
    public static final int CHAT_REPLY_VALUE = 2;
    public static final int LIVE_CAMERA_VALUE = 0;
    public static final int MAP_VALUE = 5;
    public static final int POST_CAPTURE_PREVIEW_VALUE = 7;
    public static final int POST_CAPTURE_TRANSCODING_VALUE = 8;
    public static final int PREVIEW_CANCEL_VALUE = 4;
    public static final int RESTART_VALUE = 3;
    public static final int STORY_REPLY_VALUE = 1;
    private static final NoOpCallbackContract internalValueMap = new NoOpCompletable();

    private final int value;

    CameraLaunchSource(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED is rejected; for example, MAP returns 5. The trailing return 0 is
        // reached only if the helper call returns.
        if (this != UNRECOGNIZED) {
            return value;
        }
        unnamed.Logger2.throwIllegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
