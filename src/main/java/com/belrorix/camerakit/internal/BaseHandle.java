/*
 * Declares an abstract message type that adds no members to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseHandle extends GeneratedMessageLite {}
