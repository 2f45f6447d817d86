/*
 * Applies one stored boolean to a target chosen by kind. Kind 0 sets message compression on the
 * host's encoder, and kind 1 enables or disables the holder's channel. Any other kind updates a
 * CallSession: true marks it started and, when pendingBytes is positive, resets the timer's
 * running flag and starts it. Either value clears paused.
 */
package unnamed;

// Applies a boolean flag to one of several targets, selected by kind.
public final class FlagSetterRunnable implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public FlagSetterRunnable(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MessageHost) this.target).encoder.setMessageCompression(this.enabled);
                return;
            case 1:
                ((ChannelHolder) this.target).channel.setEnabled(this.enabled);
                return;
            default: {
                // The target must be a SessionHolder whose session is a CallSession, or the cast
                // fails at run time.
                CallSession session = (CallSession) ((SessionHolder) this.target).session;
                if (this.enabled) {
                    session.started = true;
                    if (session.pendingBytes > 0L) {
                        SessionTimer timer = session.timer;
                        timer.running = false;
                        timer.start();
                    }
                }
                session.paused = false;
                return;
            }
        }
    }
}
