/*
 * Table from each protobuf-lite MethodToInvoke constant's ordinal to a case number from 1 to 7, so
 * a switch can branch on a plain int that does not depend on ordinal order.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ss4 {
    /**
     * Sized to the enum's constant count at load; any slot left unfilled stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$c82 = new int[MethodToInvoke.values().length];

    static {
        // Each entry is guarded separately: if a constant is missing from the enum at run time,
        // its NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
