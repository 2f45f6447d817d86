/*
 * Reads, writes, sizes, freezes, compares and hashes lite messages by reflection over their Java
 * fields, with one cached schema per message class. build pairs each field with its number and
 * wire kind, sorted by number, and attachObjects adds the element class or map entry taken from
 * BUILD_MESSAGE_INFO. mergeFrom walks the wire tags and routes each record either to readField or,
 * when the number or wire type doesn't fit, to the message's unknown fields; nested messages
 * recurse through forClass. computeSize and writeTo skip the same default values and walk the
 * fields in the same order, so a size computed first matches the bytes written later.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wire schema of one lite message type, read from the message class: each Java field "fooBar_"
 * is proto field FOO_BAR_FIELD_NUMBER, its Java type gives its wire form, and the message's
 * BUILD_MESSAGE_INFO objects give the element class of a repeated message field and the default
 * entry of a map field. Proto3 rules: fields at their default value are not written.
 */
public final class MessageSchema implements ProtoSchema {
    /**
     * Kind codes that kindOf picks from a field's Java type. Every switch below dispatches on
     * them, so a new kind needs a case in accepts, readField, isDefault, fieldSize and writeField.
     */
    static final int INT = 0, LONG = 1, BOOL = 2, DOUBLE = 3, FLOAT = 4, STRING = 5, BYTES = 6, MESSAGE = 7,
            LIST = 8, INT_LIST = 9, DOUBLE_LIST = 10, MAP = 11, SERVED_MESSAGE = 12;

    /**
     * Schemas keyed by message class and filled on first use by of. Building one reflects over the
     * fields and calls the message's BUILD_MESSAGE_INFO, so later calls reuse the result.
     */
    private static final Map<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    /**
     * One proto field of the message: its number, the reflective Java field used to get and set
     * it, and its kind code.
     */
    static final class FieldInfo {
        final int number;
        final Field field;
        final int kind;
        /** Element class of a repeated message field, or null for a repeated string field. */
        Class<?> elementType;
        /**
         * Key and value wire types plus the default key and value of a map field. attachObjects
         * sets it, and only the MAP paths read it.
         */
        MapEntryMetadata mapEntry;

        FieldInfo(int number, Field field, int kind) {
            this.number = number;
            this.field = field;
            this.kind = kind;
        }
    }

    /**
     * Template for newInstance, taken from GET_DEFAULT_INSTANCE of the message that built the
     * schema.
     */
    private final GeneratedMessageLite defaultInstance;
    /**
     * Sorted by ascending field number. This fixes the write order and lets attachObjects match
     * fields by position.
     */
    private final FieldInfo[] fields;

    private MessageSchema(GeneratedMessageLite defaultInstance, FieldInfo[] fields) {
        this.defaultInstance = defaultInstance;
        this.fields = fields;
    }

    /**
     * Looks up by runtime class, so each message type gets its own schema; a miss builds one and
     * stores it.
     */
    public static MessageSchema of(GeneratedMessageLite message) {
        MessageSchema schema = schemas.get(message.getClass());
        if (schema == null) {
            schema = build(message);
            schemas.put(message.getClass(), schema);
        }
        return schema;
    }

