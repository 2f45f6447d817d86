/*
 * Per-child wrapper that stores the child's connectivity state and picker in its owning
 * ChildLoadBalancerState and then asks the shared helper to recompute the overall state. Timer,
 * shutdown, worker creation and executor requests go straight to the helper's delegate.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class DelegatingStateListener extends ForwardingChannel {
    public final ChildLoadBalancerState owner;

    public DelegatingStateListener(ChildLoadBalancerState childLoadBalancerState) {
        this.owner = childLoadBalancerState;
    }

    @Override
    public final void onStateChange(ChannelConnectivity connectivityState, StateUpdate subchannelPicker) {
        // Updates for a child whose key is no longer in the helper's children map are dropped, so
        // a removed child cannot change the combined state.
        if (this.owner.helper.children.containsKey(this.owner.key)) {
            this.owner.connectivityState = connectivityState;
            this.owner.picker = subchannelPicker;
            // While the helper is in the middle of an update, the new state and picker are only
            // stored; neither the health check nor updateState runs.
            if (this.owner.helper.updating) {
                return;
            }
            // An IDLE child starts its health check before the combined state is recomputed.
            if (connectivityState == ChannelConnectivity.IDLE) {
                this.owner.healthCheck.start();
            }
            this.owner.helper.updateState();
        }
    }

    @Override
    public final ChannelState getTimer() {
        return this.owner.helper.delegate.getTimer();
    }

    @Override
    public final void shutdown() {
        this.owner.helper.delegate.shutdown();
    }

    @Override
    public final String toString() {
        return new ObjectDescriptionBuilder("").addValue(this.owner.helper.delegate, "delegate").toString();
    }

    @Override
    public final ChannelPicker createWorker(PickArgs pickArgs) {
        return this.owner.helper.delegate.createWorker(pickArgs);
    }

    @Override
    public final ScheduledExecutorService getExecutorService() {
        return this.owner.helper.delegate.getExecutorService();
    }
}
