/*
 * Ties a subscription to one PK session. onUpdate ignores the payload and, when the controller has
 * an active session, resets it and stores a state rebuilt from the user id, session id, descriptor
 * and both requests captured at construction. It then refreshes and walks the registry's listener
 * set.
 */
package unnamed;

import java.util.HashSet;

// On an event, rebuilds the controller's state and notifies every registered listener.
public final class ParticipantUpdateListener implements EventSubscriber {
    public final PkSessionController owner;
    public final String userId;
    public final String sessionId;
    public final UserDescriptor descriptor;
    public final PkRequest primaryRequest;
    public final PkRequest secondaryRequest;

    public ParticipantUpdateListener(PkSessionController owner, String userId, String sessionId,
                                     UserDescriptor descriptor, PkRequest primaryRequest,
                                     PkRequest secondaryRequest) {
        this.owner = owner;
        this.userId = userId;
        this.sessionId = sessionId;
        this.descriptor = descriptor;
        this.primaryRequest = primaryRequest;
        this.secondaryRequest = secondaryRequest;
    }

    @Override
    public final void onUpdate(EventPayload payload) {
        PkSessionController pk = owner;
        // With no active session the event is dropped entirely.
        if (pk.getActive() != null) {
            pk.reset();
            pk.setState(pk.buildState(userId, sessionId, descriptor, primaryRequest, secondaryRequest));
            pk.refresh();
            ListenerRegistry viewers = pk.registry;
            // The thread check runs before the iteration, and the new state is already set, so
            // each listener is notified after the rebuild.
            ThreadGuard.verify();
            for (RegistryListener listener : (HashSet<RegistryListener>) viewers.listeners) {
                viewers.notifyListener(listener);
            }
        }
    }
}
