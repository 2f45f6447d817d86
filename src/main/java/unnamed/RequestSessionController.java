/*
 * Back-gesture callback that keeps at most one Payload session, built from sessionScope, handler
 * and itself. Progress events go to the session's channel. Cancelling a gesture cancels the
 * session and, while enabled, builds a new one. Stopping cancels the session and marks it
 * inactive. sessionScope and handler must be set before onStart or onBackCancelled, since both
 * pass them into new sessions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class RequestSessionController extends BackHandlerCallback {
    public CoroutineScope sessionScope;
    public Function2 handler;
    public Payload session;

    public RequestSessionController(boolean z) {
        super(z);
    }

    @Override
    public void onStop() {
        // The object is kept after cancelling, only marked inactive, so the next onStart discards
        // and replaces it.
        Payload sessionVar = this.session;
        if (sessionVar != null) {
            sessionVar.cancel();
        }
        Payload sessionVar2 = this.session;
        if (sessionVar2 == null) {
            return;
        }
        sessionVar2.active = false;
    }

    @Override
    public void onStart() {
        // An inactive session is cancelled and dropped, and a fresh one is made if none remains.
        // That session's channel is then closed and it is marked inactive, so the following
        // onStart replaces it as well.
        Payload sessionVar = this.session;
        if (sessionVar != null) {
            boolean active = sessionVar.active;
            if (!active) {
                sessionVar.cancel();
                this.session = null;
            }
        }
        if (this.session == null) {
            this.session =
                    new Payload(this.sessionScope, false, this.handler, this);
        }
        Payload sessionVar2 = this.session;
        if (sessionVar2 != null) {
            ((EventChannel) sessionVar2.channel).close(null);
        }
        Payload sessionVar3 = this.session;
        if (sessionVar3 == null) {
            return;
        }
        sessionVar3.active = false;
    }

    @Override
    public void onBackProgressed(
            BackEventCompat backEvent) {
        Payload sessionVar = this.session;
        if (sessionVar != null) {
            ((EventChannel) sessionVar.channel).send(backEvent);
        }
    }

    @Override
    public void onBackCancelled(
            BackEventCompat backEvent) {
        Payload sessionVar = this.session;
        if (sessionVar != null) {
            sessionVar.cancel();
        }
        // The replacement gets true as its second argument, where onStart passes false.
        if (this.enabled) {
            this.session =
                    new Payload(this.sessionScope, true, this.handler, this);
        }
    }
}
