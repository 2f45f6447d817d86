/*
 * Converts a list of lens descriptors into a layer-application result. When the list has at least
 * one lens, only the first is used: it becomes an asynchronously loading lens session, which is
 * paired with the layer's data and applied through the registry's listener. When the list is
 * empty, the layer id is logged and a single empty value is returned instead.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;

public final class LensLayerLensCoreTransformer implements ValueMapper {
  public final LensListRegistry layerRepository;
  public final LensLayerDescriptor lensLayer;

  public LensLayerLensCoreTransformer(
      LensListRegistry layerRepository, LensLayerDescriptor lensLayer) {
    this.layerRepository = layerRepository;
    this.lensLayer = lensLayer;
  }

  @Override
  public final Object apply(Object lenses) {
    // The cast is unchecked, so any non-List input throws ClassCastException before the null check
    // runs.
    var lenses1 = (List<? extends LensDescriptor2>) lenses;
    Preconditions.checkParameterNotNull(lenses1, "lenses");
    if (!lenses1.isEmpty()) {
      var lensCore = LensSessionFactory.create(ListSorter.first(lenses1), LensLoadMode.ASYNC, null, 62);
      var lensLayerItem =
              new LensLayerItem(lensCore, ((LensLayerInfo) lensLayer).layerData);
      var modeFlag = Collections.singletonList(lensLayerItem);
      Preconditions.checkExpressionNotNull(modeFlag, "singletonList(...)");
      return UnitFunctions.applyLayers(layerRepository.listener, modeFlag);
    } else {
      Logger3.INSTANCE.log(
              "LensLayerLensCoreTransformer",
              "Unable to apply layer "
              + ((LensLayerInfo) lensLayer).layerId
              + ". Lens is not present in lensRepository.");
      // An empty list is not treated as an error; the caller still receives a value.
      return ReactiveSource.single(EmptyLensValue.INSTANCE);
    }
  }
}
