/*
 * Stream operator that subscribes an observer to the upstream through an inner observer chosen by
 * the error mode, unless jw3.a returns true first.
 */
package com.belrorix.camerakit.internal;

public final class BackpressureSubscriber extends AbstractObservableWithUpstream {

    public final f62 mapper;
    public final int bufferSize;
    public final ErrorMode mode;

    public BackpressureSubscriber(AbstractStream source, f62 mapper, int bufferSize, ErrorMode mode) {
        super(source);

        this.mapper = mapper;
        this.mode = mode;
        // Requested sizes below 8 are raised to 8, so 2 becomes 8 while 16 stays 16.
        this.bufferSize = Math.max(8, bufferSize);
    }

    @Override
    public final void c(SequenceObserver s) {
        if (!jw3.a(this.a, s, this.mapper)) {
            // IMMEDIATE wraps the observer in ar4 and feeds wr3; every other mode uses ur3.
            if (this.mode == ErrorMode.IMMEDIATE) {
                ar4 observer = new ar4(s);
                this.a.a(new wr3(observer, this.mapper, this.bufferSize));

            } else {
                // The flag is true only for ErrorMode.END.
                this.a.a(new ur3(s, this.mapper, this.bufferSize, this.mode == ErrorMode.END));
            }
        }
    }

}
