/*
 * Maps a lens descriptor to an optional that holds its first manifest item whose id equals the
 * stored lens id.
 */
package com.belrorix.camerakit.internal;

/**
 * Finds the item inside {@link LensDescriptor} whose lens id matches {@link #lensId}.
 */
public final class LensItemFinder implements ValueMapper {
  public final LensId lensId;

  public LensItemFinder(LensId lensId) {
    this.lensId = lensId;
  }

  @Override
  public final Object apply(Object value) {
    LensDescriptor2 lens = (LensDescriptor2) value;
    Preconditions.checkNotNullParameter(lens, "lens");
    LensId lensId = this.lensId;
    // The linear scan returns on the first match, so with duplicate ids the earliest item wins; an
    // empty list or no match yields EmptyValue.INSTANCE.
    for (Object element : lens.items) {
      AssetsManifestItem item = (AssetsManifestItem) element;
      if (Preconditions.areEqual(item.id, lensId)) {
        return OptionalValue.of(item);
      }
    }
    return EmptyValue.INSTANCE;
  }
}
