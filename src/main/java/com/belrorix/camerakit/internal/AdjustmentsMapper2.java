/*
 * Turns the adjustment properties of a lens into a subscription that drives an adjustment
 * controller for that lens. apply casts its input and hands it to createController. With no
 * converters it uses the no-op controller; otherwise it builds or reuses a per-adjustment map of
 * property names to message providers, kept in the registry's shared concurrent map. The
 * controller is then paired with the lens on each emission of the registry's lens stream, and the
 * result is consumed by a tracking consumer.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MapRelayProvider;

public final class AdjustmentsMapper2 implements ValueMapper {
    public final AdjustmentsRegistry registry;
    public final AdjustmentsComponent.Adjustment adjustment;

    public AdjustmentsMapper2(
        final AdjustmentsRegistry registry,
        final AdjustmentsComponent.Adjustment adjustment
    ) {
        this.registry = registry;
        this.adjustment = adjustment;
    }

    @Override 
    public Object apply(final Object any) {
        final LensAdjustmentProperties lensAdjustmentProperties = 
            (LensAdjustmentProperties) any;
        return createController(lensAdjustmentProperties);
    }

    /**
     * The converter map decides the controller: an empty map gives the shared no-op controller and
     * leaves the registry untouched.
     */
    public SubscriptionConsumer createController(final LensAdjustmentProperties lensAdjustmentProperties) {
        Preconditions.checkNotNull(lensAdjustmentProperties, "lensAdjustmentProperties");
        final LensDescriptor2 lens = lensAdjustmentProperties.lens;
        final boolean renderAboveLens = lensAdjustmentProperties.renderAboveLens;
        final Map converters = lensAdjustmentProperties.converters;

        final AdjustmentsComponent.Adjustment.Controller controller;
        if (converters.isEmpty()) {
            controller = AdjustmentsComponent.Adjustment.Controller.Noop.INSTANCE;
        } else {
            ConcurrentHashMap controllers = registry.controllers;
            AdjustmentsComponent.Adjustment key = adjustment;
            // The registry map is keyed by adjustment, so an earlier call for the same adjustment
            // supplies the provider map here.
            Object existingControllers = controllers.get(key);

            if (existingControllers == null) {
                Iterable entries = converters.entrySet();
                // Capacity is derived from the converter count by MapsKt.calculateCapacity and is
                // floored at 16, so small converter sets still get 16 slots.
                int capacity = MapsKt.calculateCapacity(CollectionSizes.sizeOf(entries));
                LinkedHashMap<String, MessageProvider> newControllers = new LinkedHashMap<>(
                    capacity < 16 ? 16 : capacity
                );

                for (Object rawEntry : (Iterable<Map.Entry>) entries) {
                    Map.Entry entry = (Map.Entry) rawEntry;
                    // Keys come from the first part of each converter's pair value, not from the
                    // entry key; two converters with the same name share one provider.
                    String propertyName = (String) ((Pair) entry.getValue()).first;
                    newControllers.put(propertyName, new MessageProvider());
                }

                // putIfAbsent settles races: if another thread stored a map first, that map is
                // used and the one built here is dropped, so every controller for a key sees the
                // same providers.
                Object previousValue = controllers.putIfAbsent(key, newControllers);
                existingControllers = previousValue == null ? newControllers : previousValue;
            }

            Map rawControllers = (Map) existingControllers;
            controller = new AdjustmentsController(
                converters,
                new MapRelayProvider(rawControllers, 1)
            );
        }
        // Each lens emission is mapped through ControllerMapper with this lens and controller, and
        // the subscription returned here is what apply yields.
        return registry.components.lensesObservable
            .map(new ControllerMapper(lens, controller))
            .subscribe(new TrackingOutputConsumer(renderAboveLens, registry, lens));
    }

    /**
     * Looks a relay up by key in the given map and returns null when nothing is stored under that
     * key.
     */
    public static final ValueRelay findEntry(Map map, String key) {
        Preconditions.checkNotNull(key, "uri");
        ValueRelay value = (ValueRelay) map.get(key);
        return value;
    }
}
