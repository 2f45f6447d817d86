/*
 * Read-only ListIterator over an ImmutableStringList's backing list, starting at the given index.
 * Navigation goes straight to the delegate, with each element cast to String. add, set and remove
 * always throw UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package com.belrorix.camerakit.internal;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

	public final ListIterator delegate;

	public StringListIterator(
		ImmutableStringList list,
		int i
	) {
		// The backing list's listIterator checks the start index and throws
		// IndexOutOfBoundsException outside 0 to size.
		this.delegate = list.backingList.listIterator(i);
	}

	@Override
	public final void add(Object obj) {
		// The cast runs before the throw, so a non-String argument fails with ClassCastException
		// rather than UnsupportedOperationException.
		String str = (String) obj;
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean hasNext() {
		return this.delegate.hasNext();
	}

	@Override
	public final boolean hasPrevious() {
		return this.delegate.hasPrevious();
	}

	@Override
	public final Object next() {
		return (String) this.delegate.next();
	}

	@Override
	public final int nextIndex() {
		return this.delegate.nextIndex();
	}

	@Override
	public final Object previous() {
		return (String) this.delegate.previous();
	}

	@Override
	public final int previousIndex() {
		return this.delegate.previousIndex();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void set(Object obj) {
		// As in add, a non-String argument fails with ClassCastException first.
		String str = (String) obj;
		throw new UnsupportedOperationException();
	}
}
