package unnamed;

/**
 * Broadcast host: the result of applying one viewer's answer. Once it is set, that viewer's
 * queued candidates are drained on the session's queue (PeerRefreshTask, kind 3).
 */
public final class RemoteDescriptionCallback extends SdpObserverAdapter {
    public final WebRtcSession session;
    public final String viewerId;

    public RemoteDescriptionCallback(WebRtcSession session, String viewerId) {
        this.session = session;
        this.viewerId = viewerId;
    }

    @Override
    public final void onSetSuccess() {
        WebRtcSession target = this.session;
        target.enqueue(new PeerRefreshTask(target, this.viewerId, 3));
    }

    @Override
    public final void onSetFailure(String error) {
        LogHelper.logJoined("host setRemote ANSWER failed viewer=", this.viewerId, ": ", error, this.session.logTag);
    }
}
