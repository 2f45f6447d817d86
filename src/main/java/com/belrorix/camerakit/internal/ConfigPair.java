/*
 * Immutable holder that pairs a DefaultLensesComponent called settings with a QueryProvider called
 * clock.
 */
package com.belrorix.camerakit.internal;

public final class ConfigPair {
    
        public final DefaultLensesComponent settings;

        public final QueryProvider clock;

        public ConfigPair(
            DefaultLensesComponent settings,
            QueryProvider clock
        ) {
            this.settings = settings;
            this.clock = clock;
        }
    }
