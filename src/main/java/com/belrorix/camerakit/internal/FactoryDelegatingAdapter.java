/*
 * Gson TypeAdapter for one field type. It can skip every read or write null every time; otherwise
 * it lazily finds a delegate adapter. The delegate comes from the first factory in the context's
 * list e that returns a non-null adapter, searching after the exclusion factory, or after the
 * context's d when the exclusion factory isn't in e. read and write share the cached delegate.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

import unnamed.ErrorLogger;

public final class FactoryDelegatingAdapter extends TypeAdapter {

    public final Gson factoryContext;
    public final ExclusionTypeAdapterFactory skipper;
    public final boolean nullWrite;
    public final boolean skipRead;
    public final TypeToken fieldType;

    /**
     * Set only when a lookup succeeds, so a failed lookup is tried again on the next call.
     */
    public TypeAdapter cachedAdapter;

    public FactoryDelegatingAdapter(
            ExclusionTypeAdapterFactory skipFactory, boolean skipRead, boolean nullWrite,
            Gson factoryContext, TypeToken fieldType) {
        this.skipper = skipFactory;
        this.skipRead = skipRead;
        this.nullWrite = nullWrite;
        this.factoryContext = factoryContext;
        this.fieldType = fieldType;
    }

    @Override
    public final Object read(JsonReader2 reader) {
        // When skipRead is set, the value is consumed via skipValue and nothing is deserialized.
        if (skipRead) {
            reader.skipValue();
            return null;
        }
        TypeAdapter typeAdapter = cachedAdapter;
        // make sure that the typeAdapter is created only once
        if (typeAdapter == null) {
            Gson context = factoryContext;

            // Factories at or before this one are passed over, and only those after it are asked.
            // If neither skipper nor d is in e, nothing can match.
            ExclusionTypeAdapterFactory factoryOrDefault =
                    context.e.contains(skipper) ? skipper : context.d;
            boolean found = false;

            // Example: with e = [A, skipper, B, C] and B returning null, C's adapter is used and
            // cached.
            for (TypeAdapterFactory nextAdapterFactory : context.e) {
                if (found) {
                    typeAdapter = nextAdapterFactory.create(context, fieldType);

                    if (typeAdapter != null) {
                        cachedAdapter = typeAdapter;
                        break;
                    }
                } else if (nextAdapterFactory == factoryOrDefault) {
                    found = true;
                }
            }

            // No factory matched. The failure is logged, the value is skipped and null is
            // returned.
            if (typeAdapter == null) {
                ErrorLogger.log(fieldType, "GSON cannot serialize ");
                reader.skipValue();
                return null;
            }
        }
        return typeAdapter.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        if (nullWrite) {
            writer.nullValue();
            return;
        }
        TypeAdapter typeAdapter = cachedAdapter;

        // The lookup runs only when nullWrite is false. Unlike read, a miss writes JSON null
        // rather than skipping input.
        if (typeAdapter == null) {
            Gson context = factoryContext;

            ExclusionTypeAdapterFactory factoryOrDefault =
                    context.e.contains(skipper) ? skipper : context.d;

            boolean matched = false;
            Iterator iterator = context.e.iterator();
            while (true) {
                // Same search as read. Running out of factories logs and writes JSON null.
                if (!iterator.hasNext()) {
                    ErrorLogger.log(fieldType, "GSON cannot serialize ");
                    writer.nullValue();
                    return;
                }

                TypeAdapterFactory nextAdapterFactory = (TypeAdapterFactory) iterator.next();
                if (matched) {
                    typeAdapter = nextAdapterFactory.create(context, fieldType);

                    if (typeAdapter != null) {
                        cachedAdapter = typeAdapter;
                        break;
                    }
                } else if (nextAdapterFactory == factoryOrDefault) {
                    matched = true;
                }
            }
        }
        // When the loop breaks, typeAdapter holds the delegate that was just cached.
        typeAdapter.write(writer, obj);
    }
}
