/*
 * Empty abstract base whose only role is to narrow GeneratedMessageLite for subclasses.
 */
package com.belrorix.camerakit.internal;

abstract public class ProtoBaseMessageLite extends GeneratedMessageLite {}
