/*
 * Empty abstract base that adds nothing to GeneratedMessageLite; subclasses inherit its behavior
 * unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseHolder
        extends GeneratedMessageLite
{
}
