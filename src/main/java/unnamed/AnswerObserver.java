/*
 * Applies the outcome of setting a viewer's remote answer on the publisher. On success it posts a
 * ViewerSetupTask for this viewer id onto the publisher's main thread. On failure it only logs the
 * error text together with the viewer id.
 */
package unnamed;

// Observer for applying a viewer's remote answer description.
public final class AnswerObserver extends SdpObserverAdapter {
    public final LivePublisher peer;
    public final String viewerId;

    public AnswerObserver(LivePublisher peer, String viewerId) {
        this.peer = peer;
        this.viewerId = viewerId;
    }

    @Override
    public final void onSetSuccess() {
        LivePublisher peer = this.peer;
        String viewerId = this.viewerId;
        LivePublisher.runOnMainThread(peer, new ViewerSetupTask(peer, viewerId, 0));
    }

    @Override
    public final void onSetFailure(String str) {
        LogHelper.logJoined("setRemote ANSWER failed viewer=", this.viewerId, ": ", str, "PkGuestFanout");
    }
}
