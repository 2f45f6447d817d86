package com.belrorix.camerakit.internal;

/** The sample sizes of an MP4 track's sample table (SampleSizeReader reads the stz2 box). */
public interface SampleSizeBox {
    int getSampleCount();

    /** The size every sample has, or -1 when each sample's size is read in turn. */
    int getFixedSampleSize();

    int readNextSampleSize();
}
