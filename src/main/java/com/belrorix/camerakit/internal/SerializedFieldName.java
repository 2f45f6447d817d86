/*
 * Runtime-retained annotation giving a field's serialized name plus alternate names, which default
 * to none.
 */
package com.belrorix.camerakit.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedFieldName {
    String[] alternate() default {};

    String value();
}
