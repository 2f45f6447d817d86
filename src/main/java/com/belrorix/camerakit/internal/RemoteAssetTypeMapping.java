package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.RemoteAssetType;

// Ordinal lookup table used by switches over RemoteAssetType.
public abstract class RemoteAssetTypeMapping {
    /**
     * Indexed by RemoteAssetType ordinal, each value is a case number from 1 to 7. Any slot not
     * assigned keeps the default value of 0.
     */
    public static final int[] $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType;

    static {
        // The array is sized from the runtime values() of the enum, so every ordinal the enum has
        // at runtime fits.
        int[] map = new int[RemoteAssetType.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing from the
        // runtime enum leaves its case unmapped and the remaining entries are still filled.
        try {
            map[RemoteAssetType.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RemoteAssetType.USER_GENERATED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RemoteAssetType.USER_GENERATED_V2.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RemoteAssetType.REMOTE_MEDIA_BY_URL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RemoteAssetType.URL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RemoteAssetType.DEVICE_DEPENDENT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RemoteAssetType.BITMOJI_DYNAMIC_ASSET.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType = map;
    }
}
