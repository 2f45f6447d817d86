package unnamed;

/** A live host's PK battle: the WebRTC session of the challenger, while one is connected. */
public final class PkChallengeState {
    public WebRtcSession challenger;
}
