package com.belrorix.camerakit.internal;

/** Key of an item that a ranking policy scores. */
public interface ItemKey {
}
