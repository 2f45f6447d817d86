package com.belrorix.camerakit.internal;

/**
 * Declares no members. Everything comes from d82.
 */
public abstract class StyleState extends GeneratedMessageLite {
}
