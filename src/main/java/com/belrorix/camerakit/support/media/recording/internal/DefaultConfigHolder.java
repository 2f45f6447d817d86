/*
 * Registers a path named "default" under the root with NameRegistry, once, when the class loads
 * and builds DEFAULT.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class DefaultConfigHolder {
    public static final DefaultConfigHolder DEFAULT = new DefaultConfigHolder(NamePathFactory.ROOT.resolve("default"));

    public DefaultConfigHolder(NamePath namePath) {
        namePath.getClass();
        NameRegistry.register(namePath);
    }
}
