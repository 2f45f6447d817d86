/*
 * Supplies lenses from the "assets" location. The constructor builds one LensLoader over that
 * location, and loadLenses combines the loader's source with a caller stream into a published
 * stream. A static helper sorts a lens list with a given comparator.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

import unnamed.ArgsDispatcher;

public final class AssetLensProvider implements LensSource {
	public final LensLoader assetLoader;
	
	public AssetLensProvider(final EventStream stream) {
		super();
    final String s = "assets";
    LensLoader repository = new LensLoader(stream, s, new ArgsDispatcher(14));
		this.assetLoader = repository;
	}

	public static final List sortByPriority(final List list, final SendHostBusyNoticeContinuation sendHostBusyNoticeContinuation) {
		Preconditions.checkNotNullParameter(list, "lenses");
		Preconditions.checkNotNullParameter(sendHostBusyNoticeContinuation, "priority");
		// sortedWith returns a new, stably sorted list and leaves the input list unchanged.
		return kotlin.collections.CollectionsKt.sortedWith(list, sendHostBusyNoticeContinuation);
	}
	
	@Override
	public final SubscriptionConsumer loadLenses(final EventStream stream) {
		final LensLoader assetLoader = this.assetLoader;
    FilteredObservable2 source = assetLoader.source;
    EventStream lenses = AbstractStream.combineLatest(
			new AssetLensLoader(assetLoader),
			source,
			stream
		);
		return lenses.publish();
  }
}
