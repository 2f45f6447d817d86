/*
 * Type adapter factory that marks anonymous and local classes for skipping in both directions.
 * create computes the exclusion from the raw type, checks the two strategy lists, and returns a
 * delegating adapter only for excluded types; other types get null. Both strategy lists are the
 * same immutable empty list, so the strategy loops find no element.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExclusionTypeAdapterFactory implements TypeAdapterFactory, Cloneable {

    public static final ExclusionTypeAdapterFactory INSTANCE = new ExclusionTypeAdapterFactory();

    public final List deserializationStrategies = Collections.emptyList();

    /**
     * Aliases the deserialization list, so both directions see the same empty strategies.
     */
    public final List serializationStrategies = deserializationStrategies;

    @Override 
    public TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        final Class rawType = typeToken.rawType;
        // Anonymous and local classes, unless enums or static, are excluded outright.
        final boolean excluded = !Enum.class.isAssignableFrom(rawType)
            && (rawType.getModifiers() & Modifier.STATIC) == 0
            && (rawType.isAnonymousClass() || rawType.isLocalClass());
        final boolean skipDeserialize;
        if (!excluded) {
            Iterator iterator = deserializationStrategies.iterator();
            // An element would lead to the unsupported path; with the empty list this branch is
            // not taken.
            if (iterator.hasNext()) {
                iterator.next().getClass();
                unnamed.UnsupportedOps.unsupported();
                return null;
            }
            skipDeserialize = false;
        } else {
            skipDeserialize = true;
        }
        final boolean skipSerialize;
        if (!excluded) {
            Iterator iterator = serializationStrategies.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                unnamed.UnsupportedOps.unsupported();
                return null;
            }
            skipSerialize = false;
        } else {
            skipSerialize = true;
        }
        // Both flags are equal on every path that reaches here, e.g. an anonymous Runnable gives
        // true and true, while a top-level class gives false and false and returns null.
        if (skipDeserialize || skipSerialize) {
            return new FactoryDelegatingAdapter(this, skipSerialize, skipDeserialize, gson, typeToken);
        }
        return null;
    }

    @Override 
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            unnamed.Logger2.logError(exception);
            return null;
        }
    }
}
