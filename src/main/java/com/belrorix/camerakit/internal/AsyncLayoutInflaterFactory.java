package com.belrorix.camerakit.internal;

/**
 * Makes the asynchronous layout inflater for a context: create(context) gives an
 * {@link unnamed.AsyncInflater}. ViewStubInflater takes the same factory as a {@link ResultCallback3}.
 */
public interface AsyncLayoutInflaterFactory extends ResultCallback3 {
}
