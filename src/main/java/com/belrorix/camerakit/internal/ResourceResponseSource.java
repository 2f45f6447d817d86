package com.belrorix.camerakit.internal;

/**
 * The source a {@link ResourceResponseSelector} is made for. The selector only takes it at
 * construction and reads nothing from it, so it holds no members.
 */
public interface ResourceResponseSource {
}
