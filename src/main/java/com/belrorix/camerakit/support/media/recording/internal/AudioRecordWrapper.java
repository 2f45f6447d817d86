package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioRecord;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Shares one AudioRecord among several readers: AudioReadLoop reads chunks of bufferSize bytes on
 * its own thread and puts each chunk in every subscriber's queue until stopped.
 */
public final class AudioRecordWrapper {
    public final Map<Object, BlockingQueue<AudioChunk>> subscribers = new ConcurrentHashMap<>();
    public final int bufferSize;
    public volatile AudioRecord audioRecord;
    public volatile Consumer frameListener;
    public volatile boolean stopped = true;

    public AudioRecordWrapper(AudioRecord audioRecord, int bufferSize, Consumer frameListener) {
        this.audioRecord = audioRecord;
        this.bufferSize = bufferSize;
        this.frameListener = frameListener;
    }

    /**
     * The queue the chunks read from now on are put in for this subscriber.
     */
    public BlockingQueue<AudioChunk> subscribe(Object subscriber) {
        return subscribers.computeIfAbsent(subscriber, key -> new LinkedBlockingQueue<>());
    }

    public void unsubscribe(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized void start() {
        if (stopped) {
            stopped = false;
            new Thread(new AudioReadLoop(this)).start();
        }
    }

    public void stop() {
        stopped = true;
    }
}
