/*
 * Declares an abstract GeneratedMessageLite subtype with no members, serving only as a distinct
 * type.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessage2 extends GeneratedMessageLite {}
