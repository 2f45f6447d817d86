/*
 * Collects implementations in three passes: instances from ServiceLoader, then hard-coded classes
 * not already found, then a filter that keeps those the accessor calls available. The kept ones
 * are sorted by descending priority and returned as an unmodifiable list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Finds the implementations of a service: those the service loader finds plus the hard-coded
 * classes (made through their no-argument constructors), keeping the available ones, highest
 * priority first.
 */
public final class ServiceLoaderHelper {
    /** Tells whether a found implementation can be used and how it ranks. */
    public interface PriorityAccessor<T> {
        boolean isAvailable(T provider);

        int getPriority(T provider);
    }

    private ServiceLoaderHelper() {
    }

    public static <T> List<T> loadAll(Class<T> service, List<Class<?>> hardcoded, ClassLoader classLoader,
            PriorityAccessor<T> priorityAccessor) {
        List<T> candidates = new ArrayList<>();
        try {
            // Iteration can throw ServiceConfigurationError part-way. Candidates gathered before
            // the error are kept, and the error is only logged.
            for (T candidate : ServiceLoader.load(service, classLoader)) {
                candidates.add(candidate);
            }
        } catch (ServiceConfigurationError error) {
            Logger3.INSTANCE.warn("ServiceLoaderHelper", error, "Service loader failed for " + service.getName());
        }
        for (Class<?> type : hardcoded) {
            // Hard-coded classes that do not implement the service are skipped without notice.
            if (!service.isAssignableFrom(type)) {
                continue;
            }
            boolean found = false;
            for (T candidate : candidates) {
                // Matching uses the exact class, so a subclass of a class already found is still
                // instantiated.
                if (candidate.getClass() == type) {
                    found = true;
                    break;
                }
            }
            if (found) {
                continue;
            }
            try {
                candidates.add(service.cast(type.getConstructor().newInstance()));
            } catch (ReflectiveOperationException | RuntimeException error) {
                // Unlike a loader failure, a hard-coded class that cannot be built aborts the
                // whole call. This happens with no public no-argument constructor or with a
                // constructor that throws.
                throw new ServiceConfigurationError("Provider " + type.getName() + " could not be instantiated", error);
            }
        }
        List<T> available = new ArrayList<>();
        for (T candidate : candidates) {
            if (priorityAccessor.isAvailable(candidate)) {
                available.add(candidate);
            }
        }
        // Example: priorities 1, 5 and 3 come out as 5, 3, 1. List.sort is stable, so equal
        // priorities keep discovery order, with loader results before hard-coded ones.
        available.sort(Collections.reverseOrder(Comparator.comparingInt(priorityAccessor::getPriority)));
        return Collections.unmodifiableList(available);
    }
}
