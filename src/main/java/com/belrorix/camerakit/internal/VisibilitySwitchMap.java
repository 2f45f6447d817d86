/*
 * Two static ordinal-to-case lookups built once at class load: one over ReleaseChannel constants
 * and one over AccessRestriction constants.
 */
package com.belrorix.camerakit.internal;

// Maps enum ordinals to switch case indices.
public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$Visibility;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$AccessRestriction;

    static {
        // The Visibility table is indexed by ReleaseChannel ordinals: PUBLIC 1, PRIVATE 2, DEV 3.
        int[] visibilityMap = new int[ReleaseChannel.values().length];
        try {
            visibilityMap[ReleaseChannel.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[ReleaseChannel.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[ReleaseChannel.DEV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$Visibility = visibilityMap;
        // UNRESTRICTED maps to 1 and RESTRICTED to 2; any other constant, or one missing at run
        // time, stays 0.
        int[] restrictionMap = new int[AccessRestriction.values().length];
        try {
            restrictionMap[AccessRestriction.UNRESTRICTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            restrictionMap[AccessRestriction.RESTRICTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$AccessRestriction = restrictionMap;
    }
}
