/*
 * Protocol-buffer lite message with two repeated double fields: measurement weights as field 1 and
 * recursive weights as field 2, both starting as the shared empty list. The protobuf runtime
 * drives it through dynamicMethod, which returns new instances, builders, message schema info, the
 * default instance and the parser on request. The parser is created lazily, once.
 */
package com.belrorix.camerakit.internal;

public final class WeightsMessage extends GeneratedMessageLite {
    private static final WeightsMessage DEFAULT_INSTANCE;
    public static final int MEASUREMENTWEIGHTS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int RECURSIVEWEIGHTS_FIELD_NUMBER = 2;
    /**
     * -1 means the packed serialized size of that field has not been computed yet.
     */
    private int measurementWeightsMemoizedSerializedSize = -1;
    private DoubleList measurementWeights_ = DoubleArrayList.EMPTY;
    private int recursiveWeightsMemoizedSerializedSize = -1;
    private DoubleList recursiveWeights_ = DoubleArrayList.EMPTY;

    static {
        WeightsMessage weightsMessage = new WeightsMessage();
        DEFAULT_INSTANCE = weightsMessage;
        GeneratedMessageLite.registerDefaultInstance(WeightsMessage.class, weightsMessage);
    }

    public static WeightsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new WeightsMessage();
            case NEW_BUILDER:
                return new WeightsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, so the runtime can bind them
                // to fields 1 and 2.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"measurementWeights_", "recursiveWeights_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: the volatile PARSER is read once without a lock and
                // again inside the class lock, so only one parser is created even when threads
                // race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (WeightsMessage.class) {
                        MessageParser messageParser2 = PARSER;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the message always counts as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // A request to store the initialized state is ignored.
                return null;
            default:
                // Any other method request goes to the unsupported-operation helper.
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }
}
