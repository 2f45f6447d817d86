/*
 * Creates a new instance on each supply call by invoking the stored constructor with no arguments.
 * A null argument array is accepted for a constructor with no parameters.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import unnamed.MediaSdkAdapter;

public final class ReflectiveConstructorFactory implements ValueSupplier {
	public final Constructor constructor;

	public ReflectiveConstructorFactory(final Constructor constructor) {
		super();
		this.constructor = constructor;
	}

	@Override
	public final Object supply() {
		try {
      return this.constructor.newInstance((Object[]) null);
		}
		catch (InstantiationException ex) {
			MediaSdkAdapter.throwRuntimeWithCause("Failed to invoke ", this.constructor, " with no args", ex);
		}
		catch (InvocationTargetException ex) {
			// The constructor's own exception is unwrapped from InvocationTargetException and
			// passed on as the cause.
			ExceptionHelper.throwRuntime("Failed to invoke " + this.constructor + " with no args", ex.getTargetException());
		}
		catch(IllegalAccessException ex) {
			Logger2.throwWrapped(ex);
		}
    return null;
	}
}
