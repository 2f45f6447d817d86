/*
 * Builds int lookup tables for switch statements over six enums. Each table is indexed by a
 * constant's ordinal and gives a stable case number from 1 upward. A switch on
 * table[value.ordinal()] therefore keeps working if the enum's constants are reordered. All tables
 * are filled once in the static initializer, before any of them can be read.
 */
package com.belrorix.camerakit.internal;

public abstract class EnumSwitchMaps {
    /**
     * Each array has one slot per enum constant. A slot that is never assigned stays 0, and a
     * switch sends 0 to its default branch.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraFacing;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$DeviceDependentAssetCase;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$PreloadType;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraPosition;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$Visibility;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$RestrictionType;

    // Each lookup tolerates enum constants that are missing at runtime.
    static {
        // The array is sized from values() at runtime, so it always fits every ordinal the enum
        // really has.
        int[] cameraFacingMap = new int[CameraFacing.values().length];
        try {
            // For example, if CAMERA_FACING_BACK has ordinal 0, slot 0 gets 1 and a switch on
            // cameraFacingMap[facing.ordinal()] takes case 1. Constants that no longer exist throw
            // NoSuchFieldError, which is caught so class initialization still succeeds and only
            // that slot stays 0.
            cameraFacingMap[CameraFacing.CAMERA_FACING_BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cameraFacingMap[CameraFacing.CAMERA_FACING_FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cameraFacingMap[CameraFacing.CAMERA_FACING_UNSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cameraFacingMap[CameraFacing.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all four slots are attempted.
        $SwitchMap$com$snap$camerakit$internal$CameraFacing = cameraFacingMap;
        int[] assetCaseMap = new int[DeviceDependentAssetCase.values().length];
        try {
            assetCaseMap[DeviceDependentAssetCase.DEVICE_DEPENDENT_ASSET_UNSET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetCaseMap[DeviceDependentAssetCase.ASSET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetCaseMap[DeviceDependentAssetCase.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$DeviceDependentAssetCase = assetCaseMap;
        int[] preloadMap = new int[PreloadType.values().length];
        try {
            preloadMap[PreloadType.PRELOAD_UNSET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            preloadMap[PreloadType.ON_DEMAND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            preloadMap[PreloadType.REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            preloadMap[PreloadType.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$PreloadType = preloadMap;
        // This enum gets three cases and no UNRECOGNIZED entry, unlike the first three tables.
        int[] cameraPositionMap = new int[CameraPosition.values().length];
        try {
            cameraPositionMap[CameraPosition.REAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cameraPositionMap[CameraPosition.FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cameraPositionMap[CameraPosition.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$CameraPosition = cameraPositionMap;
        int[] visibilityMap = new int[Visibility.values().length];
        try {
            visibilityMap[Visibility.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[Visibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[Visibility.DEV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$Visibility = visibilityMap;
        // Two cases are assigned, so any further constant of this enum maps to 0.
        int[] restrictionMap = new int[RestrictionType.values().length];
        try {
            restrictionMap[RestrictionType.UNRESTRICTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            restrictionMap[RestrictionType.RESTRICTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$RestrictionType = restrictionMap;
    }
}
