package com.belrorix.camerakit.internal;

public abstract class Constants {
        /**
         * Always 0, set once in the static initializer.
         */
        public static final int FLAGS;

        static {
            FLAGS = 0;
            // Unused reads; they only load BuildFlags and ModeHolder.
            int buildFlag = BuildFlags.VALUE;
            ModeHolder mode = ModeHolder.DEFAULT;
        }
    }
