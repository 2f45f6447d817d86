/*
 * Builds a read-only map from each adjustment to its lens-backed properties, using three
 * serialized lens messages. Argument order matters: the first array feeds adaptive tone mapping
 * and the second feeds portrait, both under the adjustments group. The third feeds the watermark
 * under the watermarks group. An empty array, a parse failure or a null descriptor leaves that
 * adjustment out, so the map holds zero to three entries. Insertion order is tone, portrait, then
 * watermark, before ReadOnlyMaps.optimize.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdaptiveToneMappingAdjustment;
import com.belrorix.camerakit.adjustments.PortraitAdjustment;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class AdjustmentsMapper3 implements TripleMapper {
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        NullChecks.checkArgumentNotNull(obj, "t1");
        NullChecks.checkArgumentNotNull(obj2, "t2");
        NullChecks.checkArgumentNotNull(obj3, "t3");
        byte[] bArr = (byte[]) obj3;
        byte[] bArr2 = (byte[]) obj2;
        byte[] bArr3 = (byte[]) obj;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A zero-length array means this lens is absent, and nothing is parsed.
        if (!(bArr3.length == 0)) {
            LensDescriptor2 lensDescriptor2 = null;
            try {
                lensDescriptor2 = LensSessionFactory.create(LensMessage2.parseFrom(bArr3), "adjustments");
            } catch (ProtoParseException unused) {
            }
            // A null value here covers both a ProtoParseException swallowed above and a null
            // returned by the factory; either way the entry is skipped.
            if (lensDescriptor2 != null) {
                linkedHashMap.put(AdaptiveToneMappingAdjustment.INSTANCE, new LensAdjustmentProperties(lensDescriptor2, Collections.singletonMap(AdaptiveToneMappingAdjustment.PROPERTY_AMOUNT, new ValuePair("app://tone_mode/adjustment", ToneAmountEncoder.instance)), "adaptive_tone_mapping", false));
            }
        }
        if (!(bArr2.length == 0)) {
            LensDescriptor2 lensDescriptor22 = null;
            try {
                lensDescriptor22 = LensSessionFactory.create(LensMessage2.parseFrom(bArr2), "adjustments");
            } catch (ProtoParseException unused2) {
            }
            if (lensDescriptor22 != null) {
                linkedHashMap.put(PortraitAdjustment.INSTANCE, new LensAdjustmentProperties(lensDescriptor22, Collections.singletonMap(PortraitAdjustment.PROPERTY_BLUR, new ValuePair("app://portrait_mode/adjustment", AmountBodyEncoder.instance)), "portrait", false));
            }
        }
        if (!(bArr.length == 0)) {
            LensDescriptor2 lensDescriptor23 = null;
            try {
                lensDescriptor23 = LensSessionFactory.create(LensMessage2.parseFrom(bArr), "watermarks");
            } catch (ProtoParseException unused3) {
            }
            if (lensDescriptor23 != null) {
                // Unlike the other two entries, the watermark gets ResourceRefs.DEFAULT instead of
                // a single property mapping, and true as its last argument.
                linkedHashMap.put(WatermarkAdjustment.INSTANCE, new LensAdjustmentProperties(lensDescriptor23, ResourceRefs.DEFAULT, "watermark", true));
            }
        }
        return ReadOnlyMaps.optimize(linkedHashMap);
    }
}
