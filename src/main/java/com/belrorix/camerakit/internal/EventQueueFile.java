/*
 * Keeps a persistent FIFO of byte arrays in one random-access file, with the header as the only
 * record of where the live elements lie. Each change (add, remove, clear, growth) rewrites that
 * header after the element bytes are in place, and the cached first and last elements, size and
 * fileLength mirror it in memory. Add grows the file by doubling before writing, moving any
 * wrapped bytes so the ring stays contiguous. Iterators read elements in order from the head and
 * fail once modCount changes under them; their remove may drop only the head.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A file-backed FIFO queue of byte arrays, kept as a ring buffer after a 32-byte header: the
 * versioned marker (0x80000001), the file length (long), the element count (int) and the
 * positions of the first and last elements (longs). Each element is a 4-byte length and its
 * bytes. The file starts at 4096 bytes and doubles when an element does not fit. Removed space is
 * zeroed.
 */
public final class EventQueueFile implements Closeable, Iterable {
    static final int VERSIONED_HEADER = 0x80000001;
    static final int HEADER_LENGTH = 32;
    static final int ELEMENT_HEADER_LENGTH = 4;
    static final long INITIAL_LENGTH = 4096;
    /**
     * Source of zero bytes for erasing; ringErase writes it in chunks of at most 4096, and clear
     * writes 4064 of it (4096 minus the 32-byte header).
     */
    private static final byte[] ZEROES = new byte[4096];

    public final File file;
    public final RandomAccessFile raf;
    /**
     * The ring's logical length used for wrapping; the constructor rejects a header value larger
     * than the actual file.
     */
    public long fileLength;
    /** Number of elements in the queue. */
    public int size;
    /**
     * Cached from the header; Element.NULL (position 0) stands for no element while the queue is
     * empty.
     */
    private Element first;
    private Element last;
    private final byte[] buffer = new byte[HEADER_LENGTH];
    /**
     * Bumped by add, remove and clear so that open iterators detect the change.
     */
    int modCount;
    boolean closed;

    /**
     * Expects a file that already holds a valid 32-byte header; readFully fails on anything
     * shorter.
     */
    public EventQueueFile(File file, RandomAccessFile raf) throws IOException {
        this.file = file;
        this.raf = raf;
        raf.seek(0);
        raf.readFully(buffer);
        int marker = readInt(buffer, 0);
        if (marker != VERSIONED_HEADER) {
            throw new IOException("Unable to read version " + marker + " format in " + file);
        }
        fileLength = readLong(buffer, 4);
        size = readInt(buffer, 12);
        long firstOffset = readLong(buffer, 16);
        long lastOffset = readLong(buffer, 24);
        if (fileLength > raf.length()) {
            throw new IOException("File is truncated. Expected length: " + fileLength + ", Actual length: " + raf.length());
        }
        if (fileLength <= HEADER_LENGTH) {
            throw new IOException("File is corrupt; length stored in header (" + fileLength + ") is invalid.");
        }
        // A stored position of 0 yields Element.NULL without reading, which is how an empty queue
        // is reopened.
        first = readElement(firstOffset);
        last = readElement(lastOffset);
    }

    static final class Element {
        /**
         * Position 0 can never hold an element because element data starts after the 32-byte
         * header.
         */
        static final Element NULL = new Element(0, 0);
        final long position;
        final int length;

        Element(long position, int length) {
            this.position = position;
            this.length = length;
        }
    }

    /**
     * Big-endian: the byte at offset holds the most significant bits.
     */
    private static int readInt(byte[] b, int offset) {
        return ((b[offset] & 0xff) << 24) | ((b[offset + 1] & 0xff) << 16) | ((b[offset + 2] & 0xff) << 8) | (b[offset + 3] & 0xff);
    }

    private static void writeInt(byte[] b, int offset, int value) {
        b[offset] = (byte) (value >> 24);
        b[offset + 1] = (byte) (value >> 16);
        b[offset + 2] = (byte) (value >> 8);
        b[offset + 3] = (byte) value;
    }

    private static long readLong(byte[] b, int offset) {
        // The low word is masked so a negative int does not sign-extend over the high word.
        return ((long) readInt(b, offset) << 32) | (readInt(b, offset + 4) & 0xffffffffL);
    }

    private static void writeLong(byte[] b, int offset, long value) {
        writeInt(b, offset, (int) (value >> 32));
        writeInt(b, offset + 4, (int) value);
    }

    /**
     * Shares buffer with the constructor and writes all 32 header bytes in one call at offset 0.
     */
    private void writeHeader(long fileLength, int elementCount, long firstPosition, long lastPosition) throws IOException {
        raf.seek(0);
        writeInt(buffer, 0, VERSIONED_HEADER);
        writeLong(buffer, 4, fileLength);
        writeInt(buffer, 12, elementCount);
        writeLong(buffer, 16, firstPosition);
        writeLong(buffer, 24, lastPosition);
        raf.write(buffer, 0, HEADER_LENGTH);
    }

