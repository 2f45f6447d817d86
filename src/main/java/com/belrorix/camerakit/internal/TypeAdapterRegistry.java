/*
 * Static set of built-in JSON adapters and adapter factories for platform types.
 * ClassAdapterFactory is given one class, SingleTypeAdapterFactory a primitive class and its
 * wrapper, and TypeHierarchyAdapterFactory a base type. Each is paired with one adapter instance.
 * Some adapters are held bare, with no factory binding them to a type.
 */
package com.belrorix.camerakit.internal;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapterRegistry {
    /**
     * ClassTypeAdapter throws on every read or write it receives.
     */
    public static final ClassAdapterFactory CLASS_FACTORY = new ClassAdapterFactory(Class.class, new NullSafeTypeAdapter(new ClassTypeAdapter()));
    public static final ClassAdapterFactory BITSET_FACTORY = new ClassAdapterFactory(BitSet.class, new NullSafeTypeAdapter(new BitSetTypeAdapter()));
    /**
     * Held as a plain adapter, unlike BOOLEAN_FACTORY, which binds boolean and Boolean to one
     * adapter.
     */
    public static final AlternateBooleanTypeAdapter ALTERNATE_BOOLEAN_ADAPTER = new AlternateBooleanTypeAdapter();
    /**
     * Boolean.TYPE is the primitive boolean class, so this one adapter instance is registered for
     * both the primitive and the wrapper.
     */
    public static final SingleTypeAdapterFactory BOOLEAN_FACTORY = new SingleTypeAdapterFactory(Boolean.TYPE, Boolean.class, new BooleanTypeAdapter());
    public static final SingleTypeAdapterFactory BYTE_FACTORY = new SingleTypeAdapterFactory(Byte.TYPE, Byte.class, new ByteTypeAdapter());
    public static final SingleTypeAdapterFactory SHORT_FACTORY = new SingleTypeAdapterFactory(Short.TYPE, Short.class, new ShortTypeAdapter());
    public static final SingleTypeAdapterFactory INTEGER_FACTORY = new SingleTypeAdapterFactory(Integer.TYPE, Integer.class, new IntegerTypeAdapter());
    /**
     * The atomic types are wrapped in NullSafeTypeAdapter, as are Class, BitSet and Currency. The
     * String, StringBuilder, StringBuffer, URL, URI, UUID and Locale adapters are passed bare.
     */
    public static final ClassAdapterFactory ATOMIC_INTEGER_FACTORY = new ClassAdapterFactory(AtomicInteger.class, new NullSafeTypeAdapter(new AtomicIntegerTypeAdapter()));
    public static final ClassAdapterFactory ATOMIC_BOOLEAN_FACTORY = new ClassAdapterFactory(AtomicBoolean.class, new NullSafeTypeAdapter(new AtomicBooleanTypeAdapter()));
    public static final ClassAdapterFactory ATOMIC_INTEGER_ARRAY_FACTORY = new ClassAdapterFactory(AtomicIntegerArray.class, new NullSafeTypeAdapter(new AtomicIntegerArrayTypeAdapter()));
    /**
     * The long, float and double adapters are plain instances with no type binding here.
     */
    public static final LongTypeAdapter LONG_ADAPTER = new LongTypeAdapter();
    public static final FloatTypeAdapter FLOAT_ADAPTER = new FloatTypeAdapter();
    public static final DoubleTypeAdapter DOUBLE_ADAPTER = new DoubleTypeAdapter();
    public static final SingleTypeAdapterFactory CHARACTER_FACTORY = new SingleTypeAdapterFactory(Character.TYPE, Character.class, new CharacterTypeAdapter());
    /**
     * BigDecimal and BigInteger adapters are also kept as plain instances.
     */
    public static final BigDecimalTypeAdapter BIG_DECIMAL_ADAPTER = new BigDecimalTypeAdapter();
    public static final BigIntegerTypeAdapter BIG_INTEGER_ADAPTER = new BigIntegerTypeAdapter();
    public static final ClassAdapterFactory STRING_FACTORY = new ClassAdapterFactory(String.class, new StringTypeAdapter());
    public static final ClassAdapterFactory STRING_BUILDER_FACTORY = new ClassAdapterFactory(StringBuilder.class, new StringBuilderTypeAdapter());
    public static final ClassAdapterFactory STRING_BUFFER_FACTORY = new ClassAdapterFactory(StringBuffer.class, new StringBufferTypeAdapter());
    public static final ClassAdapterFactory URL_FACTORY = new ClassAdapterFactory(URL.class, new UrlTypeAdapter());
    public static final ClassAdapterFactory URI_FACTORY = new ClassAdapterFactory(URI.class, new UriTypeAdapter());
    /**
     * Uses a hierarchy factory with InetAddress as the base, since actual addresses are instances
     * of its subclasses.
     */
    public static final TypeHierarchyAdapterFactory INET_ADDRESS_FACTORY = new TypeHierarchyAdapterFactory(InetAddress.class, new InetAddressTypeAdapter());
    public static final ClassAdapterFactory UUID_FACTORY = new ClassAdapterFactory(UUID.class, new UuidTypeAdapter());
    public static final ClassAdapterFactory CURRENCY_FACTORY = new ClassAdapterFactory(Currency.class, new NullSafeTypeAdapter(new CurrencyTypeAdapter()));
    /**
     * Only the adapter is given. Which Calendar types it covers is decided inside
     * CalendarAdapterFactory.
     */
    public static final CalendarAdapterFactory CALENDAR_FACTORY = new CalendarAdapterFactory(new CalendarTypeAdapter());
    public static final ClassAdapterFactory LOCALE_FACTORY = new ClassAdapterFactory(Locale.class, new LocaleTypeAdapter());
    /**
     * Pairs ProtoMessageBase3 as the base type with a JsonNodeTypeAdapter.
     */
    public static final TypeHierarchyAdapterFactory JSON_NODE_FACTORY = new TypeHierarchyAdapterFactory(ProtoMessageBase3.class, new JsonNodeTypeAdapter());
    /**
     * The only factory here that is built with no arguments.
     */
    public static final EnumAdapterFactory ENUM_FACTORY = new EnumAdapterFactory();
}
