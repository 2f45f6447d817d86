/*
 * Reads PCM from the recorder into pooled 2048-byte direct buffers and emits them as AudioChunks
 * on audioSubject. Each chunk is stamped from the running count of bytes emitted, not from a
 * clock. On the first counted read it stores the first-frame timestamp and emits silence covering
 * the time since the STARTED marker, so later timestamps count from that marker. msToBytes and
 * computeBufferSize derive sizes from a fixed 88200 bytes per second. recorder and audioConfig
 * must be set before reading or sizing, otherwise throwUninitialized fails.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioRecord;
import android.media.audiofx.NoiseSuppressor;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BooleanHolder;
import androidx.core.util.Pools;

import unnamed.IntHolder;
import unnamed.ObjectUtils;

public final class AudioRecorderSource implements AudioSource {
	public final AudioTimingTracker timeline;
	public final FrameClock frameClock;
	public final TaggedLogger logger;
	/**
	 * Holds up to 20 reusable AudioFrames; readAudioFrame allocates a new one whenever acquire
	 * returns null.
	 */
	public final Pools.SynchronizedPool bufferPool;
	public final AtomicBoolean started;
	public final AudioSubject audioSubject;
	public NoiseSuppressor noiseSuppressor;
	public AudioTimestampSource recorder;
	public StreamInfo audioConfig;
	/**
	 * Set once by the first counted read; until then no chunk is emitted.
	 */
	public boolean firstFrameReached;
	/**
	 * Total bytes emitted, silence included. Each chunk is stamped with bytesToMicros of this
	 * count before the chunk is added, so after 2048 bytes the next chunk is stamped at
	 * bytesToMicros(2048).
	 */
	public int bytesRecorded;
	/**
	 * Guards compensateSilence so silence is inserted at most once per source.
	 */
	public boolean silenceCompensated;
	public final Clock2 sourceConfig;
	public boolean released;
	public Thread readThread;

	/**
	 * Performs one read and emits at most one chunk, plus silence on the first frame. Any failure,
	 * including RecorderException, is rethrown unchecked through sneakyThrow.
	 */
	public static final void readAudioFrame(AudioRecorderSource source) {
		try {
			AudioFrame frame = (AudioFrame) source.bufferPool.acquire();
			if (frame == null) {
				// The pool was empty, so a new 2048-byte direct buffer is allocated, the same size
				// as a silence chunk.
				ByteBuffer buffer = ByteBuffer.allocateDirect(2048);
				buffer.getClass();
				frame = new AudioFrame(source, buffer);
			}
			IntHolder bytesRead = new IntHolder();
			// 0 when the blocking read was used, 1 for the regular read
			int readMode;
			read: {
				// The blocking read is tried only before any bytes have been emitted and only when
				// the recorder reports isBlocking; every later read goes through read.
				if (source.bytesRecorded == 0) {
					AudioTimestampSource recorder = source.recorder;
					if (recorder == null) {
						ObjectUtils.throwUninitialized("audioRecorder");
						throw null;
					}
					if (recorder.isBlocking()) {
						AudioTimestampSource blockingRecorder = source.recorder;
						if (blockingRecorder == null) {
							ObjectUtils.throwUninitialized("audioRecorder");
							throw null;
						}
						ByteBuffer buffer = frame.buffer;
						bytesRead.value = blockingRecorder.readBlocking(buffer, buffer.remaining());
						readMode = 0;
						break read;
					}
				}
				AudioTimestampSource recorder = source.recorder;
				if (recorder == null) {
					ObjectUtils.throwUninitialized("audioRecorder");
					throw null;
				}
				ByteBuffer buffer = frame.buffer;
				bytesRead.value = recorder.read(buffer, buffer.remaining());
				readMode = 1;
			}
			int result = bytesRead.value;
			// Any negative read result ends the stream with a RecorderException. The two codes the
			// message names get a dedicated description.
			if (result == -2) {
				throw new RecorderException("ERROR_BAD_VALUE. the parameters don't resolve to valid data and indexes", null, null, 6);
			}
			if (result == -3) {
				StringBuilder builder = new StringBuilder("ERROR_INVALID_OPERATION. the object wasn't properly initialized. firstFrameReached: ")
						.append(source.firstFrameReached).append(", state: ");
				AudioTimestampSource recorder = source.recorder;
				if (recorder == null) {
					ObjectUtils.throwUninitialized("audioRecorder");
					throw null;
				}
				throw new RecorderException(builder.append(recorder.getState()).toString(), null, null, 6);
			}
			if (result < 0) {
				throw new RecorderException("unknown exception in AudioRecorder, bytesRead: " + bytesRead.value, null, null, 6);
			}
			source.frameClock.getClass();
			// A regular read counts as the first frame even with 0 bytes, while a blocking read
			// needs data. For example, a blocking read of 0 leaves firstFrameReached false, and
			// the frame is recycled below.
			if (!source.firstFrameReached && (readMode != 0 || bytesRead.value > 0)) {
				AudioTimingTracker timeline = source.timeline;
				AudioTimestampSource recorder = source.recorder;
				if (recorder == null) {
					ObjectUtils.throwUninitialized("audioRecorder");
					throw null;
				}
				StreamInfo config = source.audioConfig;
				if (config == null) {
					ObjectUtils.throwUninitialized("audioConfig");
					throw null;
				}
				timeline.getClass();
				Number timestamp = AudioTimingTracker.getAudioTimestampMillis(recorder, config);
				source.firstFrameReached = true;
				// Silence is emitted before this frame, so bytesRecorded already includes it when
				// the frame is stamped below.
				source.compensateSilence(bytesRead.value);
				if (timestamp != null) {
					// The tracker gives milliseconds and times 1000 gives microseconds, so 1500 ms
					// becomes 1500000 us. A null timestamp leaves the metric untouched.
					long firstFrameTimestamp = timestamp.longValue() * 1000;
					source.timeline.metrics.firstFrameTimestampUs = firstFrameTimestamp;
				}
				TaggedLogger log = source.logger;
				FrameReadLog message = new FrameReadLog(bytesRead, source);
				log.getClass();
			}
			int count = bytesRead.value;
			if (count > 0 && source.firstFrameReached) {
				StreamInfo config = source.audioConfig;
				if (config == null) {
					ObjectUtils.throwUninitialized("audioConfig");
					throw null;
				}
				// Stamped before bytesRecorded grows, so a first real frame that follows 2362
				// bytes of silence gets bytesToMicros(2362).
				long timestampUs = config.bytesToMicros(source.bytesRecorded);
				source.audioSubject.onNext(new AudioChunk(frame, count, timestampUs));
				source.bytesRecorded += count;
				return;
			}
			// A frame with nothing to emit goes through recycle instead of being kept.
			frame.recycle();
			if (!source.firstFrameReached && bytesRead.value > 0) {
				TaggedLogger log = source.logger;
				FrameSilentLog message = new FrameSilentLog(bytesRead, source);
				log.getClass();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns whether a noise suppressor runs on the recorder's audio session. The result is true
	 * if the suppressor is already enabled or if setEnabled returns 0. In the unavailable,
	 * null-create and IllegalStateException paths, enabled.value is not assigned here.
	 */
	public static final Boolean enableNoiseSuppressor(AudioRecorderSource source) {
		BooleanHolder enabled = new BooleanHolder();
		if (!NoiseSuppressor.isAvailable()) {
			TaggedLogger log = source.logger;
			NoiseSuppressorUnavailableMessage message = NoiseSuppressorUnavailableMessage.INSTANCE;
			log.getClass();
			message.getClass();
		} else {
			AudioTimestampSource recorder = source.recorder;
			if (recorder == null) {
				ObjectUtils.throwUninitialized("audioRecorder");
				throw null;
			}
			NoiseSuppressor suppressor = NoiseSuppressor.create(recorder.getAudioSessionId());
			if (suppressor != null) {
				// Stored before enabling, so the field keeps the suppressor even when enabling
				// fails.
				source.noiseSuppressor = suppressor;
				try {
					enabled.value = suppressor.getEnabled() || suppressor.setEnabled(true) == 0;
					source.timeline.getClass();
					TaggedLogger log = source.logger;
					NoiseSuppressorResultMessage message = new NoiseSuppressorResultMessage(enabled);
					log.getClass();
				} catch (IllegalStateException e) {
					TaggedLogger log = source.logger;
					NoiseSuppressorFailureMessage message = NoiseSuppressorFailureMessage.INSTANCE;
					log.getClass();
					message.getClass();
				}
			} else {
				TaggedLogger log = source.logger;
				NoiseSuppressorNullMessage message = NoiseSuppressorNullMessage.INSTANCE;
				log.getClass();
				message.getClass();
			}
		}
		return enabled.value;
	}

	/**
	 * Inserts silence once, sized as the bytes expected since STARTED minus the bytes already read
	 * or emitted.
	 */
	public final void compensateSilence(int bytesRead) {
		Tracing.tracer.trace("AudioRecorderSource#compensateSilentAudioFrame");
		if (silenceCompensated) {
			TaggedLogger log = logger;
			SilenceAlreadyCompensatedLog message = SilenceAlreadyCompensatedLog.INSTANCE;
			log.getClass();
			message.getClass();
			return;
		}
		// Set before the duration check, so a -1 duration still uses up the single attempt.
		silenceCompensated = true;
		AudioTimingTracker tracker = timeline;
		frameClock.getClass();
		long elapsedMs = tracker.getElapsedSince(MarkerKind.STARTED);
		if (elapsedMs == -1) {
			TaggedLogger log = logger;
			InvalidAudioDurationLog message = InvalidAudioDurationLog.INSTANCE;
			log.getClass();
			message.getClass();
			return;
		}
		int expectedBytes = msToBytes(elapsedMs);
		IntHolder missingBytes = new IntHolder();
		// Example: 50 ms elapsed gives 4410 expected bytes. With 2048 just read and 0 recorded,
		// 2362 bytes are missing. A zero or negative result emits no silence, but the metric still
		// records it.
		missingBytes.value = expectedBytes - bytesRead - bytesRecorded;
		MetricsHolder metrics = timeline.metrics;
		StreamInfo config = audioConfig;
		if (config != null) {
			metrics.silenceCompensationUs = config.bytesToMicros(missingBytes.value);
			TaggedLogger log = logger;
			CompensateFrameMessage message = new CompensateFrameMessage(elapsedMs, expectedBytes, bytesRead, this, missingBytes);
			log.getClass();
			ByteBufferBox silence = new ByteBufferBox(Objects.requireNonNull(ByteBuffer.allocateDirect(2048)));
			AudioSubject subject = audioSubject;
			// Emits in chunks of at most 2048 bytes from one shared buffer, so 2362 becomes 2048
			// then 314, with bytesRecorded and each chunk's timestamp advancing as it goes.
			while (true) {
				int remaining = missingBytes.value;
				if (remaining <= 0) {
					return;
				}
				int chunk = Math.min(remaining, 2048);
				StreamInfo chunkConfig = audioConfig;
				if (chunkConfig != null) {
					subject.onNext(new AudioChunk(silence, chunk, chunkConfig.bytesToMicros(bytesRecorded)));
					bytesRecorded += chunk;
					missingBytes.value -= chunk;
				} else {
					ObjectUtils.throwUninitialized("audioConfig");
					throw null;
				}
			}
		}
		ObjectUtils.throwUninitialized("audioConfig");
		throw null;
	}

	/**
	 * Takes the larger of the platform minimum buffer size for 44100 Hz and 100 ms of bytes, that
	 * is max(minimum, 8820).
	 */
	public static final int computeBufferSize(AudioRecorderSource source) {
		if (source.audioConfig != null) {
			if (source.audioConfig == null) {
				ObjectUtils.throwUninitialized("audioConfig");
				throw null;
			}
			if (source.audioConfig != null) {
				if (source.audioConfig == null) {
					ObjectUtils.throwUninitialized("audioConfig");
					throw null;
				}
				int minBufferSize = AudioRecord.getMinBufferSize(((int) 44100L), 16, 2);
				int requestedSize = source.msToBytes(100);
				TaggedLogger log = source.logger;
				MinBufferSizeLog message = new MinBufferSizeLog(minBufferSize, requestedSize);
				log.getClass();
				return Math.max(minBufferSize, requestedSize);
			}
			ObjectUtils.throwUninitialized("audioConfig");
			throw null;
		}
		ObjectUtils.throwUninitialized("audioConfig");
		throw null;
	}

	/**
	 * Wraps StopAudioSource for this source in a CancellableAction, which the caller runs or
	 * disposes.
	 */
	public final CancellableAction releaseRecorder() {
		CancellableAction disposable = Cancellable.fromAction(new StopAudioSource(this));
		disposable.getClass();
		return disposable;
	}

	public final int msToBytes(long durationMs) {
		if (audioConfig == null) {
			ObjectUtils.throwUninitialized("audioConfig");
			throw null;
		}
		if (audioConfig != null) {
			if (audioConfig != null) {
				// 44100 Hz 16-bit mono PCM is 88200 bytes per second; rounded up to a whole sample
				int bytes = (int) ((88200L * durationMs) / 1000);
				// Example: 5 ms gives 441 and returns 442, while 100 ms gives 8820 and returns it
				// unchanged.
				return (bytes & 1) == 1 ? bytes + 1 : bytes;
			}
			ObjectUtils.throwUninitialized("audioConfig");
			throw null;
		}
		ObjectUtils.throwUninitialized("audioConfig");
		throw null;
	}

	/**
	 * A task that starts reading: frames go to audioSubject until StopAudioSource stops the source.
	 */
	public final Task createAudioStream() {
		TaggedLogger log = logger;
		StartLabel label = StartLabel.START;
		log.getClass();
		label.getClass();
		AudioSubjectObserver observer = new AudioSubjectObserver(audioSubject);
		EmptyAction emptyAction = Functions.EMPTY_ACTION;
		Task disposable = new Deferred(new ReadAudioSource(this, observer));
		disposable.getClass();
		return disposable;
	}

	/**
	 * logContext only tags the logger, and sourceType is not stored.
	 */
	public AudioRecorderSource(ResourceKey logContext, AudioTimingTracker timeline, Clock2 sourceConfig, FrameClock frameClock, SourceType sourceType) {
		super();
		this.timeline = timeline;
		this.sourceConfig = sourceConfig;
		this.frameClock = frameClock;
		logger = new TaggedLogger("AudioRecorderSource", logContext);
		bufferPool = new Pools.SynchronizedPool(20);
		started = new AtomicBoolean(false);
		AudioSubject subject = AudioSubject.create();
		subject.getClass();
		audioSubject = subject;
	}

	public static final boolean isRunning(AudioRecorderSource source) {
		source.getClass();
		return source.started.get();
	}

	/**
	 * The unchecked generic cast lets any Throwable, checked ones included, leave readAudioFrame
	 * without being declared. The RuntimeException return type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