    private Element readElement(long position) throws IOException {
        if (position == 0) {
            return Element.NULL;
        }
        byte[] header = new byte[ELEMENT_HEADER_LENGTH];
        ringRead(position, header, 0, ELEMENT_HEADER_LENGTH);
        return new Element(position, readInt(header, 0));
    }

    /**
     * Folds a position past the end back after the header; with fileLength 4096, position 4100
     * becomes 32 + 4100 - 4096 = 36. It folds only once.
     */
    long wrapPosition(long position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /**
     * Splits a write that crosses the end: with fileLength 4096, position 4090 and count 10, six
     * bytes go to 4090 and four to 32.
     */
    private void ringWrite(long position, byte[] data, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.write(data, offset, count);
        } else {
            int beforeEof = (int) (fileLength - position);
            raf.seek(position);
            raf.write(data, offset, beforeEof);
            raf.seek(HEADER_LENGTH);
            raf.write(data, offset + beforeEof, count - beforeEof);
        }
    }

    private void ringErase(long position, long length) throws IOException {
        while (length > 0) {
            int chunk = (int) Math.min(length, ZEROES.length);
            ringWrite(position, ZEROES, 0, chunk);
            length -= chunk;
            position += chunk;
        }
    }

    void ringRead(long position, byte[] data, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.readFully(data, offset, count);
        } else {
            int beforeEof = (int) (fileLength - position);
            raf.seek(position);
            raf.readFully(data, offset, beforeEof);
            raf.seek(HEADER_LENGTH);
            raf.readFully(data, offset + beforeEof, count - beforeEof);
        }
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Appends data as the last element, growing the file when it does not fit. */
    public void add(byte[] data) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        int count = data.length;
        expandIfNecessary(count);
        boolean wasEmpty = isEmpty();
        // An empty queue starts at the header's end; otherwise the new element follows the last
        // one's 4-byte length and data, wrapped.
        long position = wasEmpty ? HEADER_LENGTH : wrapPosition(last.position + ELEMENT_HEADER_LENGTH + last.length);
        Element newLast = new Element(position, count);
        byte[] header = new byte[ELEMENT_HEADER_LENGTH];
        writeInt(header, 0, count);
        ringWrite(newLast.position, header, 0, ELEMENT_HEADER_LENGTH);
        ringWrite(newLast.position + ELEMENT_HEADER_LENGTH, data, 0, count);
        long firstPosition = wasEmpty ? newLast.position : first.position;
        // The header is written only after the element's length and bytes, so a failure before it
        // leaves the stored count and positions as they were.
        writeHeader(fileLength, size + 1, firstPosition, newLast.position);
        last = newLast;
        size++;
        modCount++;
        // The first element of an empty queue is also its last.
        if (wasEmpty) {
            first = last;
        }
    }

    /**
     * Counts the header too. Unwrapped: first 32, last 100 of length 10 gives 100 - 32 + 4 + 10 +
     * 32 = 114. Wrapped: last 40 of length 8, first 4000, fileLength 4096 gives 40 + 4 + 8 + 4096
     * - 4000 = 148.
     */
    private long usedBytes() {
        if (size == 0) {
            return HEADER_LENGTH;
        }
        if (last.position >= first.position) {
            return (last.position - first.position) + ELEMENT_HEADER_LENGTH + last.length + HEADER_LENGTH;
        }
        return last.position + ELEMENT_HEADER_LENGTH + last.length + fileLength - first.position;
    }

    /**
     * Each doubling adds the previous length to the free space: with fileLength 4096, 10 bytes
     * free and 5004 needed, one pass gives 4106 at 8192, a second gives 12298 at 16384.
     */
    private void expandIfNecessary(long dataLength) throws IOException {
        long elementLength = ELEMENT_HEADER_LENGTH + dataLength;
        long remainingBytes = fileLength - usedBytes();
        if (remainingBytes >= elementLength) {
            return;
        }
        long previousLength = fileLength;
        long newLength;
        do {
            remainingBytes += previousLength;
            newLength = previousLength << 1;
            previousLength = newLength;
        } while (remainingBytes < elementLength);
        raf.setLength(newLength);
        // FileChannel.force(true) flushes the new length and content to storage before data is
        // moved into the added space.
        raf.getChannel().force(true);

        // When the ring wraps, the part at the start of the buffer moves to just after the old end.
        long endOfLastElement = wrapPosition(last.position + ELEMENT_HEADER_LENGTH + last.length);
        long count = 0;
        // The end of the last element at or before the first element means the queue wraps; the
        // bytes from 32 up to that end are copied to just past the old end, so with end 52 the 20
        // bytes land at 4096.
        if (endOfLastElement <= first.position) {
            FileChannel channel = raf.getChannel();
            channel.position(fileLength);
            count = endOfLastElement - HEADER_LENGTH;
            if (channel.transferTo(HEADER_LENGTH, count, channel) != count) {
                throw new IOException("Copied insufficient number of bytes!");
            }
        }
        // A last element that started in the moved part shifts by fileLength - 32; last at 40 with
        // fileLength 4096 moves to 4104.
        if (last.position < first.position) {
            long newLastPosition = fileLength + last.position - HEADER_LENGTH;
            writeHeader(newLength, size, first.position, newLastPosition);
            last = new Element(newLastPosition, last.length);
        } else {
            writeHeader(newLength, size, first.position, last.position);
        }
        // Updated only after the header, and before erasing so that ringErase wraps against the
        // new length.
        fileLength = newLength;
        // Zeroes the original copies of the moved bytes at the buffer's start, which are now free
        // space; count is 0 when nothing moved.
        ringErase(HEADER_LENGTH, count);
    }

    /** Removes the first n elements. */
    public void remove(int n) throws IOException {
        if (n < 0) {
            throw new IllegalArgumentException("Cannot remove negative (" + n + ") number of elements.");
        }
        if (n == 0) {
            return;
        }
        // Checked before isEmpty, so removing every element clears and shrinks the file, while any
        // n above 0 on an empty queue throws NoSuchElementException.
        if (n == size) {
            clear();
            return;
        }
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        if (n > size) {
            throw new IllegalArgumentException("Cannot remove more elements (" + n + ") than present in queue (" + size + ").");
        }
        long eraseStartPosition = first.position;
        long eraseTotalLength = 0;
        long newFirstPosition = first.position;
        int newFirstLength = first.length;
        byte[] header = new byte[ELEMENT_HEADER_LENGTH];
        // Steps over n elements by their lengths, reading the length of each element reached;
        // since n < size the last one reached is the new head.
        for (int i = 0; i < n; i++) {
            eraseTotalLength += ELEMENT_HEADER_LENGTH + newFirstLength;
            newFirstPosition = wrapPosition(newFirstPosition + ELEMENT_HEADER_LENGTH + newFirstLength);
            ringRead(newFirstPosition, header, 0, ELEMENT_HEADER_LENGTH);
            newFirstLength = readInt(header, 0);
        }
        // The header moves past the removed elements before their bytes are erased.
        writeHeader(fileLength, size - n, newFirstPosition, last.position);
        size -= n;
        modCount++;
        first = new Element(newFirstPosition, newFirstLength);
        ringErase(eraseStartPosition, eraseTotalLength);
    }

    /** Empties the queue and shrinks the file back to its initial length. */
    public void clear() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Positions of 0 mark the queue empty, and the data area is zeroed before the file is
        // shortened.
        writeHeader(INITIAL_LENGTH, 0, 0, 0);
        raf.seek(HEADER_LENGTH);
        raf.write(ZEROES, 0, (int) (INITIAL_LENGTH - HEADER_LENGTH));
        size = 0;
        first = Element.NULL;
        last = Element.NULL;
        // Truncates only a grown file; one still at 4096 bytes keeps its length.
        if (fileLength > INITIAL_LENGTH) {
            raf.setLength(INITIAL_LENGTH);
            raf.getChannel().force(true);
        }
        fileLength = INITIAL_LENGTH;
        modCount++;
    }

    /** Iterates the elements' bytes from the first; remove() removes only the head. */
    @Override
    public Iterator iterator() {
        return new ElementIterator();
    }

    @Override
    public void close() throws IOException {
        // add, clear, hasNext and next check this flag.
        closed = true;
        raf.close();
    }

    /**
     * Captures the head position and modCount when created, so any later change to the queue makes
     * the next call throw.
     */
    private final class ElementIterator implements Iterator {
        int nextElementIndex = 0;
        long nextElementPosition = first.position;
        int expectedModCount = modCount;

        private void checkForComodification() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
        }

        @Override
        public boolean hasNext() {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            checkForComodification();
            // Compares with the current size, so iteration ends after size elements.
            return nextElementIndex != size;
        }

        @Override
        public Object next() {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            checkForComodification();
            if (isEmpty() || nextElementIndex >= size) {
                throw new NoSuchElementException();
            }
            try {
                Element current = readElement(nextElementPosition);
                byte[] data = new byte[current.length];
                ringRead(current.position + ELEMENT_HEADER_LENGTH, data, 0, current.length);
                // Moves to the byte after this element, wrapped, where the next element's length
                // header lies.
                nextElementPosition = wrapPosition(current.position + ELEMENT_HEADER_LENGTH + current.length);
                nextElementIndex++;
                return data;
            } catch (IOException e) {
                // next() cannot declare IOException, so it is rethrown as is, unwrapped.
                throw EventQueueFile.<RuntimeException>sneakyThrow(e);
            }
        }

        @Override
        public void remove() {
            checkForComodification();
            if (isEmpty()) {
                throw new NoSuchElementException();
            }
            // Allowed only right after the first next(), when the element returned is the head.
            if (nextElementIndex != 1) {
                throw new UnsupportedOperationException("Removal is only permitted from the head.");
            }
            try {
                EventQueueFile.this.remove(1);
            } catch (IOException e) {
                throw EventQueueFile.<RuntimeException>sneakyThrow(e);
            }
            // Resyncs with the queue's own change and steps the index back; nextElementPosition
            // already points at the element that is now the head.
            expectedModCount = modCount;
            nextElementIndex--;
        }
    }

    /**
     * The cast to T is erased, so a checked exception passes through callers that do not declare
     * it.
     */
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
