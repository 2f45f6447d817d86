/*
 * Abstract balancer base. Its static attribute keys are created once at class load, and start
 * forwards an address update to the subclass's newSubchannel. Subclasses supply balancing-state
 * updates and shutdown.
 */
package com.belrorix.camerakit.internal;

public abstract class LoadBalancerBase  {

    public static final AttributeKey HEALTH_CHECKING_CONFIG_KEY;
    public static final ArgumentKey HEALTH_CHECK_STATE;
    public static final AttributeKey HAS_HEALTH_CHECK_PRODUCER_LISTENER_KEY;
    public static final AttributeKey PETIOLE_POLICY_KEY;
    public int entryCount;

    static {
        HEALTH_CHECKING_CONFIG_KEY = new AttributeKey("internal:health-checking-config");
        HEALTH_CHECK_STATE = new ArgumentKey();
        HAS_HEALTH_CHECK_PRODUCER_LISTENER_KEY = new AttributeKey("internal:has-health-check-producer-listener");
        PETIOLE_POLICY_KEY = new AttributeKey("io.grpc.IS_PETIOLE_POLICY");
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onStart() {}

    public void start(AddressUpdate addressUpdate) {
        // Only the outermost call is handled; re-entrant calls are ignored
        if (this.entryCount++ == 0) {
            newSubchannel(addressUpdate);
        }
        // Resetting after each call lets the next top-level start run again.
        this.entryCount = 0;
    }

    public abstract SchedulerConstants newSubchannel(AddressUpdate addressUpdate);

    public abstract void updateBalancingState(SchedulerConstants state);

    public abstract void shutdown();

}
