/*
 * Abstract base for message types built on protobuf's GeneratedMessageLite; it declares nothing of
 * its own.
 */
package com.belrorix.camerakit.internal;

public abstract class ProcessorBase extends GeneratedMessageLite {}
