package com.belrorix.camerakit.internal;

/**
 * A request for the configs of the config service: the ids of the config sets asked for
 * (field 1), the request version (2), whether the request is enabled (9), the id of the configs
 * the client already holds (29) and the app's preferred currency code (30). bitField marks the
 * optional fields that are set: bit 0 the version, bit 7 enabled, bit 27 the last config id,
 * bit 28 the currency code.
 */
public final class ConfigRequest extends ProtoMessage {
    public int bitField;
    public int[] ids;
    public int requestVersion;
    public boolean enabled;
    public String lastConfigId;
    public String requestOption;

    public ConfigRequest() {
        this.bitField = 0;
        this.ids = new int[0];
        this.requestVersion = 0;
        this.enabled = false;
        this.lastConfigId = "";
        this.requestOption = "";
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 8) {
                int[] grown = java.util.Arrays.copyOf(ids, ids.length + 1);
                grown[ids.length] = input.readInt32();
                this.ids = grown;
            } else if (tag == 16) {
                this.requestVersion = input.readInt32();
                this.bitField |= 0x1;
            } else if (tag == 72) {
                this.enabled = input.readBool();
                this.bitField |= 0x80;
            } else if (tag == 234) {
                this.lastConfigId = input.readString();
                this.bitField |= 0x8000000;
            } else if (tag == 242) {
                this.requestOption = input.readString();
                this.bitField |= 0x10000000;
            } else if (!mergeUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        for (int id : ids) {
            size += CodedOutput.computeInt32Size(1, id);
        }
        if ((bitField & 0x1) != 0) {
            size += CodedOutput.computeInt32Size(2, requestVersion);
        }
        if ((bitField & 0x80) != 0) {
            size += CodedOutput.computeBoolSize(9);
        }
        if ((bitField & 0x8000000) != 0 && lastConfigId != null) {
            size += CodedOutput.computeStringSize(29, lastConfigId);
        }
        if ((bitField & 0x10000000) != 0 && requestOption != null) {
            size += CodedOutput.computeStringSize(30, requestOption);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        for (int id : ids) {
            output.writeInt32(1, id);
        }
        if ((bitField & 0x1) != 0) {
            output.writeInt32(2, requestVersion);
        }
        if ((bitField & 0x80) != 0) {
            output.writeRawVarint(72);
            output.writeRawByte(enabled ? 1 : 0);
        }
        if ((bitField & 0x8000000) != 0 && lastConfigId != null) {
            output.writeString(29, lastConfigId);
        }
        if ((bitField & 0x10000000) != 0 && requestOption != null) {
            output.writeString(30, requestOption);
        }
        super.writeTo(output);
    }
}
