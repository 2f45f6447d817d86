/*
 * Lite message type holding four device strings: model, manufacturer, brand and board. A single
 * default instance is created and registered in the static block. It backs newBuilder, both
 * default-instance getters and the GET_DEFAULT_INSTANCE request, and dynamicMethod answers the
 * other lifecycle requests from the message runtime. The static setters write fields directly on
 * the message passed in, and the parser is built lazily, once per class.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class DeviceInfo extends GeneratedMessageLite {
    /**
     * Field numbers: model is 1, manufacturer 2, brand 3 and board 4. This matches the order of
     * the names listed for BUILD_MESSAGE_INFO.
     */
    public static final int BRAND_FIELD_NUMBER = 3;
    public static final int BOARD_FIELD_NUMBER = 4;
    public static final int MODEL_FIELD_NUMBER = 1;
    public static final int MANUFACTURER_FIELD_NUMBER = 2;
    
    private static final DeviceInfo DEFAULT_INSTANCE;
    /**
     * volatile, so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private String model_;
    private String brand_;
    private String board_;
    private String manufacturer_;

    /**
     * Every field starts as an empty string, so the getters return non-null values until a setter
     * stores something else.
     */
    public DeviceInfo() {
        this.model_ = "";
        this.manufacturer_ = "";
        this.brand_ = "";
        this.board_ = "";
    }

    public final String getModel() {
        return this.model_;
    }

    public final String getManufacturer() {
        return this.manufacturer_;
    }

    public final String getBrand() {
        return this.brand_;
    }

    public final String getBoard() {
        return this.board_;
    }

    public static DeviceInfoBuilder newBuilder() {
        return ((DeviceInfoBuilder) DeviceInfo.DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER));
    }

    public static DeviceInfo getDefaultInstance() {
        return DeviceInfo.DEFAULT_INSTANCE;
    }

    /**
     * Returns DEFAULT_INSTANCE itself, the same object that getDefaultInstance returns.
     */
    public static DeviceInfo getDefaultInstanceCopy() {
        return DeviceInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {

            case NEW_MUTABLE_INSTANCE: {
                return new DeviceInfo();
            }

            case NEW_BUILDER: {
                return new DeviceInfoBuilder();
            }

            case BUILD_MESSAGE_INFO: {
                // Lists the four backing fields in field-number order, model first.
                Object[] objectArray = new Object[]{"model_", "manufacturer_", "brand_", "board_"};
                return new MessageInfoFactory(DeviceInfo.DEFAULT_INSTANCE, "", ((Object[]) objectArray));
            }

            case GET_DEFAULT_INSTANCE: {
                return DeviceInfo.DEFAULT_INSTANCE;
            }

            case GET_PARSER: {
                MessageParser messageParser = DeviceInfo.PARSER;
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // inside the class lock stops two threads from each building a parser.
                if (messageParser == null) {
                    synchronized (DeviceInfo.class) {
                        messageParser = DeviceInfo.PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DeviceInfo.DEFAULT_INSTANCE);
                            DeviceInfo.PARSER = messageParser;
                        }
                    }
                }

                return messageParser;
            }

            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports 1 on every call, while the matching SET request does nothing and returns
                // null.
                return ((byte) 1);
            }

            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }

        // Reached only for a MessageMethod value not handled above.
        unnamed.UnsupportedOps.unsupported();
        return null;
    }

    static {
        // Creating the default here means it exists as soon as the class loads, before any getter
        // or builder call can run.
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, ((GeneratedMessageLite) deviceInfo));
    }

    /**
     * Writes directly into the given message, with no null check.
     */
    public static void setModel(DeviceInfo message, String value) {
        message.model_ = value;
    }

    public static void setManufacturer(DeviceInfo message, String value) {
        message.manufacturer_ = value;
    }

    public static void setBrand(DeviceInfo message, String value) {
        message.brand_ = value;
    }

    public static void setBoard(DeviceInfo message, String value) {
        message.board_ = value;
    }
}
