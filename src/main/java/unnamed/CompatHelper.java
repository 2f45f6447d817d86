/*
 * Gathers many small, mostly independent service implementations in one class: typeface creation
 * by weight, executor creation and shutdown, a cache that stores nothing, identity offset mapping,
 * a fit-inside scale factor and crypto engine lookup. The int kind chosen at construction changes
 * behaviour only in toString and createEngine, and the SSLSession constructor fixes it at 12.
 * Static helpers sit beside these: piecewise-linear interpolation, lock-free removal from a shared
 * ordered key set, UTF-8 path parsing, emoji-span deletion around the cursor, and turning a
 * captured image into a processing packet with EXIF-corrected crop and rotation.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.datastore.core.CorruptionException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public class CompatHelper implements OffsetTranslator, BitmapCache, ScaleStrategy, CorruptionFallback, InstanceSupplier, SharedResource, EngineFactory, TypefaceFactory {
    /**
     * Selects per-instance behaviour: 4 makes createEngine build KeyFactory objects, and 9 and 11
     * give fixed toString texts. Any other value takes the default branches.
     */
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the session's cipher suite and its first local and peer certificates. An unverified
     * peer is only logged at FINE level with the peer host, so construction still succeeds.
     */
    public CompatHelper(SSLSession session) {
        this.kind = 12;
        session.getCipherSuite();
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            Certificate certificate = localCertificates[0];
        }
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                Certificate peerCertificate = peerCertificates[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            TlsLogging.logger.log(Level.FINE, "Peer cert not available for peerHost=" + session.getPeerHost(), e);
        }
    }

    // Piecewise-linear lookup of |value| in sourceValues, mapped onto targetValues and re-signed.
    public static final float interpolate(float value, float[] sourceValues, float[] targetValues) {
        // sourceValues must be sorted ascending and non-empty, and targetValues must be at least
        // as long. The lookup uses the magnitude and restores the sign at the end, so the curve is
        // odd-symmetric: f(-x) = -f(x).
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int binarySearch = Arrays.binarySearch(sourceValues, abs);
        // An exact hit returns the paired target. With sources {1,2,4} and targets {10,20,40}, -2
        // gives -20.
        if (binarySearch >= 0) {
            return targetValues[binarySearch] * signum;
        }
        // On a miss, binarySearch returns -(insertionPoint)-1. upperIndex is therefore the first
        // source above |value| and lowerIndex the one below it.
        int upperIndex = (-binarySearch) - 1;
        int lowerIndex = upperIndex - 1;
        // Past the last source the curve continues as a line through the origin and the last
        // point: with the arrays above, 8 gives 40/4*8 = 80. A last source of zero yields 0
        // instead of dividing by zero.
        if (lowerIndex >= sourceValues.length - 1) {
            float lastSource = sourceValues[sourceValues.length - 1];
            float lastTarget = targetValues[sourceValues.length - 1];
            if (lastSource == 0.0f) {
                return 0.0f;
            }
            return lastTarget / lastSource * value;
        }
        float upperTarget;
        float upperSource;
        float lowerSource;
        float lowerTarget;
        // Below the first source the segment starts at (0,0), so 0.5 gives 10*0.5 = 5.
        if (lowerIndex == -1) {
            upperSource = sourceValues[0];
            upperTarget = targetValues[0];
            lowerSource = 0.0f;
            lowerTarget = 0.0f;
        } else {
            lowerSource = sourceValues[lowerIndex];
            upperSource = sourceValues[upperIndex];
            lowerTarget = targetValues[lowerIndex];
            upperTarget = targetValues[upperIndex];
        }
        // The fraction along the segment is clamped to [0,1], and equal endpoints give 0 instead
        // of a division by zero. For 3, which lies between 2 and 4, the fraction is 0.5 and the
        // result is 20 + 0.5*20 = 30, negated for -3.
        float fraction = Math.max(0.0f, Math.min(1.0f, lowerSource == upperSource ? 0.0f : (abs - lowerSource) / (upperSource - lowerSource)));
        return ((upperTarget - lowerTarget) * fraction + lowerTarget) * signum;
    }

    // Unlinks the key from the ordered set held in the shared state, retrying until the update sticks.
    public static final void removeEntry(TrackedKey key) {
        AtomicState initialState = RegistryState.entries;
        AtomicState state;
        OrderedKeySet current;
        OrderedKeySet updated;
        // Each key maps to ChainLinks holding its previous and next key, with CHAIN_END marking
        // either end, so the set keeps its order inside a persistent hash map. Every pass re-reads
        // the shared state and builds a new OrderedKeySet without mutating the old one.
        do {
            state = RegistryState.entries;
            current = (OrderedKeySet) state.getValue();
            HashTrieMap links = current.links;
            ChainLinks removed = (ChainLinks) links.get(key);
            // A key that is not present leaves current unchanged, which ends the loop without a
            // write.
            if (removed == null) {
                updated = current;
            } else {
                Object previous = removed.previous;
                Object next = removed.next;
                TrieNode root = links.root;
                // A null key hashes as 0. The trie returns the same root when nothing was removed,
                // so links is rebuilt only on a real change, and it becomes EMPTY when the last
                // entry goes.
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        links = HashTrieMap.EMPTY;
                    } else {
                        links = new HashTrieMap(newRoot, links.size - 1);
                    }
                }
                ComposeHelper chainEnd = ComposeHelper.CHAIN_END;
                // Neighbours are re-linked around the removed key: removing B from A, B, C gives A
                // a next of C and gives C a previous of A.
                if (previous != chainEnd) {
                    ChainLinks previousLinks = (ChainLinks) links.get(previous);
                    links = links.withEntry(previous, new ChainLinks(previousLinks.previous, next));
                }
                if (next != chainEnd) {
                    ChainLinks nextLinks = (ChainLinks) links.get(next);
                    links = links.withEntry(next, new ChainLinks(previous, nextLinks.next));
                }
                // first and last move only when the removed key sat at an end. Removing the only
                // key sets both to CHAIN_END.
                Object first = previous != chainEnd ? current.first : next;
                Object last = next != chainEnd ? current.last : previous;
                updated = new OrderedKeySet(first, last, links);
            }
        } while (current != updated && !state.compareAndSet(current, updated));
    }

    @Override
    public Typeface createDefaultTypeface(FontWeightValue fontWeight, int style) {
        return createTypeface(null, fontWeight, style);
    }

    @Override
    public Typeface createTypefaceWithVariation(FontFamilyRef familyName, FontWeightValue fontWeight, int style) {
        String family;
        // Buckets of weight/100 map as follows: 0-1 thin, 2-3 light, 5 medium, 8-10 black, and 4,
        // 6, 7 or any other bucket plain sans-serif. For example, weight 500 gives bucket 5 and
        // sans-serif-medium.
        int weightBucket = fontWeight.weight / 100;
        if (weightBucket >= 0 && weightBucket < 2) {
            family = "sans-serif-thin";
        } else if (2 <= weightBucket && weightBucket < 4) {
            family = "sans-serif-light";
        } else if (weightBucket == 4) {
            family = "sans-serif";
        } else if (weightBucket == 5) {
            family = "sans-serif-medium";
        } else if (6 <= weightBucket && weightBucket < 8) {
            family = "sans-serif";
        } else {
            family = 8 <= weightBucket && weightBucket < 11 ? "sans-serif-black" : "sans-serif";
        }
        Typeface typeface = null;
        if (family.length() != 0) {
            Typeface created = createTypeface(family, fontWeight, style);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, OffsetFactory.typefaceStyle(fontWeight, style));
            // The named family is kept only when it resolves to something different from both the
            // platform default for this style and the unnamed default typeface. Otherwise plain
            // sans-serif is returned.
            if (!EqualityUtils.areEqual(created, defaultTypeface) && !EqualityUtils.areEqual(created, createTypeface(null, fontWeight, style))) {
                typeface = created;
            }
        }
        if (typeface == null) {
            return createTypeface("sans-serif", fontWeight, style);
        }
        return typeface;
    }

    public static Typeface createTypeface(String familyName, FontWeightValue fontWeight, int style) {
        // Normal weight, style 0 and no family name return Typeface.DEFAULT directly. A null name
        // and an empty name are treated alike.
        if (style == 0 && EqualityUtils.areEqual(fontWeight, FontWeightValue.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // OffsetFactory.typefaceStyle merges weight and style into one platform style. A named
        // family goes through Typeface.create; otherwise the default family for that style is
        // used.
        int typefaceStyle = OffsetFactory.typefaceStyle(fontWeight, style);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, typefaceStyle);
        }
        return Typeface.defaultFromStyle(typefaceStyle);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which asks for the signatures array to be filled
        // in. An unknown package throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Converts through the file's toString form, so a relative File stays relative.
     */
    public static FilePath sourceFromFile(File file) {
        String separator = FilePath.SEPARATOR;
        String path = file.toString();
        return sourceFromString(path);
    }

    /**
     * Writes the text into a fresh SegmentBuffer as UTF-8 and lets PathParsing.toPath parse it,
     * passing false for its flag.
     */
    public static FilePath sourceFromString(String path) {
        ByteSequence slash = PathParsing.slash;
        SegmentBuffer buffer = new SegmentBuffer();
        buffer.writeUtf8(path);
        return PathParsing.toPath(buffer, false);
    }

    // Deletes the emoji spans touching the collapsed selection widened by the given lengths;
    // with inCodePoints the lengths count code points and a broken surrogate pair aborts.
    public static boolean deleteSpanRange(BatchEditor editor, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int selectionStart;
        int selectionEnd;
        boolean deleted = false;
        // Does nothing and returns false unless the text is present, both lengths are non-negative
        // and the selection is a single cursor position.
        if (editable != null && beforeLength >= 0 && afterLength >= 0 && (selectionStart = Selection.getSelectionStart(editable)) != -1 && (selectionEnd = Selection.getSelectionEnd(editable)) != -1 && selectionStart == selectionEnd) {
            if (inCodePoints) {
                int remainingBefore = Math.max(beforeLength, 0);
                int textLength = editable.length();
                // Walks back from the cursor counting code points, with a surrogate pair counting
                // once. Reaching the start of the text stops early at 0. Stopping between a pair's
                // halves, or meeting a high surrogate on its own, marks the range invalid by
                // setting selectionStart to -1.
                backward:
                {
                    if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                        invalidBefore:
                        while (true) {
                            boolean expectHighSurrogate = false;
                            while (true) {
                                if (remainingBefore == 0) {
                                    break backward;
                                }
                                if (--selectionStart < 0) {
                                    if (expectHighSurrogate) {
                                        break invalidBefore;
                                    }
                                    selectionStart = 0;
                                    break backward;
                                }
                                char ch = editable.charAt(selectionStart);
                                if (expectHighSurrogate) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        break invalidBefore;
                                    }
                                    remainingBefore--;
                                    // A completed pair leaves the inner loop, so the outer loop
                                    // resets expectHighSurrogate before the next code point.
                                    break;
                                }
                                if (!Character.isSurrogate(ch)) {
                                    remainingBefore--;
                                    continue;
                                }
                                if (Character.isHighSurrogate(ch)) {
                                    break invalidBefore;
                                }
                                // A low surrogate must be met by its high half before the count
                                // drops. For a, b, an emoji at indices 2-3, then c, with the
                                // cursor at 4 and beforeLength 1: index 3 is the low half and
                                // index 2 the high half, so one code point is consumed and
                                // selectionStart ends at 2.
                                expectHighSurrogate = true;
                            }
                        }
                    }
                    selectionStart = -1;
                }
                int remainingAfter = Math.max(afterLength, 0);
                textLength = editable.length();
                forward:
                {
                    // The forward walk mirrors the backward one. The end of the text stops it
                    // unless a pair would be split, and a lone low surrogate, or a high one not
                    // followed by its low half, sets selectionEnd to -1.
                    if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                        invalidAfter:
                        while (true) {
                            boolean expectLowSurrogate = false;
                            while (true) {
                                if (remainingAfter == 0) {
                                    break forward;
                                }
                                if (selectionEnd >= textLength) {
                                    if (expectLowSurrogate) {
                                        break invalidAfter;
                                    }
                                    break forward;
                                }
                                char ch = editable.charAt(selectionEnd);
                                if (expectLowSurrogate) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        break invalidAfter;
                                    }
                                    remainingAfter--;
                                    selectionEnd++;
                                    break;
                                }
                                if (!Character.isSurrogate(ch)) {
                                    remainingAfter--;
                                    selectionEnd++;
                                    continue;
                                }
                                if (Character.isLowSurrogate(ch)) {
                                    break invalidAfter;
                                }
                                // selectionEnd moves past the high half before the low half is
                                // checked, so a completed pair advances it by two chars in total.
                                selectionEnd++;
                                expectLowSurrogate = true;
                            }
                        }
                    }
                    selectionEnd = -1;
                }
                // An invalid surrogate sequence on either side aborts without deleting anything.
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false;
                }
            } else {
                // Char mode simply clamps the widened range to the text bounds.
                selectionStart = Math.max(selectionStart - beforeLength, 0);
                selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
            }
            // Every EmojiGlyphSpan overlapping the range is found, and the range grows to cover
            // each one whole, so a found emoji is never partly deleted.
            EmojiGlyphSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiGlyphSpan.class);
            if (spans != null && spans.length > 0) {
                deleted = true;
                for (EmojiGlyphSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    selectionStart = Math.min(spanStart, selectionStart);
                    selectionEnd = Math.max(spanEnd, selectionEnd);
                }
                // Clamped again because a span's reported bounds can lie outside the text, for
                // example -1 for a span that is not attached.
                int max = Math.max(selectionStart, 0);
                int min = Math.min(selectionEnd, editable.length());
                // The delete is wrapped in a batch edit so the editor receives it as one grouped
                // change.
                editor.beginBatchEdit();
                editable.delete(max, min);
                editor.endBatchEdit();
            }
        }
        // Returns true only when at least one span was found. In that case the whole widened range
        // is removed, including any plain text inside it.
        return deleted;
    }

    /**
     * Builds a ProcessingPacket from a CaptureInput. JPEG images have their EXIF parsed first, so
     * crop, size, rotation and transform can be corrected against the orientation the file already
     * records.
     */
    public Object toImageProxy(Object obj) throws ImageCaptureException {
        CaptureInput input = (CaptureInput) obj;
        CapturedImage image = input.image;
        CaptureRequestInfo request = input.request;
        ExifData exif;
        if (ImageFormats.isJpeg(image.getFormat())) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                FormatThreadLocal dateFormat = ExifData.dateFormat;
                // The whole first plane is copied from position 0 to parse EXIF, then the buffer
                // is rewound so later readers start from the beginning. A parse IOException
                // becomes an ImageCaptureException.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                buffer.rewind();
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                exif = new ExifData(new ExifParser(new ByteArrayInputStream(bytes)));
                image.getPlanes()[0].getBuffer().rewind();
            } catch (IOException e) {
                throw new ImageCaptureException("Failed to extract EXIF data.", e);
            }
        } else {
            exif = null;
        }
        // When ImageCaptureRotationOptionQuirk is registered, the JPEG branch is skipped and the
        // request's crop, rotation and transform pass through unchanged below.
        if (((ImageCaptureRotationOptionQuirk) QuirkRegistry.QUIRKS.get(ImageCaptureRotationOptionQuirk.class)) != null) {
            PacketTransform transform = ImageTransforms.NO_OP;
        } else if (ImageFormats.isJpeg(image.getFormat())) {
            Checks.checkNotNull(exif, "JPEG image must have exif.");
            Size size = new Size(image.getWidth(), image.getHeight());
            // The rotation still to apply is the requested one minus what EXIF already records.
            // For example, a request of 90 with EXIF 0 leaves 90, so a 4000x3000 image is reported
            // as 3000x4000.
            int rotation = request.rotationDegrees - exif.getRotation();
            Size rotatedSize;
            if (RotationMath.isRightAngle(RotationMath.within360(rotation))) {
                rotatedSize = new Size(size.getHeight(), size.getWidth());
            } else {
                rotatedSize = size;
            }
            Matrix matrix = RotationMath.rectToRect(new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight()),
                    new RectF(0.0f, 0.0f, rotatedSize.getWidth(), rotatedSize.getHeight()), rotation, false);
            // The requested crop is mapped into the rotated frame. sort() reorders edges the
            // rotation swapped, and rounding gives whole pixels.
            RectF mappedCrop = new RectF(request.cropRect);
            matrix.mapRect(mappedCrop);
            mappedCrop.sort();
            Rect cropRect = new Rect();
            mappedCrop.round(cropRect);
            // The packet's rotation becomes the EXIF rotation, and the sensor-to-buffer matrix is
            // extended by the same mapping so it matches the rotated size and crop.
            int exifRotation = exif.getRotation();
            Matrix sensorToBuffer = new Matrix(request.sensorToBufferTransform);
            sensorToBuffer.postConcat(matrix);
            // Capture result metadata comes from the image info when that info carries one, and
            // otherwise from a ComposeHelper built with 26.
            CaptureResultSource result = image.getImageInfo() instanceof CaptureResultInfo ? ((CaptureResultInfo) image.getImageInfo()).captureResult : new ComposeHelper(26);
            image.getFormat();
            return new ProcessingPacket(image, exif, image.getFormat(), rotatedSize, cropRect, exifRotation, sensorToBuffer, result);
        }
        Rect cropRect = request.cropRect;
        int rotationDegrees = request.rotationDegrees;
        Matrix sensorToBuffer = request.sensorToBufferTransform;
        CaptureResultSource result = image.getImageInfo() instanceof CaptureResultInfo ? ((CaptureResultInfo) image.getImageInfo()).captureResult : new ComposeHelper(26);
        Size size = new Size(image.getWidth(), image.getHeight());
        // On this path a JPEG must still have EXIF, and checkNotNull fails otherwise.
        if (ImageFormats.isJpeg(image.getFormat())) {
            Checks.checkNotNull(exif, "JPEG image must have Exif.");
        }
        return new ProcessingPacket(image, exif, image.getFormat(), size, cropRect, rotationDegrees, sensorToBuffer, result);
    }

    @Override
    public String toString() {
        // Kinds 9 and 11 return fixed texts. Other kinds use Object's default class-and-hash form.
        switch (this.kind) {
            case 9:
                return "grpc-default-executor";
            case 11:
                return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}";
            default:
                return super.toString();
        }
    }

    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // Never scales up: a source that already fits inside the destination on both axes gets
        // factor 1 on both.
        if (PackedSize.width(srcSize) <= PackedSize.width(dstSize) && PackedSize.height(srcSize) <= PackedSize.height(dstSize)) {
            float scale = 1.0f;
            return ScaleFactors.pack(scale, scale);
        }
        // Otherwise a single factor, the smaller of the width and height ratios, is used on both
        // axes, so the whole source fits and its aspect ratio is kept.
        float min = Math.min(PackedSize.width(dstSize) / PackedSize.width(srcSize), PackedSize.height(dstSize) / PackedSize.height(srcSize));
        return ScaleFactors.pack(min, min);
    }

    @Override
    public CachedBitmap getCached(BitmapKey key) {
        // A cache that stores nothing: lookups always miss, and put, clear and trimMemory do
        // nothing.
        return null;
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, wrapped in WrappedExecutor with 2.
        return new WrappedExecutor(Executors.newSingleThreadExecutor(), 2);
    }

    @Override
    public Object create() {
        // Creates a cached pool whose threads are named from the pattern grpc-default-executor-%d.
        // It is paired with release below.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
    }

    /**
     * Shuts down an executor returned by create, and previously submitted tasks still run. The
     * object must be an ExecutorService, or the cast throws ClassCastException.
     */
    @Override
    public void release(Object obj) {
        ((ExecutorService) ((Executor) obj)).shutdown();
    }

    /**
     * Identity mapping in both directions: offsets pass through unchanged.
     */
    @Override
    public int mapBackward(int offset) {
        return offset;
    }

    @Override
    public void clear() {
    }

    @Override
    public int mapForward(int offset) {
        return offset;
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void put(BitmapKey key, Bitmap bitmap, Map extras, int size) {
    }

    @Override
    public Object createEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Kind 4 builds a KeyFactory and every other kind a MessageDigest. A null provider
        // searches the installed providers, and an unknown algorithm throws
        // NoSuchAlgorithmException.
        switch (this.kind) {
            case 4:
                if (provider == null) {
                    return KeyFactory.getInstance(algorithm);
                }
                return KeyFactory.getInstance(algorithm, provider);
            default:
                if (provider == null) {
                    return MessageDigest.getInstance(algorithm);
                }
                return MessageDigest.getInstance(algorithm, provider);
        }
    }

    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        // Never returns or recovers: the same CorruptionException is rethrown unchecked through
        // sneakyThrow, so it reaches the caller unchanged.
        try {
            throw corruptionException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
