package com.belrorix.camerakit.internal;

/**
 * No members of its own; exists as a distinct GeneratedMessageLite subtype.
 */
public abstract class AbstractResponseType extends GeneratedMessageLite {
}
