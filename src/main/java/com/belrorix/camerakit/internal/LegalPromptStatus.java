/*
 * Protobuf-style enum of legal prompt outcomes with fixed wire numbers 0 to 2, plus UNRECOGNIZED
 * at -1 for values outside that set.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

public enum LegalPromptStatus
implements EnumLite {
    CAMERA_KIT_LEGAL_PROMPT_MISSING(0),
    CAMERA_KIT_LEGAL_PROMPT_ACCEPTED(1),
    CAMERA_KIT_LEGAL_PROMPT_DISMISSED(2),
    UNRECOGNIZED(-1);

    public static final int CAMERA_KIT_LEGAL_PROMPT_ACCEPTED_VALUE = 1;
    public static final int CAMERA_KIT_LEGAL_PROMPT_DISMISSED_VALUE = 2;
    public static final int CAMERA_KIT_LEGAL_PROMPT_MISSING_VALUE = 0;
    private static final NoOpCallbackContract internalValueMap = new NoOpSubscription();
    private final int value;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number. getNumber reports through Logger2.fail and falls back
        // to 0 if that call returns.
        if (this == UNRECOGNIZED) {
            Logger2.fail("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.value;
    }

    private LegalPromptStatus(int value) {
        this.value = value;
    }
}
