/*
 * Keeps the per-address state of one child load balancer: its helper, its address, its current
 * picker, its connectivity state and a health-check balancer. The health-check balancer is built
 * in the constructor from the given factory. It receives a DelegatingStateListener that holds this
 * state object. The picker and connectivity state are public and mutable, so other code updates
 * them in place.
 */
package com.belrorix.camerakit.internal;

import io.grpc.ConnectivityState;

public final class ChildLoadBalancerState {
    public final BalancerHelper helper;
    public final SocketAddressKey address;
    /**
     * Starts as the InitialPicker passed to the constructor. toString calls getClass on it, so it
     * must not be null.
     */
    public StateUpdate picker;
    public ConnectivityState connectivityState;
    public final LoadBalancerBase healthCheck;

    public ChildLoadBalancerState(
            BalancerHelper helper,
            SocketAddressKey address,
            ChildBalancerFactory healthCheckFactory,
            InitialPicker picker) {
        super();
        this.helper = helper;
        this.address = address;
        this.picker = picker;
        this.healthCheck = healthCheckFactory.create(
                new DelegatingStateListener(this));
        // Every new child starts in CONNECTING, whatever the health-check factory did during
        // construction.
        this.connectivityState = ConnectivityState.CONNECTING;
    }

    @Override
    public String toString() {
        return "Address = " + this.address + ", state = " + this.connectivityState
                + ", picker type: " + this.picker.getClass() + "" + this.healthCheck;
    }
}
