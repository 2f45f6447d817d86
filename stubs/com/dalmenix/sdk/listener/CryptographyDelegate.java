// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the host's cryptography for lenses that encrypt what they store.
package com.dalmenix.sdk.listener;

public interface CryptographyDelegate {
}
