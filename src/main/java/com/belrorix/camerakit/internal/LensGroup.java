/*
 * A lite protocol-buffer message for one lens group: a string id plus a repeated list of
 * LensMessage2 entries. The static setters write straight into the instance they are given.
 * dynamicMethod answers the runtime's requests for a new instance, a builder, the field layout,
 * the shared default, or the parser, which is created lazily.
 */
package com.belrorix.camerakit.internal;

/** The lenses of one group, as the lens server answers a {@link LensGroupRequest}. */
public final class LensGroup extends GeneratedMessageLite {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LENSES_FIELD_NUMBER = 2;

    /**
     * The shared empty instance. The static block registers it with the runtime so lookups by
     * class find it.
     */
    private static final LensGroup DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published under the lock in GET_PARSER is seen fully built by
     * threads that read it without locking.
     */
    private static volatile MessageParser PARSER;

    static {
        LensGroup defaultInstance = new LensGroup();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LensGroup.class, defaultInstance);
    }

    private String id_ = "";
    /**
     * Starts as the shared empty list. addLenses swaps in a copy before the first write whenever
     * the current list is not modifiable.
     */
    private ProtoList lenses_ = ArrayMessageList.EMPTY;

    public static LensGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseLensComponent newBuilder() {
        return (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    public static void setId(LensGroup group, String id) {
        Preconditions.checkNotNull(id);
        group.id_ = id;
    }

    public static void addLenses(LensGroup group, LensMessage2 lens) {
        Preconditions.checkNotNull(lens);
        if (!group.lenses_.isModifiable()) {
            // The new capacity is at least 10, otherwise twice the current size. An empty list
            // grows to 10; a list of 8 grows to 16.
            group.lenses_ = group.lenses_.mutableCopyWithCapacity(Math.max(10, group.lenses_.size() * 2));
        }
        group.lenses_.add(lens);
    }

    public String getId() {
        return id_;
    }

    public ProtoList getLenses() {
        return lenses_;
    }

    @Override
    public Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensGroup();
            case NEW_BUILDER:
                return new BaseLensComponent(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Gives the field names in field-number order, followed by the element class of
                // the repeated field.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[] {"id_", "lenses_", LensMessage2.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensGroup.class) {
                        parser = PARSER;
                        // Checked a second time under the lock so that two threads racing past the
                        // first check create only one parser.
                        if (parser == null) {
                            PARSER = parser = new WrappedSource(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, whatever its field values.
                return (byte) 1;
            default:
                // Any other method, including SET_MEMOIZED_IS_INITIALIZED, gets null.
                return null;
        }
    }
}
