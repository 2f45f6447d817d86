package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own; all behaviour comes from GeneratedMessageLite.
 */
public abstract class AbstractDelegate extends GeneratedMessageLite {
}
