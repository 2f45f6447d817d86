/*
 * Lets callers attach widgets above the lens carousel. Each attachAboveCarousel call makes its own
 * AtomicDisposable3, passes it to the shared composite and appends a ConsumerBuilder holding it,
 * this attacher and the callback to the widget list. The returned Closeable wraps that same
 * disposable. close acts once, on the composite, for all attachments.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.ViewLayoutModifier;

import java.io.Closeable;
import java.util.List;

public final class CarouselWidgetAttacher implements ViewLayoutModifier {
    private final List<LayoutWidget> widgets;

    final LensScheduler qualifiedSchedulers;

    private final CompositeDisposable disposables;

    public CarouselWidgetAttacher(List<LayoutWidget> widgets, LensScheduler qualifiedSchedulers) {
        Preconditions.checkNotNull(widgets, "widgets");
        Preconditions.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        // The list is stored, not copied, so widgets added here show up in the caller's list.
        this.widgets = widgets;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.disposables = new x30();
    }

    public static void detach(AtomicDisposable3 attached) {
        disposeAttached(attached);
    }

    private static final void disposeAttached(AtomicDisposable3 attached) {
        AtomicDisposables.a(attached.disposable);
    }

    public Closeable attachAboveCarousel(Consumer<ViewStub> onViewStub) {
        Preconditions.checkNotNull(onViewStub, "onViewStub");
        AtomicDisposable3 attached = new AtomicDisposable3();
        this.disposables.a(attached);
        this.widgets.add(new ConsumerBuilder(attached, this, onViewStub));
        return new unnamed.IndexedCloseable(attached, 6);
    }

    public void close() {
        this.disposables.b();
    }
}
