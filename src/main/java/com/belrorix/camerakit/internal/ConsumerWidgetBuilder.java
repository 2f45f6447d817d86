/*
 * Builds a carousel widget through a ConsumerBuilder that shares this object's attachment slot, so
 * disposing this object detaches what the build attached.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.ArrayList;

/**
 * A carousel widget given as a consumer of view stubs (see {@link ConsumerBuilder}); disposing it
 * detaches the widget.
 */
public final class ConsumerWidgetBuilder implements Builder, Disposable {
    public final AtomicDisposable3 attached;
    public final ConsumerBuilder delegate;

    public ConsumerWidgetBuilder(SchedulersModule schedulers, Consumer consumer) {
        // Created first and handed to the delegate, so dispose and isDisposed act on the same slot
        // the delegate attaches through.
        this.attached = new AtomicDisposable3();
        this.delegate = new ConsumerBuilder(attached, new CarouselWidgetAttacher(new ArrayList(), schedulers), consumer);
    }

    @Override
    public BuilderStep setInput(AbstractStream input) {
        // Returns this rather than the delegate's step, so chained calls keep reaching this
        // wrapper.
        delegate.setInput(input);
        return this;
    }

    @Override
    public Object build() {
        return delegate.build();
    }

    @Override
    public void dispose() {
        CarouselWidgetAttacher.detach(attached);
    }

    @Override
    public boolean isDisposed() {
        return attached.p();
    }
}
