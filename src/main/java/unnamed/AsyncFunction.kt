package unnamed

/**
 * Marker for objects that let a suspending caller wait on them (e.g. [OneShotSuspender]); it
 * declares no members, the implementing type carries the protocol.
 */
interface AsyncFunction
