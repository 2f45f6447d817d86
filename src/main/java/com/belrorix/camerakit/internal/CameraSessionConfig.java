/*
 * Protobuf-lite message that holds session fields such as the user id, entry point, launch params
 * and render config, numbered 1 to 11. One registered default instance backs newBuilder, parsing
 * and the default lookups. dynamicMethod answers each generated-message request by its kind, and
 * the static setters write single fields directly on a given instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class CameraSessionConfig extends GeneratedMessageLite {
    /**
     * These field numbers, together with the three declared further down, follow the order of the
     * names in the BUILD_MESSAGE_INFO array, from 1 through 11.
     */
    public static final int ENTRY_POINT_FIELD_NUMBER = 4;
    public static final int LAUNCH_PARAMS_FIELD_NUMBER = 7;
    public static final int LURES_FIELD_NUMBER = 2;
    public static final int OVERRIDEN_LAUNCH_TIME_FIELD_NUMBER = 11;
    public static final int PERSISTENT_STORE_FIELD_NUMBER = 6;
    public static final int SNAPPABLE_FIELD_NUMBER = 1;
    public static final int USER_DATA_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 3;
    private static final CameraSessionConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int entryPoint_;
    private DataMessage launchParams_;
    private LureList lures_;
    private Timestamp2 overridenLaunchTime_;
    private PersistentStore persistentStore_;
    private Snappable snappable_;
    private UserData userData_;
    private String userId_ = "";

    public static final int ACTIVATION_SOURCE_FIELD_NUMBER = 10;
    public static final int API_DESCRIPTORS_FIELD_NUMBER = 8;
    public static final int RENDER_CONFIG_FIELD_NUMBER = 9;
    private static final Transform apiDescriptors_converter_ = new ApiDescriptorConverter();
    private int activationSource_;
    private int apiDescriptorsMemoizedSerializedSize;
    /**
     * This repeated int field starts from the shared static empty list rather than a new one.
     */
    private ProtoIntList apiDescriptors_ = IntArrayList.EMPTY;
    private int renderConfig_;

    static {
        // The default instance is created and registered when the class loads, before any builder
        // or parser call can reach it.
        CameraSessionConfig cameraSessionConfig = new CameraSessionConfig();
        DEFAULT_INSTANCE = cameraSessionConfig;
        GeneratedMessageLite.registerDefaultInstance(CameraSessionConfig.class, cameraSessionConfig);
    }

    public static CameraSessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigSchemaHolder newBuilder() {
        // NEW_BUILDER always yields a new ConfigSchemaHolder, so both casts on this line hold.
        return (ConfigSchemaHolder) ((BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER));
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraSessionConfig();
            case NEW_BUILDER:
                return new ConfigSchemaHolder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, so the runtime can bind each
                // number to its Java field.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"snappable_", "lures_", "userId_", "entryPoint_", "userData_", "persistentStore_", "launchParams_", "apiDescriptors_", "renderConfig_", "activationSource_", "overridenLaunchTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Double-checked locking: the volatile PARSER is read again under the class
                    // lock, so only one WrappedSource is created even when threads race.
                    synchronized (CameraSessionConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized on every call.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so the set request does nothing.
                return null;
            default:
                // Any other request kind is unsupported, and null is returned if the unsupported
                // call comes back.
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public static void setUserData(CameraSessionConfig cameraSessionConfig, UserData userData) {
        // getClass acts as a null check and throws NullPointerException before the field is
        // written. The other setters do the same.
        cameraSessionConfig.getClass();
        cameraSessionConfig.userData_ = userData;
    }

    public static void setPersistentStore(CameraSessionConfig cameraSessionConfig, PersistentStore persistentStore) {
        cameraSessionConfig.getClass();
        cameraSessionConfig.persistentStore_ = persistentStore;
    }

    public static void setLaunchParams(CameraSessionConfig cameraSessionConfig, DataMessage dataMessage) {
        cameraSessionConfig.getClass();
        cameraSessionConfig.launchParams_ = dataMessage;
    }

    public static void setEntryPoint(CameraSessionConfig cameraSessionConfig, CameraLaunchSource cameraLaunchSource) {
        cameraSessionConfig.getClass();
        // Only the enum's wire number is stored, so entryPoint_ holds an int rather than the enum.
        cameraSessionConfig.entryPoint_ = cameraLaunchSource.getNumber();
    }
}
