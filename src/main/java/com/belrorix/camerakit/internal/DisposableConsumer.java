/*
 * Takes each Disposable it receives and, after a null check, passes it to DisposableSlots.replace
 * together with the disposable slot of the shared AtomicDisposable3.
 */
package com.belrorix.camerakit.internal;

public final class DisposableConsumer implements ResultConsumer {
	public final AtomicDisposable3 disposableSet;
	
	public DisposableConsumer(final AtomicDisposable3 disposableSet) {
		super();
		this.disposableSet = disposableSet;
	}
	
	@Override
	public final void accept(final Object o) {
		final Disposable disposable = (Disposable)o;
		Preconditions.checkNotNullParameter(disposable, "it");
		DisposableSlots.replace(this.disposableSet.disposable, disposable);
	}
}
