// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the default way of loading a native component; with no native libraries there is nothing to load.
package com.belrorix.nloader.android;

public class DefaultLoadComponentDelegate {
}
