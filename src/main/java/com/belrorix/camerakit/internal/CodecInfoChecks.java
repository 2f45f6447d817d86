/*
 * Static pass-throughs to the software-only, vendor, hardware-acceleration and alias queries of
 * MediaCodecInfo, each returning the platform's answer unchanged. These MediaCodecInfo methods
 * exist only from Android API level 29.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodecInfo;

abstract class CodecInfoChecks {

    public static boolean isSoftwareOnly(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isSoftwareOnly();
    }

    public static boolean isVendor(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isVendor();
    }

    public static boolean isHardwareAccelerated(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isHardwareAccelerated();
    }

    public static boolean isAlias(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isAlias();
    }
}
