package unnamed;

/** How wide the window is: Compact (phones), Medium, Expanded; the profile screen caps its width above Compact. */
public enum WindowSizeClass {
    Compact,
    Medium,
    Expanded
}
