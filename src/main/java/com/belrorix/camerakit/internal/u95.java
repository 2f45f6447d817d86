package com.belrorix.camerakit.internal;

/** A player value that the hubs' listener cases pass to ft1. The first commit names the type but calls no member of it. */
public interface u95 {
}
