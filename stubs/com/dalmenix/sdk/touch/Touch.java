// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// a touch the engine passes to lenses.
package com.dalmenix.sdk.touch;

public final class Touch {
    public enum State { BEGAN, ENDED, CANCELED }

    private Touch() {
    }
}
