// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine's resolver of the resources lenses name.
package com.dalmenix.sdk.io;

public interface ResourceResolver {
}