    /**
     * Gets the schema of a nested or element message type when only its class is known, as
     * readField does for sub-messages. Throws IllegalStateException when the class can't be loaded
     * or still has no default instance registered.
     */
    static MessageSchema forClass(Class<?> type) {
        GeneratedMessageLite instance = GeneratedMessageLite.defaultInstanceMap.get(type);
        if (instance == null) {
            try {
                // Loading the class runs its static block, which registers the default instance.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = GeneratedMessageLite.defaultInstanceMap.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + type.getName());
        }
        return of(instance);
    }

    private static MessageSchema build(GeneratedMessageLite message) {
        Class<?> type = message.getClass();
        List<FieldInfo> infos = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            String name = field.getName();
            // Only instance fields whose names end in an underscore can be proto fields; all
            // others are skipped.
            if (Modifier.isStatic(field.getModifiers()) || !name.endsWith("_")) {
                continue;
            }
            // A field with no matching number constant is left out of the schema, so it is never
            // read, written, compared or hashed.
            Integer number = fieldNumber(type, name.substring(0, name.length() - 1));
            if (number == null) {
                continue;
            }
            // Made accessible so that the reflective get and set calls below work whatever the
            // field's access modifier.
            field.setAccessible(true);
            infos.add(new FieldInfo(number, field, kindOf(field.getType())));
        }
        // Sorting by number gives the ascending write order. attachObjects also depends on this
        // order when a name in the info objects is blank.
        infos.sort(Comparator.comparingInt(info -> info.number));
        FieldInfo[] fields = infos.toArray(new FieldInfo[0]);
        // The cast expects BUILD_MESSAGE_INFO to return a MessageInfoFactory; its objects carry
        // what the Java types can't show.
        MessageInfoFactory info = (MessageInfoFactory) message.dynamicMethod(MessageMethod.BUILD_MESSAGE_INFO);
        attachObjects(fields, info.objects);
        GeneratedMessageLite defaultInstance = (GeneratedMessageLite) message.dynamicMethod(MessageMethod.GET_DEFAULT_INSTANCE);
        return new MessageSchema(defaultInstance, fields);
    }

    /** "apiSpecIds" -> the value of API_SPEC_IDS_FIELD_NUMBER, or null when there is none. */
    private static Integer fieldNumber(Class<?> type, String camelName) {
        StringBuilder constant = new StringBuilder();
        for (int i = 0; i < camelName.length(); i++) {
            char c = camelName.charAt(i);
            // An upper-case letter after the first one starts a new word and gets an underscore
            // before it, so "filterWeights" becomes FILTER_WEIGHTS, while a leading capital gets
            // none.
            if (Character.isUpperCase(c) && i > 0) {
                constant.append('_');
            }
            constant.append(Character.toUpperCase(c));
        }
        // A proto field written in camel case ("filterWeights") has FILTERWEIGHTS_FIELD_NUMBER.
        for (String name : new String[] {constant + "_FIELD_NUMBER", camelName.toUpperCase() + "_FIELD_NUMBER"}) {
            try {
                Field numberField = type.getDeclaredField(name);
                numberField.setAccessible(true);
                // getInt(null) reads the static constant. A missing name, or one that can't be
                // read, falls through to the next spelling.
                return numberField.getInt(null);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // try the next spelling
            }
        }
        // Neither spelling exists, so build skips this field.
        return null;
    }

    /**
     * The checks run in order and the first match wins, so ProtoIntList and DoubleList are tested
     * before the general List test.
     */
    private static int kindOf(Class<?> type) {
        if (type == int.class) return INT;
        if (type == long.class) return LONG;
        if (type == boolean.class) return BOOL;
        if (type == double.class) return DOUBLE;
        if (type == float.class) return FLOAT;
        if (type == String.class) return STRING;
        if (ByteSequence.class.isAssignableFrom(type)) return BYTES;
        if (GeneratedMessageLite.class.isAssignableFrom(type)) return MESSAGE;
        if (com.google.protobuf.MessageLite.class.isAssignableFrom(type)) return SERVED_MESSAGE;
        if (ProtoIntList.class.isAssignableFrom(type)) return INT_LIST;
        if (DoubleList.class.isAssignableFrom(type)) return DOUBLE_LIST;
        if (List.class.isAssignableFrom(type)) return LIST;
        if (Map.class.isAssignableFrom(type)) return MAP;
        // A type with no kind stops the schema build, so every underscore field that has a number
        // constant must have one of the types above.
        throw new IllegalStateException("No wire form for field type " + type.getName());
    }

    /**
     * The objects list the fields in number order, a name (possibly blank) for each; what follows
     * a name and is not a string belongs to that field.
     */
    private static void attachObjects(FieldInfo[] fields, Object[] objects) {
        // next is the position just after the last matched field, so a blank or unknown name takes
        // the field that follows it.
        int next = 0;
        FieldInfo current = null;
        for (Object object : objects) {
            if (object instanceof String) {
                String name = (String) object;
                // Each string starts a new field. Objects before the first string, or after a name
                // when no field is left, are dropped because current is null.
                current = null;
                for (int i = 0; i < fields.length && !name.isEmpty(); i++) {
                    if (fields[i].field.getName().equals(name)) {
                        current = fields[i];
                        next = i + 1;
                    }
                }
                // A blank or unmatched name takes the next field in number order. With fields
                // value_ (1) and items_ (2) and objects "value_", "", Item.class: "value_" sets
                // next to 1, "" takes items_ and sets next to 2, and Item.class becomes the
                // element type of items_.
                if (current == null && next < fields.length) {
                    current = fields[next++];
                }
            } else if (current != null && object instanceof Class) {
                current.elementType = (Class<?>) object;
            } else if (current != null && object instanceof MapEntryMetadata) {
                current.mapEntry = (MapEntryMetadata) object;
            }
        }
    }

