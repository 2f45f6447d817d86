/*
 * Chooses how to create an instance for a TypeToken and returns that choice as a ValueSupplier. A
 * registered InstanceCreator keyed by the exact Type wins, then one keyed by the raw class, and
 * either is called with the full type each time the supplier runs. Otherwise a declared
 * no-argument constructor is used through reflection, made accessible when needed. Failing that,
 * collection and map interfaces get a default implementation factory, and any other type goes to
 * FallbackInstanceFactory.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.reflect.ReflectionAccessor;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class InstanceConstructorFactory {
    public final Map instanceCreators;
    public final ReflectionAccessor reflectionAccessor = ReflectionAccessor.getInstance();

    public InstanceConstructorFactory(Map instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public final ValueSupplier createConstructor(TypeToken typeToken) {
        Type type = typeToken.type;
        Class<?> clazz = typeToken.rawType;
        // The exact Type is tried first, so a creator registered for List<String> takes precedence
        // over one registered for List.
        Object creatorForType = instanceCreators.get(type);
        if (creatorForType == null) {
            Object creatorForClass = instanceCreators.get(clazz);
            if (creatorForClass == null) {
                Constructor<?> defaultConstructor;
                ReflectiveConstructorFactory constructor = null;
                try {
                    // Null parameter types ask for the no-argument constructor; interfaces have
                    // none and throw NoSuchMethodException, which is swallowed so the collection
                    // and map defaults below can apply.
                    defaultConstructor = clazz.getDeclaredConstructor((Class[]) null);
                    if (!defaultConstructor.isAccessible()) {
                        reflectionAccessor.makeAccessible(defaultConstructor);
                    }
                    constructor = new ReflectiveConstructorFactory(defaultConstructor);
                } catch (NoSuchMethodException ignored) {
                }
                if(constructor != null) {
                    return constructor;
                }

                ValueSupplier decidedSupplier = null;
                // More specific interfaces are tested before broader ones, because a SortedSet is
                // also a Set and a Collection; only the first matching branch applies.
                if (Collection.class.isAssignableFrom(clazz)) {
                    if (SortedSet.class.isAssignableFrom(clazz)) {
                        decidedSupplier = new SortedSetFactory();
                    } else if (EnumSet.class.isAssignableFrom(clazz)) {
                        decidedSupplier = new EnumSetFactory(type);
                    } else if (Set.class.isAssignableFrom(clazz)) {
                        decidedSupplier = new LinkedSetFactory();
                    } else if (Queue.class.isAssignableFrom(clazz)) {
                        decidedSupplier = new QueueFactory();
                    } else {
                        decidedSupplier = new ArrayListFactory();
                    }
                } else if (Map.class.isAssignableFrom(clazz)) {
                    // ConcurrentNavigableMap extends both ConcurrentMap and SortedMap, so it has
                    // to be tested before either of them.
                    if (ConcurrentNavigableMap.class.isAssignableFrom(clazz)) {
                        decidedSupplier = new ConcurrentNavigableMapFactory();
                    } else if (ConcurrentMap.class.isAssignableFrom(clazz)) {
                        decidedSupplier = new ConcurrentMapFactory();
                    } else if (SortedMap.class.isAssignableFrom(clazz)) {
                        decidedSupplier = new SortedMapFactory();
                    } else if (type instanceof ParameterizedType && !String.class.isAssignableFrom(new TypeToken(((ParameterizedType) type).getActualTypeArguments()[0]).rawType)) {
                        decidedSupplier = new LinkedHashMapFactory();
                    } else {
                        decidedSupplier = new StringKeyMapFactory();
                    }
                }
                if(decidedSupplier != null) {
                    return decidedSupplier;
                }
                // Reached for types that are neither collections nor maps and have no no-argument
                // constructor.
                return new FallbackInstanceFactory(clazz, type);
            } else {
                return () -> ((InstanceCreator) creatorForClass).createInstance(type);
            }
        } else {
            return () -> ((InstanceCreator) creatorForType).createInstance(type);
        }
    }

    @Override
    public final String toString() {
        return instanceCreators.toString();
    }
}
