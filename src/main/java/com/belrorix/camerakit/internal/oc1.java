package com.belrorix.camerakit.internal;

public abstract class oc1 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$zp2;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$im4;

    static {
        int[] inputTypes = new int[zp2.values().length];
        try {
            inputTypes[zp2.Number.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypes[zp2.Phone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypes[zp2.Text.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypes[zp2.Url.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$zp2 = inputTypes;
        int[] actionTypes = new int[im4.values().length];
        try {
            actionTypes[im4.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[im4.Go.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[im4.Next.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[im4.Return.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[im4.Search.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[im4.Send.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$im4 = actionTypes;
    }
}
