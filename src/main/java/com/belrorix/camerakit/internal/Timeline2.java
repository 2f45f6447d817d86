/*
 * Mutable record of a timeline window that holds a uid, a media entry, live settings, and
 * position, duration and period-index fields, with value equality, a matching hash and restoring
 * from a Bundle. New instances start with the placeholder uid and the default entry. set
 * overwrites every field and clears the placeholder flag, and fromBundle goes through set and then
 * restores that flag. Bundle keys are small ints written in base 36.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import unnamed.MediaSdkAdapter;
import unnamed.ThrowingDispatcher;

public final class Timeline2 implements Signal {
	/**
	 * The UID a new instance starts with.
	 */
	public static final Object PLACEHOLDER_UID = new Object();

	/**
	 * The UID given to instances restored from a bundle.
	 */
	public static final Object PLACEHOLDER_PERIOD_UID = new Object();

	/**
	 * Shared entry used by new instances and whenever set gets a null media item. Its first
	 * argument is a timeline class name string, and its location is built from Uri.EMPTY.
	 */
	public static final MediaEntry DEFAULT_TIMELINE;

	public static final BundleParser CREATOR;

	static {
		PlaybackState clippingState = new PlaybackState();
		SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
		ArraySequence emptySequence = ArraySequence.EMPTY;
		List emptyList = Collections.EMPTY_LIST;
		ArraySequence streamKeys = ArraySequence.EMPTY;
		Uri uri = Uri.EMPTY;
		// Uri.EMPTY is not null, so this always builds a location with no second value and empty
		// stream keys.
		MediaLocation localConfiguration = uri != null ? new MediaLocation(uri, null, streamKeys) : null;
		DEFAULT_TIMELINE =
				new MediaEntry(
						"com.google.android.exoplayer2.Timeline",
						new PlaybackStateSnapshot(clippingState),
						localConfiguration,
						new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
								-3.4028235E38F, -3.4028235E38F),
						MediaDetails.EMPTY);
		CREATOR = new ThrowingDispatcher(27);
	}

	public Object uid;

	public MediaEntry mediaItem;

	public Object manifest;

	/**
	 * Milliseconds, and Long.MIN_VALUE + 1 when the key is absent from a restored bundle;
	 * windowStartTimeMs follows the same rule.
	 */
	public long presentationStartTimeMs;

	public long windowStartTimeMs;

	public boolean isSeekable;

	public boolean isDynamic;

	public boolean hasLiveConfiguration;

	public LiveSettings liveConfiguration;

	/**
	 * set clears this flag, and fromBundle is the only method here that sets it again, from the
	 * bundle.
	 */
	public boolean isPlaceholder;

	/**
	 * Microseconds, like durationUs, positionUs and positionInFirstPeriodUs.
	 */
	public long defaultPositionUs;

	public long durationUs;

	public long positionUs;

	public int firstPeriodIndex;

	public int lastPeriodIndex;

	public long positionInFirstPeriodUs;

	/**
	 * Creates an instance with uid {@link #PLACEHOLDER_UID} and media item {@link #DEFAULT_TIMELINE}.
	 */
	public Timeline2() {
		uid = PLACEHOLDER_UID;
		mediaItem = DEFAULT_TIMELINE;
	}

	public static Timeline2 fromBundle(Bundle bundle) {
		// Keys are Integer.toString(n, 36), so fields 1 to 9 use "1" to "9" and fields 10 to 13
		// use "a" to "d". For example, positionUs is read from "a".
		Bundle mediaItemBundle = bundle.getBundle(Integer.toString(1, Character.MAX_RADIX));
		MediaEntry mediaItem =
				mediaItemBundle != null ? (MediaEntry) MediaEntry.CREATOR.fromBundle(mediaItemBundle) : null;

		// Absent time keys default to Long.MIN_VALUE + 1, while durationUs, both period indexes
		// and the first-period offset default to 0.
		long presentationStartTimeMs = bundle.getLong(Integer.toString(2, Character.MAX_RADIX), -9223372036854775807L);
		long windowStartTimeMs = bundle.getLong(Integer.toString(3, Character.MAX_RADIX), -9223372036854775807L);
		long defaultPositionUs = bundle.getLong(Integer.toString(4, Character.MAX_RADIX), -9223372036854775807L);
		// getBoolean returns false for absent keys, and the same holds for isDynamic and
		// isPlaceholder.
		boolean isSeekable = bundle.getBoolean(Integer.toString(5, Character.MAX_RADIX));
		boolean isDynamic = bundle.getBoolean(Integer.toString(6, Character.MAX_RADIX));

		Bundle liveConfigurationBundle =
				bundle.getBundle(Integer.toString(7, Character.MAX_RADIX));
		LiveSettings liveConfiguration =
				liveConfigurationBundle != null ? (LiveSettings) LiveSettings.CREATOR.fromBundle(liveConfigurationBundle) : null;

		boolean isPlaceholder = bundle.getBoolean(Integer.toString(8, Character.MAX_RADIX));
		long durationUs = bundle.getLong(Integer.toString(9, Character.MAX_RADIX), 0L);
		long positionUs = bundle.getLong(Integer.toString(10, Character.MAX_RADIX), -9223372036854775807L);
		int firstPeriodIndex = bundle.getInt(Integer.toString(11, Character.MAX_RADIX), 0);
		int lastPeriodIndex = bundle.getInt(Integer.toString(12, Character.MAX_RADIX), 0);
		long positionInFirstPeriodUs =
				bundle.getLong(Integer.toString(13, Character.MAX_RADIX), 0L);

		Timeline2 timeline = new Timeline2();
		// The uid given is PLACEHOLDER_PERIOD_UID rather than PLACEHOLDER_UID, so a restored
		// instance never equals a newly constructed one until its uid is set again.
		timeline.set(
				PLACEHOLDER_PERIOD_UID,
				mediaItem,
				presentationStartTimeMs,
				windowStartTimeMs,
				defaultPositionUs,
				isSeekable,
				isDynamic,
				liveConfiguration,
				durationUs,
				positionUs,
				firstPeriodIndex,
				lastPeriodIndex,
				positionInFirstPeriodUs);
		// This has to come after set, because set always clears the flag.
		timeline.isPlaceholder = isPlaceholder;
		return timeline;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The class must match exactly, so no other type ever compares equal.
		if (obj == null || !Timeline2.class.equals(obj.getClass())) {
			return false;
		}
		Timeline2 that = (Timeline2) obj;
		// manifest and hasLiveConfiguration are not compared, and set keeps hasLiveConfiguration
		// in step with liveConfiguration.
		return Util2.areEqual(this.uid, that.uid)
				&& Util2.areEqual(this.mediaItem, that.mediaItem)
				&& Util2.areEqual(this.liveConfiguration, that.liveConfiguration)
				&& this.positionUs == that.positionUs
				&& this.durationUs == that.durationUs
				&& this.defaultPositionUs == that.defaultPositionUs
				&& this.isSeekable == that.isSeekable
				&& this.isDynamic == that.isDynamic
				&& this.isPlaceholder == that.isPlaceholder
				&& this.presentationStartTimeMs == that.presentationStartTimeMs
				&& this.windowStartTimeMs == that.windowStartTimeMs
				&& this.firstPeriodIndex == that.firstPeriodIndex
				&& this.lastPeriodIndex == that.lastPeriodIndex
				&& this.positionInFirstPeriodUs == that.positionInFirstPeriodUs;
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + uid.hashCode();
		// After the constructor or set, mediaItem is never null, so it is hashed directly.
		result = 31 * result + mediaItem.hashCode();
		// The manifest slot contributes nothing to the hash.
		result = 31 * result;
		result = 31 * result + (liveConfiguration == null ? 0 : liveConfiguration.hashCode());
		// Each long is folded with x ^ (x >>> 32), as Long.hashCode does. For example, 1L << 32
		// becomes (1L << 32) | 1, which casts to 1.
		result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
		result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
		result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
		// Booleans add 1 when true and 0 when false, which keeps the hash consistent with equals.
		result = 31 * result + (isSeekable ? 1 : 0);
		result = 31 * result + (isDynamic ? 1 : 0);
		result = 31 * result + (isPlaceholder ? 1 : 0);
		result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
		result = 31 * result + (int) (positionUs ^ (positionUs >>> 32));
		result = 31 * result + firstPeriodIndex;
		result = 31 * result + lastPeriodIndex;
		result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
		return result;
	}

	/** Returns whether a live configuration is set, after checking it agrees with {@link #hasLiveConfiguration}. */
	public boolean isValid() {
		// A mismatch can come only from writing the fields directly rather than through set. It
		// goes to MediaSdkAdapter.throwIllegalState, and false is returned only if that call
		// returns.
		if (hasLiveConfiguration != (liveConfiguration != null)) {
			MediaSdkAdapter.throwIllegalState();
			return false;
		}
		return liveConfiguration != null;
	}

	/**
	 * Sets all fields and clears the placeholder flag. A {@code null} media item is replaced by
	 * {@link #DEFAULT_TIMELINE}.
	 *
	 * @return This object, for chaining.
	 */
	public Timeline2 set(
			Object uid,
			MediaEntry mediaItem,
			long presentationStartTimeMs,
			long windowStartTimeMs,
			long defaultPositionUs,
			boolean isSeekable,
			boolean isDynamic,
			LiveSettings liveConfiguration,
			long durationUs,
			long positionUs,
			int firstPeriodIndex,
			int lastPeriodIndex,
			long positionInFirstPeriodUs) {
		this.uid = uid;
		this.mediaItem = mediaItem != null ? mediaItem : DEFAULT_TIMELINE;
		// manifest has no parameter and is always reset to null here.
		this.manifest = null;
		this.presentationStartTimeMs = presentationStartTimeMs;
		this.windowStartTimeMs = windowStartTimeMs;
		this.isSeekable = isSeekable;
		this.isDynamic = isDynamic;
		// Derived from the argument, so isValid's consistency check holds for every state that set
		// produces.
		this.hasLiveConfiguration = liveConfiguration != null;
		this.liveConfiguration = liveConfiguration;
		this.defaultPositionUs = defaultPositionUs;
		this.durationUs = durationUs;
		this.positionUs = positionUs;
		this.firstPeriodIndex = firstPeriodIndex;
		this.lastPeriodIndex = lastPeriodIndex;
		this.positionInFirstPeriodUs = positionInFirstPeriodUs;
		this.isPlaceholder = false;
		return this;
	}
}
