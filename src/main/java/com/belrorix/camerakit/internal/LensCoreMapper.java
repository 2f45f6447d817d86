/*
 * Maps a LensContext2 either to its core value or to an event stream about one lens, choosing by
 * whether lensCoreSource was set. The no-argument constructor leaves every field null or zero, so
 * the shared INSTANCE always takes the core-value branch.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreMapper implements ValueMapper {

  public static final LensCoreMapper INSTANCE = new LensCoreMapper();

    public final LensCoreComponent lensCoreSource;
    public final LensId requestSource;
    public final long timeoutMillis;

    public LensCoreMapper() {
        this(null, null, 0L);
    }

    public LensCoreMapper(LensCoreComponent component, LensId lensId, long timeoutMillis) {
        super();
        this.lensCoreSource = component;
        this.requestSource = lensId;
        this.timeoutMillis = timeoutMillis;
    }

  /** INSTANCE maps a lens core to its core; one made for a lens id waits for that lens's event. */
  @Override
  public final Object apply(Object value) {
    if (this.lensCoreSource == null) {
      LensContext2 lensCore = (LensContext2) value;
      Intrinsics.d(lensCore, "lensCore");
      return lensCore.getCore().getValue();
    }
        LensContext2 lensCore = (LensContext2) value;
        RuntimeChecks.checkNotNullParameter(lensCore, "lensCore");
        // Keeps the processor's events for requestSource, maps them, and merges them with the
        // component's scope events. first(Boolean.FALSE) supplies false as the fallback value, and
        // LensTimeoutMapper then applies the stored timeout.
        return lensCore.processor().events().filter(new LensIdMatcher(this.requestSource)).map(LensEventMapper.INSTANCE).mergeWith(this.lensCoreSource.scope.map(ScopeEventMapper.INSTANCE))
                .first(Boolean.FALSE)
                .map(new LensTimeoutMapper(this.lensCoreSource, this.timeoutMillis));
  }
}
