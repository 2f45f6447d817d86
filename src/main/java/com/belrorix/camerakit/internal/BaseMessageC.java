/*
 * Abstract base that adds no members to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageC extends GeneratedMessageLite {
}
