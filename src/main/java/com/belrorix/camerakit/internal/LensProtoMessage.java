/*
 * Holds one lens record as a protocol message: id, name, vendor data map, content, third-party
 * flag, camera facing, feature metadata list, creator and scannable code. dynamicMethod answers
 * requests keyed by MessageMethod for new instances, builders, the field layout, the default
 * instance and the parser. The typed getters read the private fields, substituting default
 * instances where a message field is unset.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Map;

import unnamed.UnsupportedOps;

public final class LensProtoMessage extends ProtoMessageBase {
    /**
     * Field numbers, one per message field, from 1 to 9.
     */
    public static final int CAMERA_FACING_PREFERENCE_FIELD_NUMBER = 6;
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int FEATURE_METADATA_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_THIRD_PARTY_FIELD_NUMBER = 5;
    public static final int LENS_CREATOR_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int SCANNABLE_FIELD_NUMBER = 9;
    public static final int VENDOR_DATA_FIELD_NUMBER = 3;
    /**
     * Shared default instance, registered with the base class at class load and returned by both
     * static getters and for GET_DEFAULT_INSTANCE, so every caller gets the same object.
     */
    private static final LensProtoMessage DEFAULT_INSTANCE = new LensProtoMessage();
    private int cameraFacingPreference_;
    private LensContent content_;
    private boolean isThirdParty_;
    private LensCreator lensCreator_;
    private SnapcodeMessage scannable_;
    /**
     * Unset fields start empty rather than null: an empty map, empty strings and an empty list.
     */
    private MutableMapField vendorData_ = MutableMapField.EMPTY;
    private String id_ = "";
    private String name_ = "";
    private ProtoList featureMetadata_ = ArrayMessageList.EMPTY;

    static {
        ProtoMessageBase.registerDefaultInstance(LensProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static LensProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensProtoMessage getDefaultLens() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new LensProtoMessage();
            case NEW_BUILDER:
                return new LensProtoMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields as strings, with DefaultStringKey.EMPTY_STRING_KEY and
                // FeatureMetadata.class among them, so a renamed field must be renamed here as
                // well.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "name_", "vendorData_", DefaultStringKey.EMPTY_STRING_KEY, "content_", "isThirdParty_", "cameraFacingPreference_", "featureMetadata_", FeatureMetadata.class, "lensCreator_", "scannable_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER is read once without the lock
                // and again inside it, so concurrent first calls publish a single WrappedSource.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensProtoMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            WrappedSource wrappedSource = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = wrappedSource;
                            messageParser = wrappedSource;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the matching set request is accepted
                // and ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                // Any other request goes to UnsupportedOps.unsupported(), and null is returned if
                // that call returns.
                UnsupportedOps.unsupported();
                break;
        }
        return null;
    }

    public static LensProtoMessage parseFrom(byte[] bArr) {
        return (LensProtoMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final LensContent getContent() {
        LensContent lensContent = this.content_;
        // An unset content yields LensContent's default instance instead of null.
        return lensContent == null ? LensContent.getDefaultInstance() : lensContent;
    }

    public final boolean getIsThirdParty() {
        return this.isThirdParty_;
    }

    public final String getName() {
        return this.name_;
    }

    public final CameraFacing getCameraFacingPreference() {
        // Maps the stored number to the enum: 0 to UNSET, 1 to FRONT, 2 to BACK, and anything
        // else, such as 5, to UNRECOGNIZED.
        int i = this.cameraFacingPreference_;
        CameraFacing cameraFacing = null;
        if (i != 0) {
            if (i == 1) {
                cameraFacing = CameraFacing.CAMERA_FACING_FRONT;
            } else if (i != 2) {
                cameraFacing = null;
            } else {
                cameraFacing = CameraFacing.CAMERA_FACING_BACK;
            }
        } else {
            cameraFacing = CameraFacing.CAMERA_FACING_UNSET;
        }
        if (cameraFacing == null) {
            cameraFacing = CameraFacing.UNRECOGNIZED;
        }
        return cameraFacing;
    }

    public final ProtoList getFeatureMetadata() {
        return this.featureMetadata_;
    }

    public final String getId() {
        return this.id_;
    }

    public final SnapcodeMessage getScannable() {
        SnapcodeMessage snapcodeMessage = this.scannable_;
        // An unset scannable yields the default instance instead of null.
        return snapcodeMessage == null ? SnapcodeMessage.getDefaultInstanceRef() : snapcodeMessage;
    }

    public final Map getVendorData() {
        // Read-only view over the stored map; callers cannot modify it through the result.
        return Collections.unmodifiableMap(this.vendorData_);
    }
}
