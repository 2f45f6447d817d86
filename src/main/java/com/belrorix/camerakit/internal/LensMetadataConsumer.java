/*
 * Answers a feature-metadata query from a list of lenses. Only the first lens is examined: its
 * Camera Kit extras are looked up, and the metadata entries whose keys are among the queried
 * features are copied into a new map. The consumer then receives Result.Some with that map, or
 * Result.None when the list is empty, the lens has no extras or no metadata, or no key matches.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.ClassReference;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensFeatureMetadataRepository;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LensMetadataConsumer implements b70 {
    public final com.belrorix.camerakit.common.Consumer consumer;
    public final LensFeatureMetadataRepository.QueryCriteria criteria;

    public LensMetadataConsumer(LensFeatureMetadataRepository.QueryCriteria queryCriteria, com.belrorix.camerakit.common.Consumer consumer) {
        this.consumer = consumer;
        this.criteria = queryCriteria;
    }

    public final void deliverLenses(List list) {
        en2.d(list, "lenses");

        // Any lenses after the first are ignored.
        LensDescriptor2 lens = (LensDescriptor2) (list.isEmpty() ? null : list.get(0));
        Map metadata = null;

        if (lens != null) {
            LensFeatureMetadataRepository.QueryCriteria query = this.criteria;
            ResultFactory factory = lens.extras;
            uc4.a.getClass();
            CameraKitLensExtras extensions = (CameraKitLensExtras) factory.create(new ClassReference(CameraKitLensExtras.class));

            if (extensions != null) {
                Map lensMetadata = extensions.featuresMetadata;
                if (lensMetadata != null) {
                    // The LinkedHashMap keeps the extras' iteration order for the entries that are
                    // kept.
                    metadata = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) lensMetadata.entrySet()) {
                        String feature = (String) entry.getKey();
                        // The criteria is cast to LensIdWithFeatures here, so any other
                        // QueryCriteria type fails with ClassCastException, but only once a lens
                        // with metadata entries is reached.
                        if (((LensFeatureMetadataRepository.QueryCriteria.LensIdWithFeatures) (Object) query).getFeatures().contains(feature)) {
                            metadata.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        }

        // Example: metadata {a=1, b=2} queried with features {b, c} yields Some({b=2}), while
        // features {c} alone yields None.
        if (metadata == null || metadata.isEmpty()) {
            this.consumer.accept(LensFeatureMetadataRepository.Result.None.INSTANCE);
        } else {
            this.consumer.accept((LensFeatureMetadataRepository.Result) new LensFeatureMetadataRepository.Result.Some(metadata));
        }
    }


    @Override
    public void accept(Object o) {
        deliverLenses((List<LensDescriptor2>) o);
    }
}
