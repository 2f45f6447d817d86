/*
 * Computes the protobuf wire size of a map field and merges two map fields. computeMapSize goes
 * through each entry and adds the key tag (field 1) and value tag (field 2) to the encoded sizes
 * of the key and value, chosen by the entry metadata's keyType and valueType. It folds each
 * entry's size into a running total with MapEntrySizes.computeEntrySize, together with the size of
 * the outer field's tag. mergeMaps returns the first map when the second is empty; otherwise it
 * adds the second map's entries to a mutable version of the first.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal.EnumLite;
import java.util.Map;

import unnamed.ErrorLogger;
import unnamed.ErrorReporter;

public final class MapFieldUtil {

  public static int computeMapSize(int number, Object field, Object metadata) {
    MutableMapField mutableMapField = (MutableMapField) field;
    MapEntryMetadata mapEntry = (MapEntryMetadata) metadata;
    int size = 0;
    // An empty map adds nothing, not even the outer tag.
    if (mutableMapField.isEmpty()) {
      return 0;
    }
    for (Object entry : mutableMapField.entrySet()) {
      Map.Entry entry2 = (Map.Entry) entry;
      Object key = entry2.getKey();
      Object value = entry2.getValue();
      mapEntry.getClass();
      // Varint size of number << 3, the tag each entry is written under; putting wire-type bits
      // into the low three zero bits never changes a varint's length.
      int tagSize = CodedOutputStream.computeUInt32SizeNoTag(number << 3);
      int fieldSize = 0;
      MapEntryFieldTypes mapEntryFieldTypes = mapEntry.fieldTypes;
      // Key tag: field 1 with wire type 0 gives the value 8, which encodes in one byte; a GROUP
      // key counts it twice, for the start and end tags.
      int tagSize2 = CodedOutputStream.computeUInt32SizeNoTag(8);
      if (mapEntryFieldTypes.keyType == WireFieldType.GROUP) {
        tagSize2 *= 2;
      }
      switch (mapEntryFieldTypes.keyType) {
        // For fixed-width types, the cast and getClass() throw ClassCastException for a wrong type
        // and NullPointerException for null; the size itself is constant.
        case DOUBLE:
          ((Double) key).getClass();
          fieldSize = 8;
          break;
        case FLOAT:
          ((Float) key).getClass();
          fieldSize = 4;
          break;
        case INT64:
        case UINT64:
          fieldSize = CodedOutputStream.computeUInt64SizeNoTag(((Long) key).longValue());
          break;
        // Negative int32 values are sign-extended to ten-byte varints; for example, 300 takes two
        // bytes and -1 takes ten.
        case INT32:
          int intKey = (Integer) key;
          if (intKey >= 0) {
            fieldSize = CodedOutputStream.computeUInt32SizeNoTag(intKey);
          } else {
            fieldSize = 10;
          }
          break;
        case FIXED64:
        case SFIXED64:
          ((Long) key).getClass();
          fieldSize = 8;
          break;
        case FIXED32:
        case SFIXED32:
          ((Integer) key).getClass();
          fieldSize = 4;
          break;
        case BOOL:
          ((Boolean) key).getClass();
          fieldSize = 1;
          break;
        case GROUP:
          fieldSize = ((GeneratedMessageLite) key).getSerializedSize(null);
          break;
        // Length-delimited: payload size plus the varint holding that length, so a 200-byte
        // message costs 200 + 2.
        case MESSAGE:
          int serializedSize = ((GeneratedMessageLite) key).getSerializedSize(null);
          fieldSize = serializedSize + CodedOutputStream.computeUInt32SizeNoTag(serializedSize);
          break;
        // ByteSequence keys are counted by raw size plus length prefix; any other key is cast to
        // String and measured by computeStringSizeNoTag as UTF-8 with a prefix.
        case STRING:
          if (key instanceof ByteSequence) {
            ByteSequence byteString = (ByteSequence) key;
            fieldSize = byteString.size() + CodedOutputStream.computeUInt32SizeNoTag(byteString.size());
          } else {
            fieldSize = CodedOutputStream.computeStringSizeNoTag((String) key);
          }
          break;
        case BYTES:
          if (key instanceof ByteSequence) {
            ByteSequence byteString2 = (ByteSequence) key;
            fieldSize = byteString2.size() + CodedOutputStream.computeUInt32SizeNoTag(byteString2.size());
          } else {
            // Keys that are not a ByteSequence are treated as a byte[] with a length prefix.
            int len = ((byte[]) key).length;
            fieldSize = len + CodedOutputStream.computeUInt32SizeNoTag(len);
          }
          break;
        case UINT32:
          fieldSize = CodedOutputStream.computeUInt32SizeNoTag(((Integer) key).intValue());
          break;
        // ZigZag maps signed values to unsigned ones so small negatives stay short: -1 becomes 1
        // and takes one byte instead of ten.
        case SINT32:
          fieldSize =
              CodedOutputStream.computeUInt32SizeNoTag(
                  CodedOutputStream.encodeZigZag32(((Integer) key).intValue()));
          break;
        case SINT64:
          fieldSize =
              CodedOutputStream.computeUInt64SizeNoTag(
                  CodedOutputStream.encodeZigZag64(((Long) key).longValue()));
          break;
        // An enum key may arrive as an EnumLite or as a raw Integer number; negative numbers take
        // ten bytes, as with int32.
        case ENUM:
          fieldSize = key instanceof EnumLite ? ((EnumLite) key).getNumber() : (Integer) key;
          if (fieldSize >= 0) {
            fieldSize = CodedOutputStream.computeUInt32SizeNoTag(fieldSize);
          } else {
            fieldSize = 10;
          }
          break;
        default:
          // An unmatched type is reported, and the whole method returns 0, discarding the total
          // built so far.
          ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
          return 0;
      }
      // Key payload plus key tag.
      int fieldSize2 = fieldSize + tagSize2;
      WireFieldType wireFieldType = mapEntryFieldTypes.valueType;
      // Value tag: field 2 with wire type 0 gives 16, also one byte; valueSize starts at this tag
      // size, and the payload is added to it below.
      int valueSize = CodedOutputStream.computeUInt32SizeNoTag(16);
      if (wireFieldType == WireFieldType.GROUP) {
        valueSize *= 2;
      }
      // Same size rules as the key switch, but added with += onto the tag size already in
      // valueSize.
      switch (mapEntryFieldTypes.valueType) {
        case DOUBLE:
          ((Double) value).getClass();
          valueSize += 8;
          break;
        case FLOAT:
          ((Float) value).getClass();
          valueSize += 4;
          break;
        case INT64:
        case UINT64:
          valueSize += CodedOutputStream.computeUInt64SizeNoTag(((Long) value).longValue());
          break;
        case INT32:
          int intValue = (Integer) value;
          if (intValue >= 0) {
            valueSize += CodedOutputStream.computeUInt32SizeNoTag(intValue);
            break;
          } else {
            valueSize += 10;
            break;
          }
        case FIXED64:
        case SFIXED64:
          ((Long) value).getClass();
          valueSize += 8;
          break;
        case FIXED32:
        case SFIXED32:
          ((Integer) value).getClass();
          valueSize += 4;
          break;
        case BOOL:
          ((Boolean) value).getClass();
          valueSize += 1;
          break;
        case GROUP:
          valueSize += ((GeneratedMessageLite) value).getSerializedSize(null);
          break;
        case MESSAGE:
          int len2 = ((GeneratedMessageLite) value).getSerializedSize(null);
          valueSize += len2 + CodedOutputStream.computeUInt32SizeNoTag(len2);
          break;
        case STRING:
          if (value instanceof ByteSequence) {
            ByteSequence byteString3 = (ByteSequence) value;
            valueSize += byteString3.size() + CodedOutputStream.computeUInt32SizeNoTag(byteString3.size());
            break;
          } else {
            valueSize += CodedOutputStream.computeStringSizeNoTag((String) value);
            break;
          }
        case BYTES:
          if (value instanceof ByteSequence) {
            ByteSequence byteString4 = (ByteSequence) value;
            valueSize += byteString4.size() + CodedOutputStream.computeUInt32SizeNoTag(byteString4.size());
            break;
          } else {
            int len3 = ((byte[]) value).length;
            valueSize += len3 + CodedOutputStream.computeUInt32SizeNoTag(len3);
            break;
          }
        case UINT32:
          valueSize += CodedOutputStream.computeUInt32SizeNoTag(((Integer) value).intValue());
          break;
        case SINT32:
          valueSize +=
              CodedOutputStream.computeUInt32SizeNoTag(
                  CodedOutputStream.encodeZigZag32(((Integer) value).intValue()));
          break;
        case SINT64:
          valueSize +=
              CodedOutputStream.computeUInt64SizeNoTag(
                  CodedOutputStream.encodeZigZag64(((Long) value).longValue()));
          break;
        case ENUM:
          int enumValue = value instanceof EnumLite ? ((EnumLite) value).getNumber() : (Integer) value;
          if (enumValue >= 0) {
            valueSize += CodedOutputStream.computeUInt32SizeNoTag(enumValue);
          } else {
            valueSize += 10;
          }
          break;
        default:
          ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
          return 0;
      }
      // Example: an INT32 key 300 with the STRING value "abc" gives key 1 + 2 = 3 and value 1 + (1
      // + 3) = 5, so fieldSize3 is 8.
      int fieldSize3 = fieldSize2 + valueSize;
      // The entry size is passed twice, along with the outer tag size and the running total; the
      // returned value replaces the total.
      size = MapEntrySizes.computeEntrySize(fieldSize3, fieldSize3, tagSize, size);
    }
    return size;
  }

  /**
   * Returns field1 itself, unchanged, when field2 is empty, so the caller may get back the same
   * object it passed in.
   */
  public static MutableMapField mergeMaps(Object field1, Object field2) {
    MutableMapField mutableMapField = (MutableMapField) field1;
    MutableMapField mutableMapField2 = (MutableMapField) field2;
    if (!mutableMapField2.isEmpty()) {
      // A first map that is not mutable is never written to; it is replaced by a new empty map, or
      // by one built from it, before entries are added.
      if (!mutableMapField.mutable) {
        if (mutableMapField.isEmpty()) {
          mutableMapField = new MutableMapField();
        } else {
          mutableMapField = new MutableMapField(mutableMapField);
        }
      }
      // If the replacement still reports not mutable, ErrorLogger.report() runs and null is
      // returned instead of a map.
      if (mutableMapField.mutable) {
        if (!mutableMapField2.isEmpty()) {
          mutableMapField.putAll(mutableMapField2);
        }
        return mutableMapField;
      }
      ErrorLogger.report();
      mutableMapField = null;
    }
    return mutableMapField;
  }
}
