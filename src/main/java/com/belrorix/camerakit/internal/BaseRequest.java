package com.belrorix.camerakit.internal;

/**
 * Adds no members to d82; it only serves as a distinct type.
 */
public abstract class BaseRequest extends GeneratedMessageLite {}
