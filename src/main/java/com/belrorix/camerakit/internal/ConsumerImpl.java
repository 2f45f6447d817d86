package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * A widget given as a consumer of view stubs: each view stub laid out for it goes to the consumer
 * on the main thread. Its subscription is held in the attachment slot, so closing what
 * {@link CarouselWidgetAttacher#attachAboveCarousel} returned (or disposing the slot) detaches it.
 */
public final class ConsumerImpl implements Attachable {
    public final AtomicDisposable3 attached;
    public final ConsumerBuilder builder;
    public final CarouselWidgetAttacher attacher;
    public final Consumer consumer;

    public ConsumerImpl(AtomicDisposable3 attached, ConsumerBuilder builder, CarouselWidgetAttacher attacher, Consumer consumer) {
        this.attached = attached;
        this.builder = builder;
        this.attacher = attacher;
        this.consumer = consumer;
    }

    @Override
    public Attachment attachTo(AbstractStream views) {
        SchedulersModule schedulers = (SchedulersModule) attacher.qualifiedSchedulers;
        StreamSubscription subscription = views.observeOn(schedulers.mainThreadTimer).subscribe(consumer::accept);
        AtomicDisposables.b(attached.disposable, subscription);
        return new AttachmentWrapper(attached);
    }
}
