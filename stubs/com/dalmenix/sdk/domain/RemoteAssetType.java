// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the kinds of asset a lens may fetch while it runs.
package com.dalmenix.sdk.domain;

public enum RemoteAssetType {
    STATIC, USER_GENERATED, USER_GENERATED_V2, REMOTE_MEDIA_BY_URL, URL, DEVICE_DEPENDENT, BITMOJI_DYNAMIC_ASSET
}
