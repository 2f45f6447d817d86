package com.belrorix.camerakit.internal;

/**
 * Declares no members; it only names a subtype of GeneratedMessageLite.
 */
public abstract class FetchUserProfileContinuation extends GeneratedMessageLite {
}
