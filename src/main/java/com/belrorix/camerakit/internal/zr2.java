package com.belrorix.camerakit.internal;

/**
 * A lazily computed value under its short name: Kotlin's {@link kotlin.Lazy}, as SafeLazy implements
 * it and ObservableUtils reads it (getValue()).
 */
public interface zr2 extends kotlin.Lazy {
}
