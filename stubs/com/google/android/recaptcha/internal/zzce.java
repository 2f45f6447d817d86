// Stand-in for a failure type inside the reCAPTCHA SDK (not served): the project only names it in
// TaggedDispatcher's throw helpers, which build it from two codes and a cause (only the cause is kept).
package com.google.android.recaptcha.internal;

public class zzce extends Exception {
    public zzce(int code, int detail, Throwable cause) {
        super(cause);
    }
}
