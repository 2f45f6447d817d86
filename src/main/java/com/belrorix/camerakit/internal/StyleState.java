package com.belrorix.camerakit.internal;

/**
 * Declares no members. Everything comes from GeneratedMessageLite.
 */
public abstract class StyleState extends GeneratedMessageLite {
}
