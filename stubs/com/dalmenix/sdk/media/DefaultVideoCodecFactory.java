// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine's codec factory, made of the host's writer, stream and decoder factories.
package com.dalmenix.sdk.media;

public class DefaultVideoCodecFactory implements VideoCodecFactory {
    private final VideoWriterFactory writerFactory;
    private final VideoStreamFactory streamFactory;
    private final SequentialVideoStreamFactory sequentialStreamFactory;

    public DefaultVideoCodecFactory(VideoWriterFactory writerFactory, VideoStreamFactory streamFactory, SequentialVideoStreamFactory sequentialStreamFactory) {
        this.writerFactory = writerFactory;
        this.streamFactory = streamFactory;
        this.sequentialStreamFactory = sequentialStreamFactory;
    }

    @Override
    public VideoWriter createVideoWriter(String fileName, int width, int height) {
        return writerFactory.createVideoWriter(fileName, width, height);
    }

    @Override
    public SequentialVideoStream createSequentialVideoStream(String fileName) {
        return sequentialStreamFactory.createVideoStream(fileName);
    }

    @Override
    public VideoStream createVideoStream(String fileName, VideoAudioProcessCallback process) {
        return streamFactory.createVideoStream(fileName, process);
    }
}
