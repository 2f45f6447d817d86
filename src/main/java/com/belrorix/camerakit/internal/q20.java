package com.belrorix.camerakit.internal;

/**
 * The emitter of a created completable, as the hubs' completable cases name it. The first commit
 * names the type but calls no member of it; its users take it as a {@link ResultCallback2}.
 */
public interface q20 {
}
