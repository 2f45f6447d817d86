package unnamed;

/** The beauty filters of live video, in the order the filter picker and BeautyFilter use. */
public enum FilterMode {
    NONE, BEAUTY, SMOOTH, BRIGHT, GLOW, FAIR
}
