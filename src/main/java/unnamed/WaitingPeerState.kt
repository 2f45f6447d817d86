package unnamed

/** How waiting for the other side of a one-to-one video ended; FAILED: the video engine could not be had. */
enum class WaitingPeerState { FAILED }
