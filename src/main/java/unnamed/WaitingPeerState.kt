package unnamed

/**
 * Waiting for the other side of a one-to-one video: INSTANCE while the room waits for the peer,
 * FAILED when the video engine could not be had.
 */
enum class WaitingPeerState : PeerState { INSTANCE, FAILED }
