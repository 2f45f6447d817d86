// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// asked by the engine when a lens wants geographic data.
package com.dalmenix.sdk.listener;

public interface GeoDataListener {
    void requestGeoData();
}
