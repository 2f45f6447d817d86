/*
 * Abstract visitor handling SchedulerConstants events and gRPC Status payloads.
 */
package com.belrorix.camerakit.internal;

public abstract class EventVisitor {

    public abstract void visit(SchedulerConstants event);

    public abstract void visit(io.grpc.Status payload);
}
