package unnamed;

import android.view.View;

import com.fennoro.datingapp.LiveStreamActivity;

/**
 * A click on one of the live room's views, chosen by kind.
 * Kind 6: a tap on the remote video of a one-to-one call swaps the two videos (CallActionTask 2,
 * run on the call session's queue); with no call session it does nothing.
 */
public final class ClickListenerImpl implements View.OnClickListener {
    public final LiveStreamActivity activity;
    public final int kind;

    public ClickListenerImpl(LiveStreamActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                WebRtcSession session = this.activity.session;
                if (session != null) {
                    session.enqueue(new CallActionTask(session, 2));
                }
                return;
            }
            default:
                throw new IllegalStateException("ClickListenerImpl kind " + this.kind);
        }
    }
}
