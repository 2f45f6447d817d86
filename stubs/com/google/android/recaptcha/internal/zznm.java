// Stand-in for a failure type inside the reCAPTCHA SDK (not served): the project only names it in
// TaggedDispatcher's throw helpers, which build it from a message.
package com.google.android.recaptcha.internal;

public class zznm extends java.io.IOException {
    public zznm(String message) {
        super(message);
    }
}
