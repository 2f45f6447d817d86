/*
 * Declares an empty abstract subtype of GeneratedMessageLite for other messages to extend.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensMessage2 extends GeneratedMessageLite {}
