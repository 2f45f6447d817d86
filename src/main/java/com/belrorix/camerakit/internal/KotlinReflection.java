/*
 * Chooses a reflection factory once, at class initialization, and builds Kotlin type references
 * for Java classes. The full Kotlin reflection implementation is loaded by name and used when it
 * is present and castable to Placeholder. Otherwise a plain Placeholder is used.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.ClassReference;

import java.util.Collections;
import java.util.List;

public abstract class KotlinReflection {
  public static final Placeholder reflectionFactory;

  /**
   * Returns a non-nullable type for the class with no type arguments. The result is the same
   * whichever factory was chosen.
   */
  public static kotlin.reflect.KType createKotlinClass(Class javaClass) {
    reflectionFactory.getClass();
    ClassReference kClassRef = new ClassReference(javaClass);
    List emptyList = Collections.EMPTY_LIST;
    return new kotlin.jvm.internal.TypeReference(kClassRef, emptyList, false);
  }

  static {
    Placeholder factory = null;
    Class<?> reflectionFactoryClass = null;
    try {
      reflectionFactoryClass = Class.forName(
          "kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
      factory = (Placeholder) reflectionFactoryClass.newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
      // Full Kotlin reflection is optional; fall back to the default factory.
    }
    reflectionFactory = factory == null ? new Placeholder() : factory;
  }
}