    @Override
    public Object newInstance() {
        // Each parse target is a fresh mutable instance, not the shared default instance.
        return defaultInstance.newMutableInstance();
    }

    // ---- reading ----

    @Override
    public void mergeFrom(Object message, byte[] data, int position, int limit, DecoderRegisters registers) throws ProtoParseException {
        try {
            // Each record starts with a varint tag: tag >>> 3 is the field number and tag & 7 is
            // the wire type. For example, tag 18 is field 2 with wire type 2.
            while (position < limit) {
                position = WireDecoder.readVarint32(data, position, registers);
                int tag = registers.intValue;
                FieldInfo info = find(tag >>> 3);
                // A number the schema doesn't have, or a known number in a wire form its kind
                // doesn't take, is kept as an unknown field instead of being set on the Java
                // field, so writeTo still writes it back out.
                if (info == null || !accepts(info, tag & 7)) {
                    GeneratedMessageLite target = (GeneratedMessageLite) message;
                    // The shared DEFAULT_INSTANCE store is swapped for a fresh store of this
                    // message's own before anything is added to it, so the data never lands in a
                    // store that other messages point to.
                    if (target.unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
                        target.unknownFields = new UnknownFieldStore(0, new int[8], new Object[8], true);
                    }
                    position = WireDecoder.parseUnknownField(tag, data, position, limit, target.unknownFields, registers);
                    continue;
                }
                // readField returns the position after the field. Each case must consume exactly
                // that field's bytes, or the next tag is read from the wrong place.
                position = readField(message, info, tag & 7, data, position, limit, registers);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The loop stops only at or past limit. Ending past it means the last field ran over the
        // message's bounds, which is reported as a parse error rather than returned as a partial
        // message.
        if (position != limit) {
            throw new ProtoParseException("Failed to parse the message.");
        }
    }

    /**
     * Linear scan over the sorted fields; returns null for a number the schema lacks, which
     * mergeFrom treats as unknown.
     */
    private FieldInfo find(int number) {
        for (FieldInfo info : fields) {
            if (info.number == number) {
                return info;
            }
        }
        return null;
    }

    /**
     * Wire types each kind reads: 0 is a varint, 1 a fixed 64-bit value, 2 length-delimited and 5
     * a fixed 32-bit value.
     */
    private static boolean accepts(FieldInfo info, int wireType) {
        switch (info.kind) {
            // INT takes a varint or a fixed 32-bit value, and LONG takes a varint or a fixed
            // 64-bit one; readField chooses the decoding from the wire type.
            case INT: return wireType == 0 || wireType == 5;
            case BOOL: return wireType == 0;
            case LONG: return wireType == 0 || wireType == 1;
            case DOUBLE: return wireType == 1;
            case FLOAT: return wireType == 5;
            // Repeated numbers come packed (wire type 2) or as one element per record (0 or 1),
            // and both forms are accepted.
            case INT_LIST: return wireType == 0 || wireType == 2;
            case DOUBLE_LIST: return wireType == 1 || wireType == 2;
            // Strings, bytes, messages, repeated strings or messages, and map entries are all
            // length-delimited.
            default: return wireType == 2;
        }
    }

    private int readField(Object message, FieldInfo info, int wireType, byte[] data, int position, int limit, DecoderRegisters registers)
            throws IllegalAccessException {
        Field field = info.field;
        switch (info.kind) {
            case INT:
                if (wireType == 5) {
                    field.setInt(message, WireDecoder.readFixed32(data, position));
                    return position + 4;
                }
                // A varint int is read as 64 bits and cut to int. A negative value such as -1
                // arrives as a ten-byte varint whose 64-bit value is -1, and the cast keeps -1.
                position = WireDecoder.readVarint64(data, position, registers);
                field.setInt(message, (int) registers.longValue);
                return position;
            case BOOL:
                position = WireDecoder.readVarint64(data, position, registers);
                // Any nonzero varint counts as true.
                field.setBoolean(message, registers.longValue != 0);
                return position;
            case LONG:
                if (wireType == 1) {
                    field.setLong(message, WireDecoder.readFixed64(data, position));
                    return position + 8;
                }
                position = WireDecoder.readVarint64(data, position, registers);
                field.setLong(message, registers.longValue);
                return position;
            case DOUBLE:
                // Doubles and floats travel as raw IEEE bits in a fixed 8 or 4 bytes.
                field.setDouble(message, Double.longBitsToDouble(WireDecoder.readFixed64(data, position)));
                return position + 8;
            case FLOAT:
                field.setFloat(message, Float.intBitsToFloat(WireDecoder.readFixed32(data, position)));
                return position + 4;
            case STRING:
                position = WireDecoder.readString(data, position, registers);
                field.set(message, registers.objectValue);
                return position;
            case BYTES:
                position = WireDecoder.readBytes(data, position, registers);
                field.set(message, registers.objectValue);
                return position;
            case MESSAGE: {
                // An existing sub-message is read into rather than replaced, so a message field
                // that appears in several records is merged into one object.
                Object value = field.get(message);
                MessageSchema schema = forClass(field.getType());
                if (value == null) {
                    value = schema.newInstance();
                    field.set(message, value);
                }
                return WireDecoder.readMessage(value, schema, data, position, limit, registers);
            }
            case SERVED_MESSAGE: {
                // A well-known type of the served protobuf (google.protobuf.Timestamp): its own parser reads it.
                position = WireDecoder.readVarint32(data, position, registers);
                int length = registers.intValue;
                // The length must be non-negative and fit before limit; for example, a length of
                // 10 with only 6 bytes left is rejected before any bytes are read.
                if (length < 0 || length > limit - position) {
                    throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                com.google.protobuf.MessageLite value = (com.google.protobuf.MessageLite) field.get(message);
                try {
                    if (value == null) {
                        // With no value yet, the type's own static getDefaultInstance is the
                        // starting point. toBuilder().mergeFrom(...).build() gives a new object,
                        // which the field then holds.
                        value = (com.google.protobuf.MessageLite) field.getType().getMethod("getDefaultInstance").invoke(null);
                    }
                    field.set(message, value.toBuilder().mergeFrom(data, position, length).build());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new ProtoParseException(e.getMessage());
                }
                // The served parser was given exactly length bytes, so the position moves on by
                // that count.
                return position + length;
            }
            case LIST: {
                List list = mutableList(message, info);
                // With no element class from the info objects, the repeated field is taken to hold
                // strings.
                if (info.elementType == null) {
                    position = WireDecoder.readString(data, position, registers);
                    list.add(registers.objectValue);
                    return position;
                }
                MessageSchema schema = forClass(info.elementType);
                Object element = schema.newInstance();
                position = WireDecoder.readMessage(element, schema, data, position, limit, registers);
                // Each element is frozen as soon as it has been parsed, before it joins the list.
                schema.makeImmutable(element);
                list.add(element);
                return position;
            }
            case INT_LIST:
            case DOUBLE_LIST: {
                List list = mutableList(message, info);
                int end = -1;
                if (wireType == 2) {
                    position = WireDecoder.readVarint32(data, position, registers);
                    // Packed example: a length of 3 followed by the varints 1 and 300 (one byte,
                    // then two) adds 1 and 300 and stops at end.
                    end = position + registers.intValue;
                    if (registers.intValue < 0 || end > limit) {
                        throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                    }
                }
                // Unpacked (end -1): one element; packed: elements up to end.
                while (end == -1 || position < end) {
                    if (info.kind == DOUBLE_LIST) {
                        list.add(Double.longBitsToDouble(WireDecoder.readFixed64(data, position)));
                        position += 8;
                    } else {
                        position = WireDecoder.readVarint64(data, position, registers);
                        list.add((int) registers.longValue);
                    }
                    if (end == -1) {
                        break;
                    }
                }
                return position;
            }
            case MAP: {
                MutableMapField map = (MutableMapField) field.get(message);
                // A frozen map is swapped for a mutable one built from it before the new entry
                // goes in; an empty frozen map is replaced by an empty new one.
                if (!map.mutable) {
                    map = map.isEmpty() ? new MutableMapField() : new MutableMapField(map);
                    field.set(message, map);
                }
                position = WireDecoder.readVarint32(data, position, registers);
                if (registers.intValue < 0 || registers.intValue > limit - position) {
                    throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                int end = position + registers.intValue;
                // Each entry starts from the default key and value, so an entry record with no key
                // record, or no value record, puts the default in that slot.
                Object key = info.mapEntry.defaultKey;
                Object value = info.mapEntry.defaultValue;
                while (position < end) {
                    position = WireDecoder.readVarint32(data, position, registers);
                    int tag = registers.intValue;
                    // Inside an entry the key is field 1 and the value is field 2, each with the
                    // wire type of its declared type; a string key's tag, for example, is 1 << 3 |
                    // 2 = 10. Any other tag is skipped.
                    if (tag == (1 << 3 | wireTypeOf(info.mapEntry.fieldTypes.keyType))) {
                        position = readValue(info.mapEntry.fieldTypes.keyType, data, position, end, registers);
                        key = registers.objectValue;
                    } else if (tag == (2 << 3 | wireTypeOf(info.mapEntry.fieldTypes.valueType))) {
                        if (info.mapEntry.fieldTypes.valueType == WireFieldType.MESSAGE) {
                            MessageSchema schema = forClass(info.mapEntry.defaultValue.getClass());
                            value = schema.newInstance();
                            // Message values are parsed up to the entry's end rather than the
                            // outer limit, so a value can't read past its entry.
                            position = WireDecoder.readMessage(value, schema, data, position, end, registers);
                            schema.makeImmutable(value);
                        } else {
                            position = readValue(info.mapEntry.fieldTypes.valueType, data, position, end, registers);
                            value = registers.objectValue;
                        }
                    } else {
                        position = WireDecoder.skipField(tag, data, position, end, registers);
                    }
                }
                // The entry goes into the map only after its whole record has been read.
                map.put(key, value);
                return position;
            }
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A frozen list is replaced by a modifiable copy, stored back into the field before elements
     * are added. The copy gets capacity 10 when the list is empty and twice its size otherwise, so
     * 4 elements give room for 8.
     */
    private static List mutableList(Object message, FieldInfo info) throws IllegalAccessException {
        ProtoList list = (ProtoList) info.field.get(message);
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            info.field.set(message, list);
        }
        return list;
    }

    /**
     * Wire type for each map key or value type; every type not listed is a varint and maps to 0.
     */
    private static int wireTypeOf(WireFieldType type) {
        switch (type) {
            case DOUBLE: case FIXED64: case SFIXED64: return 1;
            case FLOAT: case FIXED32: case SFIXED32: return 5;
            case STRING: case BYTES: case MESSAGE: return 2;
            default: return 0;
        }
    }

    /** Reads one map key or value of the given type into registers.objectValue. */
    private static int readValue(WireFieldType type, byte[] data, int position, int limit, DecoderRegisters registers) {
        switch (type) {
            case STRING:
                return WireDecoder.readString(data, position, registers);
            case BYTES:
                return WireDecoder.readBytes(data, position, registers);
            case DOUBLE:
                registers.objectValue = Double.longBitsToDouble(WireDecoder.readFixed64(data, position));
                return position + 8;
            case FLOAT:
                registers.objectValue = Float.intBitsToFloat(WireDecoder.readFixed32(data, position));
                return position + 4;
            case FIXED64: case SFIXED64:
                registers.objectValue = WireDecoder.readFixed64(data, position);
                return position + 8;
            case FIXED32: case SFIXED32:
                registers.objectValue = WireDecoder.readFixed32(data, position);
                return position + 4;
            case BOOL:
                position = WireDecoder.readVarint64(data, position, registers);
                registers.objectValue = registers.longValue != 0;
                return position;
            case INT64: case UINT64:
                position = WireDecoder.readVarint64(data, position, registers);
                registers.objectValue = registers.longValue;
                return position;
            case SINT32:
                position = WireDecoder.readVarint64(data, position, registers);
                // Zigzag decoding: a varint of 3 gives (3 >>> 1) ^ -(3 & 1) = 1 ^ -1 = -2, and a
                // varint of 4 gives 2.
                registers.objectValue = (int) (registers.longValue >>> 1) ^ -((int) registers.longValue & 1);
                return position;
            case SINT64:
                position = WireDecoder.readVarint64(data, position, registers);
                // The same zigzag step on 64 bits, for sint64 keys and values.
                registers.objectValue = (registers.longValue >>> 1) ^ -(registers.longValue & 1);
                return position;
            // Every other type is read as a varint and cut to int.
            default:
                position = WireDecoder.readVarint64(data, position, registers);
                registers.objectValue = (int) registers.longValue;
                return position;
        }
    }

    /**
     * Freezes the message in place: its unknown-field store, each list and map field, and each
     * nested message through that message's own schema. After this, readField's list and map cases
     * copy before they write.
     */
    @Override
    public void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).unknownFields.mutable = false;
        try {
            for (FieldInfo info : fields) {
                Object value = info.field.get(message);
                if (value instanceof ProtoList) {
                    ((ProtoList) value).makeImmutable();
                } else if (value instanceof MutableMapField) {
                    ((MutableMapField) value).mutable = false;
                } else if (value instanceof GeneratedMessageLite) {
                    of((GeneratedMessageLite) value).makeImmutable(value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies every field of source into target (lists are shared, as they are frozen). */
    public void mergeFrom(GeneratedMessageLite target, GeneratedMessageLite source) {
        try {
            for (FieldInfo info : fields) {
                // Each field's value is set on target whatever it is, so a default value in source
                // overwrites a set value in target, and list and map fields end up as the same
                // objects in both messages.
                info.field.set(target, info.field.get(source));
            }
            // Unknown fields are appended only when source has some; otherwise target's store is
            // left as it is.
            if (source.unknownFields.count != 0) {
                target.unknownFields = UnknownFieldStore.concat(target.unknownFields, source.unknownFields);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- writing ----

    private static boolean isDefault(FieldInfo info, Object value) {
        // These are the values that are not written. Double and float compare raw bits, so -0.0
        // counts as set and is written, while 0.0 is not.
        switch (info.kind) {
            case INT: return (Integer) value == 0;
            case LONG: return (Long) value == 0L;
            case BOOL: return !(Boolean) value;
            case DOUBLE: return Double.doubleToRawLongBits((Double) value) == 0L;
            case FLOAT: return Float.floatToRawIntBits((Float) value) == 0;
            case STRING: return ((String) value).isEmpty();
            case BYTES: return ((ByteSequence) value).size() == 0;
            // A message field is default only when null, so an empty sub-message that has been set
            // is still written, as a zero-length record.
            case MESSAGE: case SERVED_MESSAGE: return value == null;
            case MAP: return ((Map) value).isEmpty();
            default: return ((List) value).isEmpty();
        }
    }

    /**
     * Must count exactly what writeTo writes: the same fields with the same skipping, plus the
     * unknown fields. The length that writeMessage puts before a nested message comes from
     * getSerializedSize, so a mismatch shifts every byte after it.
     */
    public int computeSize(GeneratedMessageLite message) {
        int size = message.unknownFields.getSerializedSize();
        try {
            for (FieldInfo info : fields) {
                Object value = info.field.get(message);
                if (!isDefault(info, value)) {
                    size += fieldSize(info, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return size;
    }

    private static int fieldSize(FieldInfo info, Object value) {
        int number = info.number;
        switch (info.kind) {
            case INT: return CodedOutputStream.computeInt32Size(number, (Integer) value);
            case LONG: return CodedOutputStream.computeInt64Size(number, (Long) value);
            // Only true reaches this point, since false is default and skipped.
            case BOOL: return CodedOutputStream.computeBoolSize(number, true);
            // A double or float takes a fixed 8 or 4 bytes plus its tag, whatever the value, so
            // the size doesn't depend on the value passed.
            case DOUBLE: return CodedOutputStream.computeDoubleSize(number, 0);
            case FLOAT: return CodedOutputStream.computeFloatSize(number, 0);
            case STRING: return CodedOutputStream.computeStringSize(number, (String) value);
            case BYTES: return CodedOutputStream.computeByteArraySize(number, ((ByteSequence) value).bytes);
            case MESSAGE: return messageSize(number, (GeneratedMessageLite) value);
            case SERVED_MESSAGE: return CodedOutputStream.computeMessageSize(number, (com.google.protobuf.MessageLite) value);
            case LIST: {
                int size = 0;
                for (Object element : (List) value) {
                    // String lists and message lists share one kind, so each element's runtime
                    // type picks its size.
                    size += element instanceof String
                            ? CodedOutputStream.computeStringSize(number, (String) element)
                            : messageSize(number, (GeneratedMessageLite) element);
                }
                return size;
            }
            case INT_LIST: case DOUBLE_LIST: {
                int dataSize = packedDataSize(info, (List) value);
                // Packed form is one record. Ints 1 and 300 in field 4 give a 3-byte body, one tag
                // byte and one length byte: 5 bytes in all.
                return CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(dataSize) + dataSize;
            }
            case MAP: {
                int size = 0;
                for (Object entry : ((Map) value).entrySet()) {
                    int entrySize = entrySize(info.mapEntry, (Map.Entry) entry);
                    // Each map entry is its own record: the field's tag, the entry's length, then
                    // the key and the value.
                    size += CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(entrySize) + entrySize;
                }
                return size;
            }
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Tag, length varint, then the body; for example, a 200-byte message in field 3 takes 1 + 2 +
     * 200 = 203 bytes.
     */
    private static int messageSize(int number, GeneratedMessageLite message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /**
     * Body of a packed run, without tag or length: 8 bytes per double, and per int its varint
     * size, which is ten bytes for a negative int.
     */
    private static int packedDataSize(FieldInfo info, List values) {
        if (info.kind == DOUBLE_LIST) {
            return 8 * values.size();
        }
        int size = 0;
        for (Object value : values) {
            size += CodedOutputStream.computeInt32SizeNoTag((Integer) value);
        }
        return size;
    }

    /**
     * Key and value always count, even at their defaults, which matches writeField writing both.
     */
    private static int entrySize(MapEntryMetadata entry, Map.Entry value) {
        return valueSize(1, entry.fieldTypes.keyType, value.getKey()) + valueSize(2, entry.fieldTypes.valueType, value.getValue());
    }

    private static int valueSize(int number, WireFieldType type, Object value) {
        switch (type) {
            case STRING: return CodedOutputStream.computeStringSize(number, (String) value);
            case BYTES: return CodedOutputStream.computeByteArraySize(number, ((ByteSequence) value).bytes);
            case DOUBLE: case FIXED64: case SFIXED64: return CodedOutputStream.computeTagSize(number) + 8;
            case FLOAT: case FIXED32: case SFIXED32: return CodedOutputStream.computeTagSize(number) + 4;
            // A bool value is always one byte after its tag.
            case BOOL: return CodedOutputStream.computeTagSize(number) + 1;
            case INT64: case UINT64: return CodedOutputStream.computeInt64Size(number, (Long) value);
            case SINT32: return CodedOutputStream.computeSInt32Size(number, (Integer) value);
            case SINT64: return CodedOutputStream.computeSInt64Size(number, (Long) value);
            case MESSAGE: return messageSize(number, (GeneratedMessageLite) value);
            default: return CodedOutputStream.computeInt32Size(number, (Integer) value);
        }
    }

    public void writeTo(GeneratedMessageLite message, CodedOutputStream output) throws IOException {
        try {
            for (FieldInfo info : fields) {
                Object value = info.field.get(message);
                if (!isDefault(info, value)) {
                    writeField(info, value, output);
                }
            }
            // Unknown fields are written after all known ones, through writer wrappers around the
            // same output stream.
            message.unknownFields.writeTo(new ProtoWriter(new CodedOutput(output)));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeField(FieldInfo info, Object value, CodedOutputStream output) throws IOException {
        int number = info.number;
        switch (info.kind) {
            case INT: output.writeInt32(number, (Integer) value); break;
            case LONG: output.writeInt64(number, (Long) value); break;
            // Only true is ever written here, since false is skipped as a default.
            case BOOL: output.writeBool(number, true); break;
            case DOUBLE: output.writeDouble(number, (Double) value); break;
            case FLOAT: output.writeFloat(number, (Float) value); break;
            case STRING: output.writeString(number, (String) value); break;
            case BYTES: output.writeByteArray(number, ((ByteSequence) value).bytes); break;
            case MESSAGE: writeMessage(number, (GeneratedMessageLite) value, output); break;
            case SERVED_MESSAGE: output.writeMessage(number, (com.google.protobuf.MessageLite) value); break;
            case LIST:
                for (Object element : (List) value) {
                    if (element instanceof String) {
                        output.writeString(number, (String) element);
                    } else {
                        writeMessage(number, (GeneratedMessageLite) element, output);
                    }
                }
                break;
            case INT_LIST: case DOUBLE_LIST:
                // Repeated numbers are always written packed as one length-delimited record, even
                // when they were read unpacked.
                output.writeTag(number, 2);
                output.writeUInt32NoTag(packedDataSize(info, (List) value));
                for (Object element : (List) value) {
                    if (info.kind == DOUBLE_LIST) {
                        output.writeDoubleNoTag((Double) element);
                    } else {
                        output.writeInt32NoTag((Integer) element);
                    }
                }
                break;
            case MAP:
                // One length-delimited record per entry, with the key as field 1 and the value as
                // field 2, both written even at their defaults.
                for (Object item : ((Map) value).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    output.writeTag(number, 2);
                    output.writeUInt32NoTag(entrySize(info.mapEntry, entry));
                    writeValue(1, info.mapEntry.fieldTypes.keyType, entry.getKey(), output);
                    writeValue(2, info.mapEntry.fieldTypes.valueType, entry.getValue(), output);
                }
                break;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Writes a nested message as tag, length and body; the nested message's own schema, found
     * through of, writes the body.
     */
    private static void writeMessage(int number, GeneratedMessageLite message, CodedOutputStream output) throws IOException {
        output.writeTag(number, 2);
        output.writeUInt32NoTag(message.getSerializedSize());
        of(message).writeTo(message, output);
    }

    private static void writeValue(int number, WireFieldType type, Object value, CodedOutputStream output) throws IOException {
        switch (type) {
            case STRING: output.writeString(number, (String) value); break;
            case BYTES: output.writeByteArray(number, ((ByteSequence) value).bytes); break;
            case DOUBLE: output.writeDouble(number, (Double) value); break;
            case FLOAT: output.writeFloat(number, (Float) value); break;
            case FIXED64: case SFIXED64: output.writeFixed64(number, (Long) value); break;
            case FIXED32: case SFIXED32: output.writeFixed32(number, (Integer) value); break;
            case BOOL: output.writeBool(number, (Boolean) value); break;
            case INT64: case UINT64: output.writeInt64(number, (Long) value); break;
            case SINT32: output.writeSInt32(number, (Integer) value); break;
            case SINT64: output.writeSInt64(number, (Long) value); break;
            case MESSAGE: writeMessage(number, (GeneratedMessageLite) value, output); break;
            default: output.writeInt32(number, (Integer) value); break;
        }
    }

    // ---- equality ----

    boolean fieldsEqual(GeneratedMessageLite a, GeneratedMessageLite b) {
        // Unknown fields count toward equality, so two messages that carry different unrecognized
        // data are not equal.
        if (!a.unknownFields.equals(b.unknownFields)) {
            return false;
        }
        try {
            for (FieldInfo info : fields) {
                Object x = info.field.get(a);
                Object y = info.field.get(b);
                // Boxed values compare with equals. Double.equals compares bits, so NaN equals NaN
                // and 0.0 differs from -0.0; lists and maps compare with their own equals.
                if (x == null ? y != null : !x.equals(y)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    int fieldsHashCode(GeneratedMessageLite message) {
        try {
            Object[] values = new Object[fields.length];
            for (int i = 0; i < fields.length; i++) {
                values[i] = fields[i].field.get(message);
            }
            // Mixes in the message class with the field values. Unknown fields are left out, which
            // still gives equal messages equal hashes.
            return 31 * message.getClass().hashCode() + Arrays.hashCode(values);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
