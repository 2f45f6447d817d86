package com.belrorix.camerakit.internal;

/**
 * Declares no members; it only names a subtype of d82.
 */
public abstract class FetchUserProfileContinuation extends GeneratedMessageLite {
}
