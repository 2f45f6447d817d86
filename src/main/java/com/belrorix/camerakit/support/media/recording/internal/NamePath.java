/*
 * Dotted name built from a PathRoot and a list of segments; the Set given to the constructor is
 * not stored. Equality compares the root and then each segment in order, while hashCode hashes the
 * toString text.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import unnamed.ObjectUtils;

public final class NamePath {
	public final List segments;
	public final PathRoot root;

	@Override
	public final String toString() {
		// A limit of -1 joins every segment, so root name cam with segments [a, b] gives
		// "cam.a.b".
		return root.name + "." + CollectionsKt.joinToString(segments, ".", "", "", -1, "...", null);
	}

	public NamePath(PathRoot root, List segments, Set set) {
		this.root = root;
		this.segments = segments;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NamePath)) {
			return false;
		}
		PathRoot ownRoot = root;
		PathRoot otherRoot = (PathRoot) ((NamePath) other).root;
		if (!ObjectUtils.areEqual(ownRoot, otherRoot)) {
			return false;
		}
		// Sizes are compared first, so the index walk below never reads past the other list.
		if (segments.size() != ((List) ((NamePath) other).segments).size()) {
			return false;
		}
		int size = segments.size();
		int index = 0;
		while (index < size) {
			int next = index + 1;
			Object segment = segments.get(index);
			Object otherSegment = ((List) ((NamePath) other).segments).get(index);
			if (!ObjectUtils.areEqual(segment, otherSegment)) {
				return false;
			}
			index = next;
		}
		return true;
	}

	public final int hashCode() {
		return toString().hashCode();
	}
}
