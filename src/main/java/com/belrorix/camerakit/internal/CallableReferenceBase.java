package com.belrorix.camerakit.internal;

/**
 * A callable reference (Kotlin's {@code CallableReference} as its subclasses use it): the bound
 * receiver, the declaring class, the callable's name and JVM signature, and the reflected callable
 * once one has been computed.
 */
public abstract class CallableReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean ownerIsPackage;
    /** Computed on first use by the subclass; null until then. */
    public transient ReflectedCallable reflected;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean ownerIsPackage) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.ownerIsPackage = ownerIsPackage;
    }

    /** The declaring container: the owner's Kotlin package for top-level callables, else its Kotlin class. */
    public Object getOwner() {
        if (this.owner == null) {
            return null;
        }
        return this.ownerIsPackage
                ? kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(this.owner)
                : kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.owner);
    }

    public abstract ReflectedCallable getReflected();
}
