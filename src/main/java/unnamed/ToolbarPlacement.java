/*
 * Enum with two constants, Floating then DockedAboveComposer, so their ordinals are 0 and 1.
 */
package unnamed;

public enum ToolbarPlacement {
    Floating,
    DockedAboveComposer;

    ToolbarPlacement() {}
}
