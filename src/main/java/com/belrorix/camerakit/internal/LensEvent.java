/*
 * Protobuf-lite style message for a lens event. It has a nested base record (CameraInitResult) and
 * four string fields: name, lens id, property key and property value. Fields are written through
 * static setters that take the target message. The generic base class drives building, parsing and
 * the default instance through dynamicMethod, which is keyed by MessageMethod. One shared
 * DEFAULT_INSTANCE is registered with GeneratedMessageLite when the class loads. It is returned
 * for default-instance requests and used as the prototype for the parser and for message info.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class LensEvent
        extends GeneratedMessageLite {
    /**
     * Wire field numbers 1 to 5 follow the order of the field names listed for BUILD_MESSAGE_INFO.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int NAME_FIELD_NUMBER = 2;

    public static final int LENS_ID_FIELD_NUMBER = 3;

    public static final int PROPERTY_KEY_FIELD_NUMBER = 4;

    public static final int PROPERTY_VALUE_FIELD_NUMBER = 5;

    private static final LensEvent DEFAULT_INSTANCE = new LensEvent();

    private CameraInitResult cameraKitEventBase_;

    private String name_ = "";

    private String lensId_ = "";

    private String propertyKey_ = "";

    private String propertyValue_ = "";

    static {
        // Registration happens in a static initializer, so the default instance is known to the
        // base class before any lookup by class.
        GeneratedMessageLite.registerDefaultInstance(LensEvent.class, DEFAULT_INSTANCE);
    }

    public static void setCameraKitEventBase(
            LensEvent $this,
            CameraInitResult value) {
        $this.cameraKitEventBase_ = value;
    }

    public static void setName(
            LensEvent $this,
            String value) {
        // getClass() is used only as a null check: a null name throws NullPointerException before
        // the field is changed. setPropertyKey and setPropertyValue do the same, while
        // setCameraKitEventBase and setLensId accept null.
        value.getClass();
        $this.name_ = value;
    }

    public static void setLensId(
            LensEvent $this,
            String value) {
        $this.lensId_ = value;
    }

    public static void setPropertyKey(
            LensEvent $this,
            String value) {
        value.getClass();
        $this.propertyKey_ = value;
    }

    public static void setPropertyValue(
            LensEvent $this,
            String value) {
        value.getClass();
        $this.propertyValue_ = value;
    }

    /**
     * When the base was never set or was set to null, the shared CameraInitResult default is
     * returned instead, so callers never get null here.
     */
    public CameraInitResult getCameraKitEventBase() {
        CameraInitResult target_0 = this.cameraKitEventBase_;
        if (target_0 == null) {
            target_0 = CameraInitResult.getDefaultInstanceShared();
        }

        return target_0;
    }

    public String getName() {
        return this.name_;
    }

    public String getLensId() {
        return this.lensId_;
    }

    public String getPropertyKey() {
        return this.propertyKey_;
    }

    public String getPropertyValue() {
        return this.propertyValue_;
    }

    /**
     * The builder comes from dynamicMethod(NEW_BUILDER), which makes a new DefaultMessage on each
     * call.
     */
    public static DefaultMessage newBuilder() {
        return (DefaultMessage) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    public static LensEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return (Object) (new LensEvent());
            }
            case NEW_BUILDER: {
                return (Object) (new DefaultMessage());
            }
            // The names must match the private field names above and stay in field-number order.
            // The base class uses this list to map wire fields onto them.
            case BUILD_MESSAGE_INFO: {
                return (Object) new MessageInfoFactory(DEFAULT_INSTANCE,
                        "",
                        new Object[] {"cameraKitEventBase_", "name_", "lensId_",
                                      "propertyKey_", "propertyValue_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return (Object) DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile and is read again inside the
                // class lock, so concurrent first callers create only one WrappedSource.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                }

                return (Object) parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized. The matching set request below is
                // ignored.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }

        // Any MessageMethod value not handled above reaches the unsupported handler, and null is
        // returned after it.
        unnamed.UnsupportedOps.unsupported();
        return null;
    }

    private static volatile MessageParser PARSER;
}
