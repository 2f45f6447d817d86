package unnamed;

import java.util.ArrayList;

/** A live host's audio-party co-hosts: the WebRTC session of each one connected. */
public final class ApCoHostState {
    public final ArrayList coHosts = new ArrayList();
}
