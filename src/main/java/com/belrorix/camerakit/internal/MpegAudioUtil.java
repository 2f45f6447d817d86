package com.belrorix.camerakit.internal;

/**
 * The MPEG audio frame header tables (ISO/IEC 11172-3 and 13818-3) as Mp3FrameHeader reads them,
 * under the names it gives them: MIME type by layer, sampling rates of MPEG-1, bitrates in bits
 * per second by bitrate index 1 to 14.
 */
public final class MpegAudioUtil {
    /** MIME type by 3 - layer index (Layer I, II, III). */
    public static final String[] MODES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    /** MPEG-1 sampling rates; MPEG-2 halves and MPEG-2.5 quarters them. */
    public static final int[] SAMPLING_RATE_V1 = {44100, 48000, 32000};

    /** MPEG-1 Layer I. */
    public static final int[] BITRATE_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};

    /** MPEG-2 and 2.5 Layer I. */
    public static final int[] BITRATE_V2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};

    /** MPEG-1 Layer II. */
    public static final int[] BITRATE_V2_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};

    /** MPEG-1 Layer III. */
    public static final int[] BITRATE_V1_L2 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};

    /** MPEG-2 and 2.5 Layers II and III. */
    public static final int[] BITRATE_V2_L2_L3 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private MpegAudioUtil() {
    }
}
