// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// receives the errors raised in the engine's native code.
package com.dalmenix.sdk.listener;

import com.dalmenix.sdk.exception.DalmenixSdkException;

public interface DalmenixNativeExceptionListener {
    void onExceptionInNativeCode(DalmenixSdkException exception);
}
