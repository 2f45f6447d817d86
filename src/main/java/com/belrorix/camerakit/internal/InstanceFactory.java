/*
 * Declares a reflective object factory, plus a check that sends interface and abstract types to
 * throwUnsupported before instantiation.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import unnamed.MediaSdkAdapter;

public abstract class InstanceFactory {
    public abstract Object createInstance(Class clazz) throws IllegalAccessException, InvocationTargetException;

   public static void checkInstantiable(Class clazz) {
       final int modifiers = clazz.getModifiers();

       // Interfaces also carry the abstract modifier, so this test must come first for the
       // interface message to be chosen.
       if (Modifier.isInterface(modifiers)) {
           MediaSdkAdapter.throwUnsupported("Interface can't be instantiated! Interface name: ".concat(clazz.getName()));
       } else if (Modifier.isAbstract(modifiers)){
           MediaSdkAdapter.throwUnsupported("Abstract class can't be instantiated! Class name: ".concat(clazz.getName()));
       }

   }
}
