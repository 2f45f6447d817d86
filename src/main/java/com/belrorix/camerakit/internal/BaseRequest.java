package com.belrorix.camerakit.internal;

/**
 * Adds no members to GeneratedMessageLite; it only serves as a distinct type.
 */
public abstract class BaseRequest extends GeneratedMessageLite {}
