package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/** An SDP observer whose callbacks do nothing until a subclass overrides them. */
public abstract class SdpObserverAdapter implements SdpObserver {
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }
}
