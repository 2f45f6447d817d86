/*
 * Builds three lookup tables, one per enum, that map each constant's ordinal to a fixed case
 * number from 1 to 3 for switch statements over CameraFacing2, MediaKind and LegalPromptResult.
 * Each table is sized by values().length, so any ordinal not listed keeps 0.
 */
package com.belrorix.camerakit.internal;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$hl;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$il;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$vk;

    static {
        // Example: FRONT maps to 1, BACK to 2 and UNKNOWN to 3, each at that constant's ordinal.
        int[] facingMap = new int[CameraFacing2.values().length];
        try {
            // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves
            // its slot at 0 instead of failing class initialization.
            facingMap[CameraFacing2.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            facingMap[CameraFacing2.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            facingMap[CameraFacing2.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$hl = facingMap;
        // Same layout for media kinds: IMAGE 1, VIDEO 2, UNKNOWN 3.
        int[] mediaTypeMap = new int[MediaKind.values().length];
        try {
            mediaTypeMap[MediaKind.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[MediaKind.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[MediaKind.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$il = mediaTypeMap;
        // Same layout for prompt results: MISSING 1, ACCEPTED 2, DISMISSED 3.
        int[] consentMap = new int[LegalPromptResult.values().length];
        try {
            consentMap[LegalPromptResult.MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consentMap[LegalPromptResult.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            consentMap[LegalPromptResult.DISMISSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$vk = consentMap;
    }
}
