/*
 * A lite protocol-buffer message made of five string fields describing one lens. Fields start
 * empty and are filled all at once by setFields, which turns null into the empty string, so the
 * getters never return null. Incoming bytes are decoded through parseFrom against the shared
 * default, and dynamicMethod supplies instances, a builder, the field layout, and a lazily created
 * parser.
 */
package com.belrorix.camerakit.internal;

/**
 * One lens as the lens server describes it: its id and name, where its icon and its content are,
 * and the SHA-256 checksum of the content.
 */
public final class LensMessage2 extends GeneratedMessageLite {
    /**
     * Wire tags 1 to 5, in the same order as the names in BUILD_MESSAGE_INFO.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    public static final int CONTENT_URL_FIELD_NUMBER = 4;
    public static final int CONTENT_CHECKSUM_FIELD_NUMBER = 5;

    /**
     * Registered with the runtime in the static block, so decoding by class can find it.
     */
    private static final LensMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        LensMessage2 defaultInstance = new LensMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LensMessage2.class, defaultInstance);
    }

    private String id_ = "";
    private String name_ = "";
    private String iconUrl_ = "";
    private String contentUrl_ = "";
    /**
     * Every field defaults to the empty string, which is what a getter returns for an unset field.
     */
    private String contentChecksum_ = "";

    public static LensMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Decodes by handing the default instance and the raw bytes to the runtime's parseFrom, then
     * casts the result to this type.
     */
    public static LensMessage2 parseFrom(byte[] data) {
        return (LensMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseLensComponent newBuilder() {
        return (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    /** Sets the fields of a lens being built; a null value leaves the field empty. */
    public static void setFields(LensMessage2 lens, String id, String name, String iconUrl, String contentUrl, String contentChecksum) {
        // Every call overwrites all five fields. For example, calling setFields(lens, "a", null,
        // null, null, null) after an earlier full call blanks the name, icon, content, and
        // checksum fields instead of keeping their old values.
        lens.id_ = id == null ? "" : id;
        lens.name_ = name == null ? "" : name;
        lens.iconUrl_ = iconUrl == null ? "" : iconUrl;
        lens.contentUrl_ = contentUrl == null ? "" : contentUrl;
        lens.contentChecksum_ = contentChecksum == null ? "" : contentChecksum;
    }

    public String getId() {
        return id_;
    }

    public String getName() {
        return name_;
    }

    public String getIconUrl() {
        return iconUrl_;
    }

    public String getContentUrl() {
        return contentUrl_;
    }

    public String getContentChecksum() {
        return contentChecksum_;
    }

    @Override
    public Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensMessage2();
            case NEW_BUILDER:
                return new BaseLensComponent(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Lists the field names in tag order, 1 to 5.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "",
                        new Object[] {"id_", "name_", "iconUrl_", "contentUrl_", "contentChecksum_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensMessage2.class) {
                        parser = PARSER;
                        // Checked again under the lock so that only one parser is created even if
                        // several threads ask at once.
                        if (parser == null) {
                            PARSER = parser = new WrappedSource(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            default:
                // Every other method returns null.
                return null;
        }
    }
}
