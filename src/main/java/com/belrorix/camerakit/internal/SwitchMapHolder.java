package com.belrorix.camerakit.internal;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$hl;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$il;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$vk;

    static {
        int[] facingMap = new int[CameraFacing.values().length];
        try {
            facingMap[CameraFacing.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            facingMap[CameraFacing.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            facingMap[CameraFacing.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$hl = facingMap;
        int[] mediaTypeMap = new int[MediaType.values().length];
        try {
            mediaTypeMap[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[MediaType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$il = mediaTypeMap;
        int[] consentMap = new int[ConsentState.values().length];
        try {
            consentMap[ConsentState.MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consentMap[ConsentState.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            consentMap[ConsentState.DISMISSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$vk = consentMap;
    }
}
