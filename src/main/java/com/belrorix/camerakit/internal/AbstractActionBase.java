/*
 * Empty abstract subclass of GeneratedMessageLite that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractActionBase extends GeneratedMessageLite { }
