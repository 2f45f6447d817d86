/*
 * Turns connectivity changes of one subchannel into updates on its SubchannelManager. For each
 * handled event it records the manager's current state and pushes an update through the manager's
 * stateNotifier.
 */
package com.belrorix.camerakit.internal;

import io.grpc.ConnectivityState;

import unnamed.ErrorLogger;

public final class SubchannelStateListener implements StateListener {
    public final SubchannelManager manager;
    public final SubchannelPicker subchannel;

    public SubchannelStateListener(SubchannelManager manager, SubchannelPicker subchannel) {
        this.manager = manager;
        this.subchannel = subchannel;
    }

    @Override
    public final void onStateChange(StateInfo connectivityStateInfo) {
        StateUpdate update;
        SubchannelManager manager = this.manager;
        SubchannelPicker subchannel = this.subchannel;
        ConnectivityState connectivityState = connectivityStateInfo.state;
        // SHUTDOWN events are dropped entirely, leaving the manager's state and notifier
        // untouched.
        if (connectivityState != ConnectivityState.SHUTDOWN) {
            // TRANSIENT_FAILURE and IDLE both trigger a refresh before any other handling, even
            // when the event is then ignored below.
            if ((connectivityState == ConnectivityState.TRANSIENT_FAILURE) || (connectivityState == ConnectivityState.IDLE)) {
                manager.stateNotifier.refresh();
            }
            // While the manager is in TRANSIENT_FAILURE, CONNECTING is ignored and IDLE only asks
            // the pending picker, if any, to connect; neither changes currentState. Example: with
            // currentState TRANSIENT_FAILURE, a CONNECTING event leaves it as TRANSIENT_FAILURE.
            if ((manager.currentState == ConnectivityState.TRANSIENT_FAILURE)) {
                if ((connectivityState == ConnectivityState.CONNECTING)) {
                    return;
                }
                if ((connectivityState == ConnectivityState.IDLE)) {
                    SubchannelPicker subchannelPicker = manager.pendingPicker;
                    if (subchannelPicker != null) {
                        subchannelPicker.requestConnection();
                        return;
                    }
                    return;
                }
            }
            switch (connectivityState) {
                case IDLE:
                    update = new IdleStateUpdate(manager, subchannel);
                    break;
                case CONNECTING:
                    update = new ResultStateUpdate(PickResult.d);
                    break;
                case READY:
                    // Only READY puts the subchannel itself into the pick result, and it must be
                    // non-null.
                    update = new ResultStateUpdate(new PickResult((SubchannelPicker) ArgumentChecks2.checkNotNull(subchannel, "subchannel"), SchedulerConstants.DEFAULT, false));
                    break;
                case TRANSIENT_FAILURE:
                    update = new ResultStateUpdate(PickResult.a(connectivityStateInfo.error));
                    break;
                // An unsupported state is reported and returns before currentState is changed.
                default:
                    ErrorLogger.reportUnsupported(connectivityState, "Unsupported state:");
                    return;
            }
            // currentState is written only for handled states, just before the update is pushed.
            manager.currentState = connectivityState;
            manager.stateNotifier.update(connectivityState, update);
        }
    }
}
