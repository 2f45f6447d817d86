/*
 * Message that keeps every field it reads as an unknown field.
 */
package com.belrorix.camerakit.internal;

public final class UnknownFieldsParser extends ProtoMessage {

  public UnknownFieldsParser() {
    unknownFields = null;
    memoizedSize = -1;
  }

  @Override
  public final ProtoMessage mergeFrom(CodedInput codedInput) throws InvalidProtoException {
    while (true) {
      int readTag = codedInput.readTag();
      // Tag 0 ends the loop, and so does mergeUnknownField returning false.
      if (readTag == 0) {
        return this;
      }
      if (!mergeUnknownField(codedInput, readTag)) {
        return this;
      }
    }
  }
}
