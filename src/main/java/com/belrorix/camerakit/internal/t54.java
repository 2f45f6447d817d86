package com.belrorix.camerakit.internal;

/**
 * A player position (the old or new one of a position discontinuity), as the event dispatchers
 * name it. The first commit names the type but calls no member of it.
 */
public interface t54 {
}
