/*
 * Holds a volatile connectivity state, starting at IDLE, and a list of pending listeners that is
 * replaced on each real state change.
 */
package com.belrorix.camerakit.internal;

import io.grpc.ConnectivityState;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Unreachable;

public final class StateChangeNotifier {

    public ArrayList pendingListeners = new ArrayList();

    public volatile ConnectivityState state = ConnectivityState.IDLE;

    public final void setState(ConnectivityState state) {

        ArgumentChecks2.checkNotNull(state, "newState");
        // Repeated states are ignored, and SHUTDOWN is terminal: once it is reached, every later
        // call returns here.
        if (this.state == state || this.state == ConnectivityState.SHUTDOWN) {
            return;
        }

        this.state = state;

        if (!this.pendingListeners.isEmpty()) {

            ArrayList array = this.pendingListeners;
            // The list is swapped for a fresh one before iterating, so listeners added meanwhile
            // wait for the next change.
            this.pendingListeners = new ArrayList();
            Iterator ib = array.iterator();
            if (ib.hasNext()) {
                ib.next().getClass();
                Unreachable.fail();
            }
        }
    }
}
