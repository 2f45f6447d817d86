/*
 * Holds a single object in value and reads it according to the integer kind, so most methods work
 * only when value has the type they cast it to. Constructors choose the kind and build or receive
 * the value: a depth-ordered node set, a concurrent map, camera quirk lookups, a sparse array,
 * text view helpers, an entry array, or a load-state holder by default. The interface methods then
 * cast value to match: ContentInfo accessors, JPEG and YUV image repacking, node set add and
 * remove, lock-free load-state updates, parcel writes and string formatting. A method called on a
 * wrapper whose value has another type fails with ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.camera.core.internal.utils.ImageUtil;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectWrapper
        implements Resolver,
        ContentSource,
        ChangeListener,
        ResultCallback,
        Mapper,
        Provider,
        AsyncMapper,
        ResultSetter {

    /**
     * Picks which reading of value applies; the constructors, onFailure, map and toString switch
     * on it.
     */
    public final int kind;
    /**
     * Its runtime type depends on which constructor ran and on kind; it stays null after the (int,
     * boolean) constructor.
     */
    public Object value;

    /**
     * Kinds 4, 5, 7, 15, 27 and 28 get a dedicated value; every other kind gets a mutable state
     * holder starting at LoadStates.INITIAL.
     */
    public ObjectWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                LazyFactory.create(LazyMode.NONE, Initializers.DEFAULT);
                // This depth-ordered node set is what addNode, removeNode and the kind-4 toString
                // work on.
                this.value = new SortedNodeSet(new DepthComparator(10));
                return;
            case 5:
                this.value = new ConcurrentHashMap<>(16);
                return;
            case 7:
                this.value = (SmallDisplaySizeQuirk) Camera2Quirks.ALL.get(SmallDisplaySizeQuirk.class);
                return;
            case 15:
                this.value = (ExtraSupportedSurfaceCombinationsQuirk) Camera2Quirks.ALL.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            case 27:
                this.value = new SparseArray<>(10);
                return;
            case 28:
                this.value = (LargeJpegImageQuirk) CoreQuirks.ALL.get(LargeJpegImageQuirk.class);
                return;
            default:
                // This default holder is the one currentState reads and updateState replaces with
                // compareAndSet.
                this.value = StateFlows.mutableOf(LoadStates.INITIAL);
                return;
        }
    }

    /**
     * Kind 0 backs getClip, getContent, getFlags, getSource and the ContentInfoCompat form of
     * toString.
     */
    public ObjectWrapper(ContentInfo contentInfo) {
        this.kind = 0;
        // Calling getClass() makes a null contentInfo fail with NullPointerException here, so a
        // kind-0 value is never null.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public ObjectWrapper(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * value is left null; the boolean only gives this constructor a distinct signature.
     */
    public ObjectWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    public ObjectWrapper(EntryRegistry registry) {
        this.kind = 20;
        ArrayList entries = registry.entries;
        // The entries are copied into a new array, which toString reads as name/value pairs; later
        // changes to registry.entries do not show up here.
        this.value = (String[]) entries.toArray(new String[entries.size()]);
    }

    public ObjectWrapper(EntryRegistry registry, int kind) {
        this.kind = kind;
        // Kind 21 builds the JpegQuirks that buildImageProxy reads; any other kind stores the
        // registry's CaptureSessionOnClosedNotCalledQuirk entry.
        switch (kind) {
            case 21:
                this.value = new JpegQuirks(registry);
                return;
            default:
                this.value = (CaptureSessionOnClosedNotCalledQuirk) registry.get(CaptureSessionOnClosedNotCalledQuirk.class);
                return;
        }
    }

    public ObjectWrapper(TextView textView) {
        this.kind = 12;
        this.value = new TextViewHelper(textView);
    }

    public ObjectWrapper(EditText editText) {
        this.kind = 11;
        this.value = new EditTextHelper(editText, 25);
    }

    public ObjectWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 26;
        // From API 25 the three values go into an InputContentInfoHolder; older APIs get an
        // ObjectTriple holding the same content URI, description and link URI.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new InputContentInfoHolder(contentUri, description, linkUri);
        } else {
            this.value = new ObjectTriple(contentUri, description, linkUri, 25);
        }
    }

    /**
     * Returns a kind-10 wrapper around the camera's dynamic range profiles, or
     * DynamicRangeDefaults.UNSUPPORTED when the API level is below 33 or the characteristics
     * report no profiles.
     */
    public static ObjectWrapper fromCharacteristics(CharacteristicsReader characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        ObjectWrapper dynamicRanges = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                // This check repeats the outer API test, so it always passes at this point.
                RefreshIcons.checkArgument(sdkInt >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                dynamicRanges = new ObjectWrapper(new DynamicRangeProfilesAdapter(profiles), 10);
            }
        }
        return dynamicRanges == null ? DynamicRangeDefaults.UNSUPPORTED : dynamicRanges;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public ContentInfo getContent() {
        return (ContentInfo) this.value;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Nothing is ever resolved; every key yields null.
     */
    @Override
    public ResolvedItem resolve(CacheKey key) {
        return null;
    }

    /**
     * Success has no effect for any kind, since both branches are empty.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind)
        {
            case 22:
                break;
            default:
                break;
        }
    }

    /**
     * Removes an attached member from the kind-4 node set and returns the set's remove result. An
     * unattached member goes to UtilsKt.fail, and the following throw ensures the method never
     * falls through without a result.
     */
    public boolean removeNode(DepthSortedSetMember member) {
        if (member.isAttached()) {
            return ((SortedNodeSet) this.value).remove(member);
        }
        UtilsKt.fail("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    /**
     * On failure, kind 22 closes the held ImageHandle and every other kind closes the held
     * ImageCloser. Any exception from close is rethrown through sneakyThrow, so checked exceptions
     * pass out without a throws clause.
     */
    @Override
    public void onFailure(Throwable th) {
        try {
            switch (this.kind)
            {
                case 22:
                    ((ImageHandle) this.value).close();
                    return;
                default:
                    ((ImageCloser) this.value).close();
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void addNode(DepthSortedSetMember member) {
        if (member.isAttached()) {
            ((SortedNodeSet) this.value).add(member);
        } else {
            UtilsKt.fail("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    /**
     * Writes each entry as key=value and places the joiner's separator only between entries, so an
     * empty iterator appends nothing. For two entries the output is key1=value1, then the
     * separator, then key2=value2, with each key and value rendered by EntryJoiner.toText.
     */
    public void appendEntries(StringBuilder sb, Iterator it) throws IOException {
        // The joiner is used only for its separator; keys and values are rendered by the static
        // toText.
        EntryJoiner joiner = (EntryJoiner) this.value;
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append(EntryJoiner.toText(entry.getKey()));
            sb.append("=");
            sb.append(EntryJoiner.toText(entry.getValue()));
            while (it.hasNext()) {
                sb.append(joiner.separator);
                Map.Entry entry2 = (Map.Entry) it.next();
                sb.append(EntryJoiner.toText(entry2.getKey()));
                sb.append("=");
                sb.append(EntryJoiner.toText(entry2.getValue()));
            }
        }
    }

    /**
     * Writes straight into the Parcel held as value; writeTextUnit builds its encoding on this and
     * writeFloat.
     */
    public void writeByte(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    public void writeFloat(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

    // Writes the unit type as a byte code, followed by the value unless the type is unspecified
    public void writeTextUnit(long packed) {
        long type = TextUnits.typeOf(packed);
        // The unspecified type, compared against 0L, encodes as byte 0, and the two other compared
        // types encode as 1 and 2.
        int code = 0;
        if (!TextUnitTypes.isSame(type, 0L)) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1;
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2;
            }
        }
        writeByte((byte) code);
        // The float follows the byte only when the type is not unspecified, so a reader must check
        // the byte before reading a value.
        if (!TextUnitTypes.isSame(TextUnits.typeOf(packed), 0L)) {
            writeFloat(TextUnits.valueOf(packed));
        }
    }

    /**
     * Puts the bitmap into the held BitmapCache, using BitmapSizes.sizeOf as its size.
     */
    @Override
    public void add(CacheKey cacheKey, Bitmap bitmap, Map extras) {
        ((BitmapCache) this.value).put(cacheKey, bitmap, extras, BitmapSizes.sizeOf(bitmap));
    }

    /**
     * Reads the current load state from the default-kind state holder.
     */
    public LoadState currentState() {
        return (LoadState) ((StateHolder) this.value).getValue();
    }

    /**
     * When the scheduler's count is exactly 1, the result is an ImmediateState built with true.
     * Otherwise the state starts at false and is handed, with this wrapper, to a
     * StateUpdateCallback scheduled on that scheduler.
     */
    public ObservableState observeState() {
        Scheduler scheduler = Scheduler.get();
        if (scheduler.count() == 1) {
            return new ImmediateState(true);
        }
        MutableObservableState state = StateFactory.create(Boolean.FALSE, Policies.DEFAULT);
        scheduler.schedule(new StateUpdateCallback(state, this));
        return state;
    }

    /**
     * Returns how many leading bytes of a JPEG buffer to keep. The full length is returned when no
     * quirk is held, and also when the device is not a listed Samsung model, the quirk's b() check
     * is false and the buffer is at most 10,000,000 bytes. Otherwise the segment headers are
     * walked from offset 2, just past the start-of-image marker. Each header is 0xFF, a marker
     * byte, and a big-endian length that counts its own two bytes.
     */
    public int findJpegEnd(byte[] bArr) {
        if (((LargeJpegImageQuirk) this.value) == null) {
            return bArr.length;
        }
        if (!"Samsung".equalsIgnoreCase(Build.BRAND) || !LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))) {
            if (!LargeJpegImageQuirk.b()) {
                if (bArr.length <= 10000000) {
                    return bArr.length;
                }
            }
        }
        int end = -1;
        int i2 = 2;
        // Walk the JPEG segments until the start-of-scan marker, then look for the end-of-image marker
        while (i2 + 4 <= bArr.length && bArr[i2] == -1) {
            int i3 = i2 + 2;
            // Example: length bytes 0x00 0x10 give 16, so the next header starts at i2 + 18, past
            // the 2 marker bytes and the 16-byte segment.
            int segmentLength = (bArr[i3] & 255) << 8 | bArr[i2 + 3] & 255;
            if (bArr[i2 + 1] == -38) {
                // The end-of-image search starts at the scan header's length field and stops at
                // the first 0xFF 0xD9 pair, with end set just past that pair.
                while (i3 + 2 <= bArr.length) {
                    if (bArr[i3] == -1 && bArr[i3 + 1] == -39) {
                        end = i3 + 2;
                        break;
                    }
                    i3++;
                }
                break;
            }
            i2 += segmentLength + 2;
        }
        // If the walk finds no start-of-scan, or no end marker after it, the whole array is kept.
        return end != -1 ? end : bArr.length;
    }

    /**
     * Copies the image's first plane into a byte array and wraps it with the payload's exif, size,
     * crop, rotation, matrix and metadata under format i. With IncorrectJpegMetadataQuirk present,
     * data whose segment walk from offset 2 never reaches a start-of-scan marker is trimmed to
     * start at the first start-of-image marker found from offset 2.
     */
    public ProcessedImage buildImageProxy(ImageRequest imageRequest, int i) {
        ProcessedImage processedImage = imageRequest.payload;
        JpegQuirks jpegQuirks = (JpegQuirks) this.value;
        ImageHandle imageHandle = (ImageHandle) processedImage.image;
        byte[] copyOfRange;
        if (((IncorrectJpegMetadataQuirk) jpegQuirks.quirk) != null) {
            ByteBuffer buffer = imageHandle.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            int i3 = 2;
            byte[] bArr = new byte[capacity];
            // The rewind makes the copy start at position 0 whatever the buffer's position was
            // left at by earlier reads.
            buffer.rewind();
            buffer.get(bArr);
            boolean sosFound = false;
            while (i3 + 4 <= capacity && bArr[i3] == -1) {
                if (bArr[i3 + 1] == -38) {
                    sosFound = true;
                    break;
                }
                // Steps to the next header: the big-endian segment length plus the 2 marker bytes,
                // the same arithmetic as in findJpegEnd.
                i3 = i3 + ((bArr[i3 + 3] & 255) | ((bArr[i3 + 2] & 255) << 8)) + 2;
            }
            int i4 = 0;
            if (!sosFound) {
                // Without a parsable start-of-scan marker, cut the data at the next start-of-image marker
                i4 = 2;
                while (true) {
                    if (i4 + 2 > capacity) {
                        i4 = -1;
                        break;
                    } else if (bArr[i4] == -1 && bArr[i4 + 1] == -40) {
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            // When a start-of-scan was found, i4 stays 0 and the copy is still cut at the buffer's
            // limit; only i4 == -1, meaning no start-of-image marker, keeps the full
            // capacity-sized array.
            copyOfRange = i4 != -1 ? Arrays.copyOfRange(bArr, i4, buffer.limit()) : bArr;
        } else {
            ByteBuffer buffer2 = imageHandle.getPlanes()[0].getBuffer();
            byte[] bArr2 = new byte[buffer2.capacity()];
            buffer2.rewind();
            buffer2.get(bArr2);
            copyOfRange = bArr2;
        }
        ExifMetadata exifMetadata = processedImage.exif;
        // Exif is required, so a null exif fails with NullPointerException before any result is
        // built.
        Objects.requireNonNull(exifMetadata);
        Size size = processedImage.size;
        Rect rect = processedImage.cropRect;
        int i5 = processedImage.rotation;
        Matrix matrix = processedImage.matrix;
        CaptureMetadata captureMetadata = processedImage.metadata;
        return new ProcessedImage(copyOfRange, exifMetadata, i, size, rect, i5, matrix, captureMetadata);
    }

    /**
     * Attaches the completer to the held ChainedFuture only if it has none yet; a second call
     * fails the argument check. It returns a text tag naming the chain.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        ChainedFuture futureChain = (ChainedFuture) this.value;
        RefreshIcons.checkArgument(futureChain.result == null, "The result can only set once!");
        futureChain.result = completer;
        return "FutureChain[" + futureChain + "]";
    }

    /**
     * For a fragment that shows a dialog, a non-null owner moves the fragment's view into the
     * dialog as its content view, but only while the view has no parent. A view that already has a
     * parent ends in an illegal-state failure, and a null owner or a non-dialog fragment is
     * ignored.
     */
    @Override
    public void onChanged(Object obj) {
        LifecycleSource owner = (LifecycleSource) obj;

        BaseDialogFragment fragment = (BaseDialogFragment) (this.value);
        if (owner != null && fragment.mShowsDialog) {
            View requireView = fragment.requireView();
            if (requireView.getParent() == null) {
                if (fragment.mDialog != null) {
                    if (FragmentLogging.isLoggable(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + String.valueOf(fragment.mDialog));
                    }
                    fragment.mDialog.setContentView(requireView);
                    return;
                }
                return;
            }
            Failures.throwState("DialogFragment can not be attached to a container view");

        }
    }

    /**
     * Lock-free update: it reads the current state, decides the next one, and retries
     * compareAndSet until no other writer changed the value between the read and the write.
     */
    public void updateState(LoadState newState) {
        StateHolder holder = (StateHolder) this.value;
        Object expected;
        LoadState next;
        do {
            expected = holder.getValue();
            LoadState current = (LoadState) expected;
            next = newState;
            // Cleared or initial states are always replaced; ranked states only by a higher level
            if (!(current instanceof ClearedState) && !ObjectUtils.equal(current, LoadStates.INITIAL)) {
                if (current instanceof RankedState) {
                    // Example: with a current level of 3, a new level of 3 keeps the current state
                    // and a new level of 4 replaces it.
                    if (newState.level <= current.level) {
                        next = current;
                    }
                } else if (current instanceof FinalState) {
                    next = current;
                } else {
                    // Any other state type is treated as unexpected and handed to
                    // Failures.throwUnexpected.
                    Failures.throwUnexpected();
                    return;
                }
            }
        } while (!holder.compareAndSet(expected, next));
    }

    /**
     * Takes and clears the pending integer while holding the lock on the pending holder. A refresh
     * runs only when a value was pending and differs from currentValue(), so further calls do
     * nothing until a new value is stored.
     */
    public void applyPending() {
        PendingValueHolder holder = (PendingValueHolder) this.value;
        synchronized (holder.pending) {
            Integer andSet = (Integer) holder.pending.getAndSet(null);
            if (andSet != null) {
                if (andSet.intValue() != holder.currentValue()) {
                    holder.refresh();
                }
                return;
            }
        }
    }

    /**
     * Memory trimming is ignored at every level.
     */
    @Override
    public void trimMemory(int level) {
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps the input at once through the held Mapper and wraps the result into a future with
     * ComposeUtils.wrap.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        return ComposeUtils.wrap(((Mapper) this.value).map(obj));
    }

    @Override
    public void clearMemory() {
    }

    /**
     * Each call builds a new ObjectTriple from the held context and two new IndexedLambda
     * instances.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.value).context;
        return new ObjectTriple(context, new IndexedLambda(4), new IndexedLambda(3), 13, false);
    }

    /**
     * Kind 17 returns the held cached result and ignores the input. Other kinds treat the input as
     * an ImageRequest: format 35 is encoded from YUV to JPEG, formats 256 and 4101 are repacked
     * from the first plane, and any other format throws.
     */
    @Override
    public Object map(Object obj) {
        try {
            switch (this.kind)
            {
                case 17:
                    return (CachedResult) this.value;
                default:
                    ImageRequest imageRequest = (ImageRequest) obj;
                    ProcessedImage processedImage = imageRequest.payload;
                    // The finally block closes the image in every outcome, including the
                    // unexpected-format exception, so the image must not be used after map
                    // returns.
                    try {
                        int i = processedImage.format;
                        if (i == 35) {
                            return encodeYuvToJpeg(imageRequest);
                        } else if (i == 256 || i == 4101) {
                            return buildImageProxy(imageRequest, i);
                        } else {
                            throw new IllegalArgumentException("Unexpected format: " + i);
                        }
                    } finally {
                        ((ImageHandle) processedImage.image).close();
                    }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Encodes the crop region at the request's quality and rotation, then reads exif back from the
     * encoded bytes; codec and exif failures both become ImageCaptureException. The result is
     * format 256 with a size equal to the crop, a crop rectangle anchored at 0,0, and the matrix
     * shifted so the crop's top-left becomes the origin. Example: a crop of (100,50)-(740,530)
     * gives size 640x480 and a translation of (-100,-50).
     */
    public static ProcessedImage encodeYuvToJpeg(ImageRequest imageRequest) throws ImageCaptureException {
        ProcessedImage processedImage = imageRequest.payload;
        ImageHandle imageHandle = (ImageHandle) processedImage.image;
        Rect rect = processedImage.cropRect;
        byte[] encodeJpeg;
        ExifMetadata exifMetadata;
        try {
            encodeJpeg = ImageCodec.encodeJpeg(imageHandle, rect, imageRequest.quality, processedImage.rotation);
        } catch (ImageUtil.CodecFailedException codecException) {
            throw new ImageCaptureException("Failed to encode the image to JPEG.", codecException);
        }
        try {
            exifMetadata = new ExifMetadata(new UnregisteredExifInput(new ByteArrayInputStream(encodeJpeg)));
        } catch (IOException e) {
            throw new ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e);
        }
        Size size = new Size(rect.width(), rect.height());
        Rect rect2 = new Rect(0, 0, rect.width(), rect.height());
        int i = processedImage.rotation;
        Matrix matrix = processedImage.matrix;
        RectF emptyRect = Geometry.EMPTY;
        // The matrix is copied so that the payload's own matrix is not changed by the translation.
        Matrix matrix2 = new Matrix(matrix);
        matrix2.postTranslate(-rect.left, -rect.top);
        CaptureMetadata captureMetadata = processedImage.metadata;
        return new ProcessedImage(encodeJpeg, exifMetadata, 256, size, rect2, i, matrix2, captureMetadata);
    }


    /**
     * Kinds 0 and 4 describe the held object, kind 20 prints one name: value line per pair, and
     * every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch(this.kind)
        {
            case 0:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            case 4:
                return ((SortedNodeSet) this.value).toString();
            case 20:
                StringBuilder sb = new StringBuilder();
                String[] strArr = (String[]) this.value;
                // Integer division drops an odd trailing element; for example, 5 strings print 2
                // lines.
                int pieces = strArr.length / 2;
                // Entries are stored as name/value pairs
                for (int index = 0; index < pieces; index++)
                {
                    int nameIndex = index * 2;
                    sb.append(nameIndex >= 0 && nameIndex < strArr.length ? strArr[nameIndex] : null);
                    sb.append(": ");
                    int valueIndex = nameIndex + 1;
                    sb.append(valueIndex >= 0 && valueIndex < strArr.length ? strArr[valueIndex] : null);
                    sb.append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
