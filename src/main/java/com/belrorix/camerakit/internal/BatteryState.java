/*
 * A message type with two fields, an int at field number 1 and a boolean at field number 2, built
 * on the GeneratedMessageLite machinery. One shared default instance is made and registered when
 * the class loads. Builders, the parser and the field layout are reached through dynamicMethod,
 * which takes a MessageMethod value and returns the matching object. The static setters write
 * straight into whichever instance is passed in.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

/**
 * Battery state.
 */
public final class BatteryState extends GeneratedMessageLite {
    /**
     * Created and registered in the static block below, so every getter that returns it hands out
     * the same object.
     */
    private static final BatteryState DEFAULT_INSTANCE;
    public static final int CHARGING_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    public static final int REMAINING_CAPACITY_FIELD_NUMBER = 1;
    private boolean charging_;
    private int remainingCapacity_;

    static {
        BatteryState batteryState = new BatteryState();
        DEFAULT_INSTANCE = batteryState;
        GeneratedMessageLite.registerDefaultInstance((Class) BatteryState.class, (GeneratedMessageLite) batteryState);
    }

    public static void setCharging(BatteryState batteryState, boolean z) {
        batteryState.charging_ = z;
    }

    public static void setRemainingCapacity(BatteryState batteryState, int i) {
        batteryState.remainingCapacity_ = i;
    }

    public static BatteryState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatteryState getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static BatteryStateBuilder newBuilder() {
        // Asks the default instance for NEW_BUILDER, which yields a fresh BatteryStateBuilder on
        // each call.
        return (BatteryStateBuilder) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryState();
            case NEW_BUILDER:
                return new BatteryStateBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in the order of their declared numbers,
                // remainingCapacity_ at 1 and then charging_ at 2.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"remainingCapacity_", "charging_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Checked once without the lock and again inside it, so only one parser is created
                // even if several threads reach this case at once.
                if (messageParser == null) {
                    synchronized (BatteryState.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the SET_MEMOIZED_IS_INITIALIZED case below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public final boolean isCharging() {
        return this.charging_;
    }

    public final int getRemainingCapacity() {
        return this.remainingCapacity_;
    }
}
