/*
 * Declares an abstract GeneratedMessageLite subtype with no fields or methods of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseOperation extends GeneratedMessageLite {}
