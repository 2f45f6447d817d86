/*
 * Turns a CodecConfig into a MediaCodec. createCodec first resolves a codec name: from a fixed
 * software encoder when defaultCodec is set, otherwise from the config's descriptor, and failing
 * that by scanning the device codec list for an encoder of the config's MIME type. It then hands
 * the name to createCodecByName, which runs createCodecOrThrow through CodecCreationHelper. A
 * missing name or a failed creation surfaces as CodecException, which escapes createCodec
 * undeclared through sneakyThrow.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.Objects;

import unnamed.Preconditions;

/** Helper class for creating a configured codec. */
public final class CodecFactory {
    public static final CodecFactory INSTANCE = new CodecFactory();

    /** Create a codec object based on the given codec's config object. */
    public final MediaCodec createCodec(CodecConfig config) {
        Tracing.trace("MimeTools#createCodecByEncoderConfiguration");
        return this.createCodecFromConfig(config);
    }

    private final MediaCodec createCodecFromConfig(CodecConfig config) {
        try {
            String name;
            CodecDescriptor codecDescription;
            // Leaving this block with break resolve skips the codec-list scan whenever a name is
            // already known.
            resolve: {
                // Default mode ignores the descriptor: video configs get the H.264 software
                // encoder name, and audio configs get the AAC one.
                if (config.defaultCodec) {
                    boolean isVideo = config.mimeSource.isVideo();
                    String audioCodecName = "OMX.google.aac.encoder";
                    MediaKind kind;
                    if (isVideo) {
                        kind = MediaKind.VIDEO;
                        if (kind != MediaKind.AUDIO) {
                            audioCodecName = "OMX.google.h264.encoder";
                        }

                        codecDescription = new CodecDescriptor(kind, audioCodecName);
                    } else {
                        kind = MediaKind.AUDIO;
                        codecDescription = new CodecDescriptor(kind, "OMX.google.aac.encoder");
                    }
                } else {
                    codecDescription = config.codecDescriptor;
                }

                // A null descriptor, or a descriptor with a null name, falls through to the scan
                // below.
                if (codecDescription != null) {
                    name = codecDescription.name;
                    if (name != null) {
                        break resolve;
                    }
                }

                // Fall back to the first encoder that supports the MIME type.
                String mime = config.mimeSource.mime();
                int codecCount = MediaCodecList.getCodecCount();
                int i = 0;
                name = null;

                // Returns the first match in MediaCodecList order, matching types without regard
                // to case. For example, for "video/avc" with a decoder listed before an encoder of
                // that type, the decoder is skipped and the encoder's name is used.
                while (true) {
                    if (i >= codecCount) {
                        name = null;
                        break;
                    }

                    MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                    if (codecInfo.isEncoder()) {
                        String[] supportedTypes = codecInfo.getSupportedTypes();
                        int typeCount = supportedTypes.length;
                        int j = 0;

                        while (true) {
                            if (j >= typeCount) {
                                break;
                            }

                            String it = supportedTypes[j];
                            if (it.equalsIgnoreCase(mime)) {
                                name = codecInfo.getName();
                                break;
                            }

                            ++j;
                        }
                    }

                    if (name != null) {
                        break;
                    }

                    ++i;
                }
            }

            // If nothing matches, name stays null, and the call fails with a CodecException in the
            // ENCODER category.
            if (name == null) {
                ErrorCategory category = ErrorCategory.ENCODER;
                CodecException codecException =
                            new CodecException(Objects.requireNonNull(category), "No codec name was found", null, null, 60);
                throw codecException;
            } else {
                return createCodecByName(name);
            }
        } catch (Throwable t) {
            // Every throwable, including that CodecException, propagates unchanged; sneakyThrow
            // only hides its checked type from the compiler.
            throw sneakyThrow(t);
        }
    }

    public static MediaCodec createCodecByName(String codecName) throws CodecException {
        return (MediaCodec) CodecCreationHelper.createEncoder(() -> createCodecOrThrow(codecName));
    }

    /**
     * Creates a codec by its name, reporting any failure as a {@link CodecException}.
     *
     * @param codecName the name of the codec to create.
     */
    public static MediaCodec createCodecOrThrow(String codecName) throws CodecException {
        MediaCodec codec;
        // Any failure here becomes a CodecException that names the codec and keeps the cause. This
        // includes a null codec rejected by the precondition.
        try {
            codec = MediaCodec.createByCodecName(codecName);
            Preconditions.checkNotNull(codec, "null codec");
        } catch (Exception e) {
            ErrorCategory category = ErrorCategory.ENCODER;
            throw new CodecException(Objects.requireNonNull(category), null, e, codecName, 48);
        }
        return codec;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
