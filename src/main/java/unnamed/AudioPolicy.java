package unnamed;

/** How loud live playback is routed: the default route, the loudspeaker, or the earpiece. */
public enum AudioPolicy {
    DEFAULT, LOUD, QUIET
}
