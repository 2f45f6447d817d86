/*
 * Builds a reflective adapter for a class by binding its fields to JSON names. a walks from the
 * target class up through each superclass to Object, keeping every field that shouldIncludeField
 * accepts for either direction. It records one yc4 binding per name in an insertion-ordered map. A
 * field's adapter comes from annotationFactory when the field carries io2, and from the context
 * otherwise. A name claimed twice anywhere in the hierarchy ends the build with a report and a
 * null result.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.Failures;
import unnamed.MessageFormatter;

public final class ReflectiveTypeAdapterFactory implements kb5 {
    public final a70 constructorFactory;
    public final jo2 annotationFactory;
    public final ow1 fieldNamingPolicy;
    public final ps1 exclusions;
    /**
     * Set to vc4.a in the constructor. Each kept field is passed to it before its bindings are
     * built.
     */
    public final vc4 excluder;

    public ReflectiveTypeAdapterFactory(a70 constructorFactory, ow1 fieldNamingPolicy, ps1 exclusions, jo2 annotationFactory) {
        this.excluder = vc4.a;
        this.constructorFactory = constructorFactory;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.exclusions = exclusions;
        this.annotationFactory = annotationFactory;
    }

    @Override
    public final jb5 a(cd2 context, bd5 targetType) {
        Class<?> rawType = targetType.a;
        // Primitive types are not Object subtypes, so they get null here.
        if (!Object.class.isAssignableFrom(rawType)) {
            return null;
        }
        sq3 inst = this.constructorFactory.a(targetType);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Interfaces have no instance fields to bind, so they get an adapter with an empty map.
        if (rawType.isInterface()) {
            return new zc4(inst, linkedHashMap);
        }
        Type type = targetType.b;
        bd5 typeToken = targetType;
        Class<?> k = rawType;
        while (k != Object.class) {
            Field[] fields = k.getDeclaredFields();
            int length = fields.length;
            int index = 0;
            while (index < length) {
                Field field = fields[index];
                // Despite their names, these flags are true when the field is kept for that
                // direction. The field is bound if either one is true.
                boolean excludeFromSerialization = this.shouldIncludeField(field, true);
                boolean excludeFromDeserialization = this.shouldIncludeField(field, false);
                if (excludeFromSerialization || excludeFromDeserialization) {
                    this.excluder.a(field);
                    Type fieldType = d.a(typeToken.b, k, field.getGenericType(), new HashMap());
                    zq4 serializedName = field.getAnnotation(zq4.class);
                    List fieldNames;
                    if (serializedName == null) {
                        // Without zq4, fieldNamingPolicy supplies the field's single name.
                        fieldNames = Collections.singletonList(this.fieldNamingPolicy.a(field));
                    } else {
                        String primaryName = serializedName.value();
                        String[] alternates = serializedName.alternate();
                        if (alternates.length == 0) {
                            fieldNames = Collections.singletonList(primaryName);
                        } else {
                            // The primary name comes first, then the alternates in order. Example:
                            // value "id" with alternate {"uid"} gives ["id", "uid"].
                            ArrayList names = new ArrayList(alternates.length + 1);
                            fieldNames = names;
                            names.add(primaryName);
                            for (String alternate : alternates) {
                                names.add(alternate);
                            }
                        }
                    }
                    yc4 preExistingField = null;
                    int i = 0;
                    for (int count = fieldNames.size(); i < count; ++i) {
                        String name = (String) fieldNames.get(i);
                        // Names after the first are bound with the serialization flag cleared, so
                        // only the primary name's binding is marked for writing.
                        if (i != 0) {
                            excludeFromSerialization = false;
                        }
                        bd5 fieldTypeToken = new bd5(fieldType);
                        Class<?> typeClass = fieldTypeToken.a;
                        boolean varDeclared = typeClass != null && typeClass.isPrimitive();
                        io2 annotation = field.getAnnotation(io2.class);
                        jb5 typeAdapter = null;
                        if (annotation != null) {
                            typeAdapter = annotationFactory.a(constructorFactory, context, fieldTypeToken, annotation);
                        }
                        // True only when io2 is present and annotationFactory returned an adapter.
                        // Otherwise the context's adapter is used and the flag is false.
                        boolean annotationPresent = typeAdapter != null;

                        if (typeAdapter == null) {
                            typeAdapter = context.a(fieldTypeToken);
                        }
                        yc4 fieldBinding = new yc4(
                                name,
                                excludeFromSerialization,
                                excludeFromDeserialization,
                                field,
                                annotationPresent,
                                typeAdapter,
                                context,
                                fieldTypeToken,
                                varDeclared
                        );
                        // put returns the binding previously stored under this name, if any, and
                        // preExistingField keeps the first such clash across this field's names.
                        // Example: a subclass already bound "id", so the put for "id" returns that
                        // binding, and it stays recorded even if "uid" is new.
                        yc4 existingBinding = (yc4) linkedHashMap.put(name, fieldBinding);
                        if (preExistingField != null) {
                            existingBinding = preExistingField;
                        }
                        preExistingField = existingBinding;
                    }
                    // The map spans the whole hierarchy, so a superclass field that reuses a
                    // subclass field's name also ends up here.
                    if (preExistingField != null) {
                        MessageFormatter.report(new StringBuilder().append(type), " declares multiple JSON fields named ", preExistingField.a);
                        return null;
                    }
                }
                ++index;
            }
            // Moves to the superclass using the current type token, so k follows the raw class of
            // the resolved generic superclass.
            Type resolvedSuperType = d.a(typeToken.b, k, k.getGenericSuperclass(), new HashMap());
            typeToken = new bd5(resolvedSuperType);
            k = typeToken.a;
        }
        return new zc4(inst, linkedHashMap);
    }

    public final boolean shouldIncludeField(Field field, boolean isSerialize) {
        ps1 exclusions = this.exclusions;
        Class<?> fieldType = field.getType();
        // Throws NullPointerException here if exclusions is null, before any check runs.
        exclusions.getClass();
        // A field whose type is an anonymous or local class is rejected, unless that type is an
        // enum or has the static modifier bit (8).
        if (
                Enum.class.isAssignableFrom(fieldType) ||
                        (fieldType.getModifiers() & 8) != 0 ||
                        (!fieldType.isAnonymousClass() && !fieldType.isLocalClass())
        ) {
            // The list is chosen by direction: a for serialization, b for deserialization. Any
            // entry in the chosen list leads to Failures.unsupported and rejection.
            Iterator strategyIterator = (isSerialize ? exclusions.a : exclusions.b).iterator();
            if (strategyIterator.hasNext()) {
                strategyIterator.next().getClass();
                Failures.unsupported();
                return false;
            }
            // The mask 136 below is 128 + 8, the transient and static modifier bits. Synthetic
            // fields are rejected as well.
            int mod = field.getModifiers();
            // skip static and transient fields
            if ((mod & 136) == 0 && !field.isSynthetic()) {
                Class<?> varType = field.getType();
                if (
                        Enum.class.isAssignableFrom(varType) ||
                                (varType.getModifiers() & 8) != 0 ||
                                (!varType.isAnonymousClass() && !varType.isLocalClass())
                ) {
                    List varStrategies = isSerialize ? exclusions.a : exclusions.b;
                    if (!varStrategies.isEmpty()) {
                        Iterator varIterator = varStrategies.iterator();
                        if (varIterator.hasNext()) {
                            varIterator.next().getClass();
                            Failures.unsupported();
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
