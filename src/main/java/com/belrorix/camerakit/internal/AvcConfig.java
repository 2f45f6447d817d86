/*
 * Reads an AVC decoder configuration record from a ScratchBuffer and returns the NAL length size,
 * the parameter sets as separate units each led by a start code, a pixel aspect ratio and a codec
 * string. parse moves the buffer's position as it reads, so the buffer must sit at the start of
 * the record. Only the first sequence parameter set goes to SpsParser, which supplies the ratio
 * and the codec fields.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

import unnamed.MediaSdkAdapter;

/**
 * A parsed {@code AvcDecoderConfigurationRecord}.
 *
 */
public final class AvcConfig {

  /**
   * Parses AVC decoder configuration data.
   *
   * @param buffer A buffer containing the AvcDecoderConfigurationRecord data to parse.
   * @return An instance of AvcConfig.
   * @throws IllegalStateException If the NAL length size is 3.
   */
  public static AvcConfig parse(ScratchBuffer buffer) {
    try {
      // Skips to NALLengthSizeMinusOne
      buffer.setPosition(buffer.position + 4);
      // The value kept is the low two bits plus one, so 1, 2, 3 or 4; a byte of 0xFF gives 3 + 1 =
      // 4, and a result of 3 is rejected.
      int lengthSizeMinusOne = (buffer.readUnsignedByte() & 3) + 1;
      if (lengthSizeMinusOne == 3) {
        throw new IllegalStateException();
      }

      ArrayList<byte[]> configurationUnits = new ArrayList<>();
      // Only the low five bits count sequence parameter sets, so there are at most 31; the picture
      // parameter set count below uses the whole byte, up to 255.
      int numSequenceParameterSets = buffer.readUnsignedByte() & 31;

      for (int i = 0; i < numSequenceParameterSets; i++) {
        int length = buffer.readUnsignedShort();
        int offset = buffer.position;
        // Each unit is a two-byte length and then that many bytes, so the position moves past the
        // bytes before they are copied, ready for the next length read.
        buffer.setPosition(offset + length);
        byte[] data = buffer.data;
        byte[] startCode = SpsParser.START_CODE;
        // Each stored unit is the first 4 bytes of SpsParser.START_CODE followed by the unit's own
        // bytes.
        byte[] unit = new byte[length + 4];
        System.arraycopy(startCode, 0, unit, 0, 4);
        System.arraycopy(data, offset, unit, 4, length);
        configurationUnits.add(unit);
      }
      int numPictureParameterSets = buffer.readUnsignedByte();
      for (int i = 0; i < numPictureParameterSets; i++) {
        int length = buffer.readUnsignedShort();
        int offset = buffer.position;
        buffer.setPosition(offset + length);
        byte[] data = buffer.data;
        byte[] startCode = SpsParser.START_CODE;
        byte[] unit = new byte[length + 4];
        System.arraycopy(startCode, 0, unit, 0, 4);
        System.arraycopy(data, offset, unit, 4, length);
        configurationUnits.add(unit);
      }

      String codecs = null;
      float pixelWidthHeightRatio = 1;
      if (numSequenceParameterSets > 0) {
        byte[] sps = configurationUnits.get(0);
        // Parsing starts at offset 4 so the copied start code prefix is skipped.
        H264SpsData spsData = SpsParser.parseSpsDimensions(configurationUnits.get(0), 4, sps.length);
        pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
        // Each field prints as two uppercase hex digits, so profile 100, flags 0 and level 31 give
        // avc1.64001F.
        codecs = String.format("avc1.%02X%02X%02X", spsData.profileIdc, spsData.constraintFlags, spsData.levelIdc);
      }

      return new AvcConfig(configurationUnits, lengthSizeMinusOne, pixelWidthHeightRatio, codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      MediaSdkAdapter.rethrowWithMessage(e, "Error parsing AVC config");
      return null;
    }
  }

  public final ArrayList<byte[]> configurationUnits;
  public final int nalLengthSize;
  public final float pixelAspectRatio;
  public final String codecString;

  public AvcConfig(ArrayList<byte[]> configurationUnits, int nalLengthSize, float pixelAspectRatio, String codecString) {
    this.configurationUnits = configurationUnits;
    this.nalLengthSize = nalLengthSize;
    this.pixelAspectRatio = pixelAspectRatio;
    this.codecString = codecString;
  }
}
