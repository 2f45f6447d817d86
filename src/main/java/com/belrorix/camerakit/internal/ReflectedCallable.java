package com.belrorix.camerakit.internal;

/** A property reference as reflection sees it: reads the property from a receiver. */
public interface ReflectedCallable {
    Object getProperty(Object receiver);
}
