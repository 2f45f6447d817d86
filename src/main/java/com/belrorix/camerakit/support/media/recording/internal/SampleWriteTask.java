/*
 * Handles one recording event for a session's track. An encoded sample is copied from its codec
 * output buffer into the muxer, a format change adds the track to the muxer if it is missing, and
 * any other event is only counted. Each handled event increments the session's processed count and
 * is appended to its queue. The exception is a sample whose output buffer resolves to null: it is
 * neither counted, queued nor released. Any throwable is rethrown unchanged.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class SampleWriteTask extends Lambda implements Thunk {
    public final RecordingBase $event;
    public final RecordingSession $state;

    public SampleWriteTask(RecordingBase recordingBase, RecordingSession recordingSession) {
        super(0);
        this.$event = recordingBase;
        this.$state = recordingSession;
    }

    @Override
    public final Object invoke() {
        try {
            RecordingBase recordingBase = this.$event;
            if (recordingBase instanceof SampleEvent) {
                EncodedOutput encodedOutput = (EncodedOutput) ((SampleEvent) recordingBase).output;
                CodecWrapper codecWrapper = encodedOutput.codec;
                int intValue = encodedOutput.index;
                MediaCodec.BufferInfo bufferInfo = encodedOutput.info;
                ByteBuffer byteBufferProvideBuffer;
                try {
                    // A negative resolved index yields a null buffer, which skips the write,
                    // timing, release and queueing below.
                    int outputIndex = codecWrapper.resolveOutputIndex(intValue);
                    if (outputIndex < 0) {
                        byteBufferProvideBuffer = null;
                    } else {
                        byteBufferProvideBuffer = codecWrapper.codec.getOutputBuffer(outputIndex);
                    }
                } catch (Exception e) {
                    // A codec failure while fetching the buffer is wrapped with the
                    // CODEC_GET_OUTPUT_BUFFER operation and the original message.
                    throw codecWrapper.wrapError(CodecOperation.CODEC_GET_OUTPUT_BUFFER, e.getMessage(), e);
                }
                if (byteBufferProvideBuffer != null) {
                    // The start time is taken before the write, so the recorded duration covers
                    // both the wait for the write condition and the muxer write.
                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                    // Zero-size buffers skip the muxer but are still timed, released and queued.
                    if (bufferInfo.size != 0) {
                        MuxerHolder muxerHolder = (MuxerHolder) this.$state.muxerLazy.getValue();
                        TrackType trackType = this.$state.trackType;
                        MediaCodec.BufferInfo bufferInfo2 = encodedOutput.info;
                        Muxer muxer = (Muxer) muxerHolder;
                        // Waits up to 10000 ms for the muxer's write condition; if it stays
                        // closed, a MuxerException names the track and the muxer's description.
                        if (!muxer.writeCondition.block(10000L)) {
                            throw new MuxerException("The write condition is not opened while trying to write sample data to track: " + trackType + ", details: " + muxer.describe());
                        }
                        // Holding the muxer's monitor keeps the state check and the write together
                        // against other code synchronized on the muxer.
                        synchronized (muxer) {
                            MuxerState muxerState = muxer.state;
                            if (muxerState != MuxerState.STARTED) {
                                // Outside STARTED the sample is not written, only logged, yet it
                                // is still released and queued below.
                                TaggedLogger.logInfo("Muxer not in started state during writing %s", new Object[]{muxerState});
                            } else if ((bufferInfo2.flags & 2) != 0) {
                                // Codec config buffer
                                muxer.writeConfig(trackType, byteBufferProvideBuffer, bufferInfo2);
                            } else {
                                // For a regular sample, prepareWrite runs before writeSample with
                                // the same track and buffer info.
                                muxer.prepareWrite(trackType, bufferInfo2);
                                muxer.writeSample(trackType, byteBufferProvideBuffer, bufferInfo2);
                            }
                        }
                    }
                    // Timing is recorded only when the session enables it, as milliseconds from
                    // elapsedRealtime.
                    if (this.$state.recordTiming) {
                        ((DurationTracker) this.$state.timingsLazy.getValue()).add(SystemClock.elapsedRealtime() - jElapsedRealtime);
                    }
                    // The output buffer is released by its original index only after the muxer has
                    // finished with it.
                    codecWrapper.release(intValue);
                    this.$state.processed++;
                    this.$state.queue.add(this.$event);
                }
                return Unit.INSTANCE;
            }
            // Events that are neither samples nor format changes are only counted and queued.
            if (!(recordingBase instanceof FormatChangeSignal)) {
                this.$state.processed++;
                this.$state.queue.add(this.$event);
                return Unit.INSTANCE;
            }
            // The track is added only when the muxer in muxerRef lacks a track of this session's
            // type. A repeated format change for a track already present just falls through to
            // counting. The check reads muxerRef, while the add goes through muxerLazy.
            if ((this.$state.trackType == TrackType.VIDEO && !((Muxer) (MuxerHolder) this.$state.muxerRef.get()).hasVideoTrack()) || (this.$state.trackType == TrackType.AUDIO && !((Muxer) (MuxerHolder) this.$state.muxerRef.get()).hasAudioTrack())) {
                MuxerHolder muxerHolder = (MuxerHolder) this.$state.muxerLazy.getValue();
                MediaFormat format = ((FormatChangeSignal) this.$event).format;
                ((Muxer) muxerHolder).addTrack(format);
                // Any track type other than VIDEO sets the audio ready flag here.
                if (this.$state.trackType == TrackType.VIDEO) {
                    this.$state.videoFormatReady = true;
                } else {
                    this.$state.audioFormatReady = true;
                }
                this.$state.processed++;
                this.$state.queue.add(this.$event);
                return Unit.INSTANCE;
            }
            this.$state.processed++;
            this.$state.queue.add(this.$event);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The original throwable leaves unchanged, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method always throws, so the declared RuntimeException return only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
