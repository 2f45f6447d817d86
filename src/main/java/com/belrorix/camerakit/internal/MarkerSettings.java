/*
 * Protobuf-lite message holding marker settings: a repeated list of MarkerMetadata plus integer
 * distance, wait and interval values, filter weights and a lighting-condition string. Its
 * dynamicMethod answers the runtime's requests for new instances, builders, message info, the
 * shared default instance and a parser created on first use. The default instance is created and
 * registered in the static initializer, and both static accessors return that same instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class MarkerSettings extends GeneratedMessageLite {
    /**
     * Wire field numbers of the message's fields; changing them breaks compatibility with data
     * that is already encoded.
     */
    public static final int FILTERWEIGHTS_FIELD_NUMBER = 5;
    public static final int GPSSTABILIZATIONWAITMS_FIELD_NUMBER = 3;
    public static final int LIGHTINGCONDITION_FIELD_NUMBER = 7;
    public static final int MAXDISTANCEFROMLOCATIONMETERS_FIELD_NUMBER = 2;
    public static final int METADATA_FIELD_NUMBER = 1;
    public static final int MINMARKERSWITCHINTERVALMS_FIELD_NUMBER = 6;
    public static final int MODERATIONMARKERDISTANCETHRESHOLDMETERS_FIELD_NUMBER = 4;
    private static final MarkerSettings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private WeightsMessage filterWeights_;
    private int gpsStabilizationWaitMs_;
    private String lightingCondition_;
    private int maxDistanceFromLocationMeters_;
    /**
     * Starts as the shared empty list until the message is filled in.
     */
    private ProtoList metadata_;
    private int minMarkerSwitchIntervalMs_;
    private int moderationMarkerDistanceThresholdMeters_;

    static {
        MarkerSettings markerSettings = new MarkerSettings();
        DEFAULT_INSTANCE = markerSettings;
        GeneratedMessageLite.registerDefaultInstance(MarkerSettings.class, markerSettings);
    }

    public MarkerSettings() {
        super();
        // The repeated field and the string start empty, not null, so readers of a fresh message
        // get empty values.
        this.metadata_ = ArrayMessageList.EMPTY;
        this.lightingCondition_ = "";
    }

    public static MarkerSettings e() {
        return DEFAULT_INSTANCE;
    }

    public static MarkerSettings f() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new MarkerSettings();
            case NEW_BUILDER:
                return new MarkerSettingsBuilder();
            case BUILD_MESSAGE_INFO:
                // The runtime reads these entries in order: field names, with the MarkerMetadata
                // class after metadata_ as the element type of that repeated field.
                return new MessageInfoFactory(MarkerSettings.DEFAULT_INSTANCE, "", new Object[]{"metadata_", MarkerMetadata.class, "maxDistanceFromLocationMeters_", "gpsStabilizationWaitMs_", "moderationMarkerDistanceThresholdMeters_", "filterWeights_", "minMarkerSwitchIntervalMs_", "lightingCondition_"});
            case GET_DEFAULT_INSTANCE:
                return MarkerSettings.DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                MessageParser messageParser = MarkerSettings.PARSER;
                if (messageParser == null) {
                    synchronized (MarkerSettings.class) {
                        messageParser = MarkerSettings.PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(MarkerSettings.DEFAULT_INSTANCE);
                            MarkerSettings.PARSER = messageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself initialized (1).
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing to store, since the initialized state is fixed.
                break;
            default:
                // Any other method value goes to UnsupportedOps.unsupported and then returns null.
                unnamed.UnsupportedOps.unsupported();
                break;
        }
        return null;
    }
}
