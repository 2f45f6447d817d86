/*
 * Growable list of strings whose backing ArrayList may hold String, ByteSequence or byte[]
 * entries. Reads decode byte entries through TextEncoding.CHARSET, and once Utf8Checker accepts
 * the bytes the decoded String replaces them. Every structural change first calls checkModifiable
 * and then bumps modCount. unmodifiableView and getUnderlyingElements both expose this same
 * backing list read-only. Bulk adds from another ObservableList copy its raw entries, so byte
 * entries stay undecoded until something reads them.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends ModifiableListBase implements ObservableList, RandomAccess {
    /**
     * Raw storage. Any entry that is not a String or a ByteSequence is cast to byte[] on read, and
     * a ByteSequence is cast to ArrayByteSequence; any other type fails there with
     * ClassCastException.
     */
    public final ArrayList list;

    static {
        new LazyStringList(10).modifiable = false;
    }

    public LazyStringList(int i) {
        this(new ArrayList(i));
    }

    public LazyStringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        // Only Strings come in through add and set; the cast rejects anything else with
        // ClassCastException.
        String str = (String) obj;
        checkModifiable();

        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    @Override
    public final void addByteString(ByteSequence sequence) {
        // Appends the sequence unchanged; it is decoded only when first read.
        checkModifiable();

        this.list.add(sequence);
        this.modCount++;
    }

    @Override
    public final void clear() {
        checkModifiable();

        this.list.clear();
        this.modCount++;
    }

    @Override
    public final List getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final ObservableList unmodifiableView() {
        // A list already marked unmodifiable serves as its own view; a modifiable one is wrapped
        // in a ReadOnlyStringList built on this instance.
        if (this.modifiable) {
            return new ReadOnlyStringList(this);
        }
        return this;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // A capacity below the current size cannot hold the elements, so the failure goes to
        // ErrorLogger.fail and null is returned.
        if (i < this.list.size()) {
            ErrorLogger.fail();
            return null;
        }
        ArrayList arrayList = new ArrayList(i);
        // Copies the raw entries, so byte-backed entries stay undecoded in the copy.
        arrayList.addAll(this.list);

        return new LazyStringList(arrayList);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkModifiable();
        if (collection instanceof ObservableList) {
            // Takes the other list's raw entries rather than going through its get, so no element
            // is decoded while copying.
            collection = ((ObservableList) collection).getUnderlyingElements();
        }
        boolean z = this.list.addAll(i, collection);
        this.modCount++;
        return z;
    }

    // Decodes byte-backed entries and caches the string when the bytes are valid UTF-8.
    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) obj;
            Charset charset = TextEncoding.CHARSET;
            String str;
            // An empty sequence becomes the empty string without its bytes being read.
            if (sequence.size() == 0) {
                str = "";
            } else {
                ArrayByteSequence arraySequence = (ArrayByteSequence) sequence;
                str = new String(arraySequence.bytes, arraySequence.getOffset(), arraySequence.size(), charset);
            }
            // Validity is checked over the same window that was decoded: offset 4 with size 3
            // tests bytes 4, 5 and 6. Bytes that fail the check are not cached, so every later get
            // decodes them again.
            ArrayByteSequence literal = (ArrayByteSequence) sequence;
            int offset = literal.getOffset();
            byte[] bytes = literal.bytes;
            int end = literal.size() + offset;
            if (Utf8Checker.instance.isValidRange(offset, end, bytes)) {
                arrayList.set(i, str);
            }
            return str;
        }
        // Whole-array entries are decoded and checked from index 0 to the array length.
        byte[] bytes = (byte[]) obj;
        String str = new String(bytes, TextEncoding.CHARSET);
        if (Utf8Checker.instance.isValidRange(0, bytes.length, bytes)) {
            arrayList.set(i, str);
        }
        return str;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        checkModifiable();

        Object obj = this.list.remove(i);
        this.modCount++;
        // The removed entry is decoded only for the return value; nothing is cached because the
        // entry has left the list.
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) obj;
            Charset charset = TextEncoding.CHARSET;
            if (sequence.size() == 0) {
                return "";
            }
            ArrayByteSequence arraySequence = (ArrayByteSequence) sequence;
            return new String(arraySequence.bytes, arraySequence.getOffset(), arraySequence.size(), charset);
        }
        return new String((byte[]) obj, TextEncoding.CHARSET);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        checkModifiable();

        // The replaced entry is decoded for the return value the same way remove does it.
        Object obj2 = this.list.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) obj2;
            Charset charset = TextEncoding.CHARSET;
            if (sequence.size() == 0) {
                return "";
            }
            ArrayByteSequence arraySequence = (ArrayByteSequence) sequence;
            return new String(arraySequence.bytes, arraySequence.getOffset(), arraySequence.size(), charset);
        }
        return new String((byte[]) obj2, TextEncoding.CHARSET);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
