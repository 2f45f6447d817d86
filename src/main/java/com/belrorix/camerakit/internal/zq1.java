package com.belrorix.camerakit.internal;

/** Body of a created source run by unnamed.GameActionTransaction (the event aggregator's read source); reads and publishes one batch of the type's queue. */
public final class zq1 {
    private zq1() {
    }

    public static void a(java.util.Map queues, Class type, Request request, EventHandler eventHandler, SchedulersModule schedulers, CreatedStreamEmitter emitter) {
        try {
            EventAggregatorModule.readAndPublish(queues, type, request, eventHandler, schedulers, (Producer) emitter);
        } catch (java.io.IOException | InterruptedException e) {
            sneakyThrow(e);
        }
    }

    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
