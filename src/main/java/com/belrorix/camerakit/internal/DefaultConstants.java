package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.Locale;

/** The Accept-Language header value of the session's remote calls: the default locale's tag. */
public final class DefaultConstants implements Provider {
    @Override
    public Object get() {
        return Locale.getDefault().toLanguageTag();
    }
}
