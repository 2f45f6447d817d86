package com.belrorix.camerakit.internal;

/**
 * Empty base of the lens states (Idle, LensTag, FirstLensTag): plain values with their own
 * equals and hashCode. Its first-commit super "GeneratedMessageLite" is another class under the
 * lite message runtime's name; a lens state is not a message.
 */
public abstract class BaseOperator {
}
