/*
 * Property reference for the uri getter of UriSource, with no bound receiver; getProperty calls
 * the subclass's invokeGetter. Equality uses owner, name, signature and receiver. hashCode
 * combines signature, name and owner, so equal references hash alike. Because getReflected returns
 * this, toString falls back to a fixed text.
 */
package com.belrorix.camerakit.internal;

public abstract class UriPropertyReference extends CallableReferenceBase implements ResultCallback3, ReflectedCallable {
    public final boolean isTopLevel;

    public UriPropertyReference() {
        // The arguments are the receiver, the owner class, the property name, the JVM getter
        // signature and a false flag.
        super(NoReceiver.INSTANCE, UriSource.class, "uri", "getUri()Lcom/belrorix/camerakit/common/Uri;", false);
        this.isTopLevel = false;
    }

    @Override
    public final Object getProperty(Object obj) {
        return invokeGetter(obj);
    }

    @Override
    public final ReflectedCallable getReflected() {
        // Touches the reflection factory, then returns this rather than a separate reflected
        // object.
        KotlinReflection.reflectionFactory.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        ReflectedCallable target = this;
        if (obj == this) {
            return true;
        }
        boolean sameType = obj instanceof UriPropertyReference;
        if (sameType) {
            CallableReferenceBase other = (UriPropertyReference) obj;
            return getOwner().equals(other.getOwner()) && this.name.equals(other.name) && this.signature.equals(other.signature) && Preconditions.areEqual(this.receiver, other.receiver);
        }
        if (sameType) {
            if (!this.isTopLevel) {
                target = this.reflected;
                if (target == null) {
                    target = getReflected();
                    this.reflected = target;
                }
            }
            return obj.equals(target);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode() + HashCodes.combine(this.name, getOwner().hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        ReflectedCallable reflected;
        if (this.isTopLevel) {
            reflected = this;
        } else {
            reflected = this.reflected;
            if (reflected == null) {
                reflected = getReflected();
                this.reflected = reflected;
            }
        }
        // With isTopLevel false and nothing else cached, the cached value becomes this, so
        // toString returns "property uri (Kotlin reflection is not available)".
        if (reflected != this) {
            return reflected.toString();
        }
        return StringFieldFormatter.appendWithSuffix(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }

    public abstract MediaSource2 invokeGetter(Object obj);
}
