/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's backing array, by position from 0 up to
 * a size captured at construction, allowing one remove after each next.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, MutableIteratorMarker {
	public int index;
	public boolean canRemove;
	/**
	 * Copied once at construction and changed only by remove, so size changes that other code
	 * makes to the source are not seen.
	 */
	public int size;
	public int kind;
	public Object source;

	public ElementIterator(IndexedMap map, int kind) {
		this(map.size);
		this.kind = kind;
		this.source = map;
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.size;
	}

	@Override
	public final Object next() {
		if (hasNext()) {
			int index = this.index;
			Object element;
			// kind 0 walks keys, kind 1 values, otherwise set elements
			switch (this.kind) {
				case 0:
					element = ((IndexedMap) this.source).keyAt(index);
					break;
				case 1:
					element = ((IndexedMap) this.source).valueAt(index);
					break;
				default:
					element = ((IndexedSet) this.source).array[index];
					break;
			}
			this.index++;
			this.canRemove = true;
			return element;
		}
		IteratorErrors.noSuchElement();
		return null;
	}

	@Override
	public final void remove() {
		if (this.canRemove) {
			// Steps back to the element last returned: after next returns index 2, index is 3, so
			// remove deletes position 2 and leaves index at 2, where next reads again.
			int index = this.index - 1;
			this.index = index;
			switch (this.kind) {
				case 0:
					((IndexedMap) this.source).removeAt(index);
					break;
				case 1:
					((IndexedMap) this.source).removeAt(index);
					break;
				default:
					((IndexedSet) this.source).removeAt(index);
					break;
			}
			this.size--;
			this.canRemove = false;
			return;
		}
		Preconditions.illegalState("Call next() before removing an element.");
	}

	public ElementIterator(IndexedSet set) {
		this(set.size);
		this.kind = 2;
		this.source = set;
	}

	public ElementIterator(final int size) {
		this.size = size;
	}
}
