/*
 * Models a path as raw bytes and does path arithmetic on them without reading the file system:
 * segments, parent, relative path, child resolution and drive letter. Both '/' and '\\' count as
 * separators, and PathHelpers supplies the root length, the separator and dot constants, and the
 * conversion of a written buffer back into a path. Equality, hashing and ordering compare the
 * bytes alone, so two spellings of one location are different paths.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class FilePath implements Comparable {
    public static final String SEPARATOR = File.separator;
    public final ByteSequence bytes;

    public FilePath(ByteSequence bytes) {
        this.bytes = bytes;
    }

    /**
     * Cuts the bytes after the root at every '/' or '\\', adding the bytes since the previous cut
     * each time; doubled separators yield empty segments and a trailing one adds nothing. Example:
     * "a//b" gives [a, "", b] and "a/b/" gives [a, b].
     */
    public final ArrayList segments() {
        ArrayList result = new ArrayList();
        int index = PathHelpers.rootLength(this);
        // 47 is '/', 92 is '\\'
        if (index == -1) {
            index = 0;
        } else if (index < this.bytes.size() && this.bytes.byteAt(index) == 92) {
            index++;
        }
        int size = this.bytes.size();
        int segmentStart = index;
        while (index < size) {
            if (this.bytes.byteAt(index) == 47 || this.bytes.byteAt(index) == 92) {
                result.add(this.bytes.substring(segmentStart, index));
                segmentStart = index + 1;
            }
            index++;
        }
        // The final segment has no separator after it, so it is added here unless the path ended
        // with a separator.
        if (segmentStart < this.bytes.size()) {
            result.add(this.bytes.substring(segmentStart, this.bytes.size()));
        }
        return result;
    }

    /**
     * Returns null for ".", "/", "\\", a path ending in a ".." segment, a bare drive such as "C:"
     * or "C:\\", and a two-backslash prefix followed by one name. Otherwise it cuts at the last
     * '/', or at the last '\\' when there is no '/'.
     */
    public final FilePath parent() {
        ByteSequence dot = PathHelpers.DOT;
        ByteSequence bytes = this.bytes;
        if (!ObjectUtils.areEqual(bytes, dot)) {
            ByteSequence slash = PathHelpers.SLASH;
            if (!ObjectUtils.areEqual(bytes, slash)) {
                ByteSequence backslash = PathHelpers.BACKSLASH;
                if (!ObjectUtils.areEqual(bytes, backslash)) {
                    ByteSequence dotDot = PathHelpers.DOT_DOT;
                    int suffixStart = bytes.size() - dotDot.data.length;
                    // Passes unless the path ends with ".." as a whole segment: ".." alone or ".."
                    // after a separator returns null below, while "a.." is a normal name and
                    // continues.
                    if (!bytes.rangeEquals(suffixStart, dotDot, dotDot.data.length) || (bytes.size() != 2 && !bytes.rangeEquals(bytes.size() - 3, slash, 1) && !bytes.rangeEquals(bytes.size() - 3, backslash, 1))) {
                        int k = ByteSequence.lastIndexOf(bytes, slash);
                        if (k == -1) {
                            k = ByteSequence.lastIndexOf(bytes, backslash);
                        }
                        // A '\\' at index 2 after a drive letter is the drive root: "C:\\" itself
                        // has no parent and "C:\\x" gives "C:\\".
                        if (k == 2 && volumeLetter() != null) {
                            return bytes.size() == 3 ? null : new FilePath(ByteSequence.substringOf(bytes, 0, 3, 1));
                        } else if (k == 1 && bytes.rangeEquals(0, backslash, backslash.size())) {
                            return null;
                        } else {
                            // Examples: "x" gives ".", "/x" gives "/" and "a/b" gives "a"; a
                            // drive-relative "C:x" gives "C:".
                            if (k != -1 || volumeLetter() == null) {
                                if (k == -1) {
                                    return new FilePath(dot);
                                }
                                return k == 0 ? new FilePath(ByteSequence.substringOf(bytes, 0, 1, 1)) : new FilePath(ByteSequence.substringOf(bytes, 0, k, 1));
                            } else if (bytes.size() == 2) {
                                return null;
                            } else {
                                return new FilePath(ByteSequence.substringOf(bytes, 0, 2, 1));
                            }
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * After the shared leading segments, writes one ".." per remaining segment of other, then the
     * remaining segments of this, each followed by the separator. Example: this "a/b/c" and other
     * "a/x" share one segment, so the buffer holds "../b/c/" before toPath turns it into a path.
     */
    public final FilePath relativeTo(FilePath other) {
        ByteSequence otherBytes = other.bytes;
        int rootLength = PathHelpers.rootLength(this);
        ByteSequence bytes = this.bytes;
        FilePath result = null;
        FilePath thisRoot = rootLength == -1 ? null : new FilePath(bytes.substring(0, rootLength));
        int otherRootLength = PathHelpers.rootLength(other);
        if (ObjectUtils.areEqual(thisRoot, otherRootLength == -1 ? null : new FilePath(otherBytes.substring(0, otherRootLength)))) {
            ArrayList segments = segments();
            ArrayList otherSegments = other.segments();
            int min = Math.min(segments.size(), otherSegments.size());
            int i = 0;
            while (i < min && ObjectUtils.areEqual(segments.get(i), otherSegments.get(i))) {
                i++;
            }
            if (i != min || bytes.size() != otherBytes.size()) {
                // A ".." among other's unmatched segments cannot be undone by name alone, so no
                // relative path is built.
                if (otherSegments.subList(i, otherSegments.size()).indexOf(PathHelpers.DOT_DOT) == -1) {
                    SegmentBuffer buffer = new SegmentBuffer();
                    ByteSequence slash = PathHelpers.slashOf(other);
                    if (slash == null && (slash = PathHelpers.slashOf(this)) == null) {
                        slash = PathHelpers.asSeparator(SEPARATOR);
                    }
                    int size = otherSegments.size();
                    for (int j = i; j < size; j++) {
                        buffer.write(PathHelpers.DOT_DOT);
                        buffer.write(slash);
                    }
                    int size2 = segments.size();
                    while (i < size2) {
                        buffer.write((ByteSequence) segments.get(i));
                        buffer.write(slash);
                        i++;
                    }
                    return PathHelpers.toPath(buffer, false);
                }
                ErrorHelpers.failWith("Impossible relative path to resolve: ", this, " and ", other);
            } else {
                // Reached when every compared segment matched and the byte lengths agree, so both
                // paths are treated as the same place and the answer is ".".
                result = CompatHelper.sourceFromString(".");
            }
            return result;
        }
        ErrorHelpers.failWith("Paths of different roots cannot be relative to each other: ", this, " and ", other);
        return null;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        FilePath otherPath = (FilePath) other;
        return this.bytes.compareBytes(otherPath.bytes);
    }

    public final FilePath resolve(String child) {
        SegmentBuffer buffer = new SegmentBuffer();
        buffer.writeUtf8(child);
        return PathHelpers.resolvePath(this, PathHelpers.toPath(buffer, false), false);
    }

    public final Character volumeLetter() {
        // A drive letter followed by ':' (58) in a path without '/'
        if (ByteSequence.indexOf(this.bytes, PathHelpers.SLASH) == -1 && this.bytes.size() >= 2 && this.bytes.byteAt(1) == 58) {
            char letter = (char) this.bytes.byteAt(0);
            // '{' follows 'z' and '[' follows 'Z', so only ASCII letters qualify; "C:x" gives 'C',
            // while "C:/x" gives null because it contains '/'.
            if ('a' <= letter && letter < '{') {
                return Character.valueOf(letter);
            }
            if ('A' <= letter && letter < '[') {
                return Character.valueOf(letter);
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        // Equal only on identical bytes, so "a/b" and "a\\b" differ.
        return (obj instanceof FilePath) && ObjectUtils.areEqual(((FilePath) obj).bytes, this.bytes);
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final File toFile() {
        return new File(this.bytes.utf8());
    }

    public final String toString() {
        return this.bytes.utf8();
    }
}
