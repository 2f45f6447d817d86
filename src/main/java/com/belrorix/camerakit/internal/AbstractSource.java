/*
 * Abstract base that adds no members to LiteMessageBase.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSource extends LiteMessageBase {}
