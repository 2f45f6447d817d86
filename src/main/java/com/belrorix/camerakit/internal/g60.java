package com.belrorix.camerakit.internal;

/** A value the hubs' single-path callbacks pass on. The first commit names the type but calls no member of it. */
public interface g60 {
}
