package com.belrorix.camerakit.internal;

/**
 * What the user did with a legal prompt, as a metric reports it ({@link LegalPrompt}).
 */
public enum LegalPromptResult {
    MISSING,
    ACCEPTED,
    DISMISSED
}
