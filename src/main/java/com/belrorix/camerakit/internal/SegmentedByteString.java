/*
 * Byte string whose contents are spread over several arrays and read in place rather than joined.
 * directory has two halves of segments.length entries each: entry i holds the running byte total
 * through segment i, and entry segments.length + i holds the index in segments[i] where that
 * segment's bytes start. Example: segment 0 uses 3 bytes from index 2 and segment 1 uses 4 bytes
 * from index 0, so directory is {3, 7, 2, 0} and the size is 7. Range compares, byte reads,
 * hashing, digests and buffer writes walk the segments directly. The text and other conversions
 * first flatten with f() and delegate to a plain ByteString.
 */
package com.belrorix.camerakit.internal;

import java.security.MessageDigest;

public final class SegmentedByteString extends ByteString {
   public final transient byte[][] segments;
   public final transient int[] directory;

   public SegmentedByteString(byte[][] segments, int[] directory) {
      super(ByteString.d.a);
      this.segments = segments;
      this.directory = directory;
   }

   @Override
   public final boolean a(int offset, int otherOffset, int byteCount, byte[] other) {
      Intrinsics.d(other, "other");
      // Both windows must fit, else the result is false. Each pass compares the part of the range
      // inside one segment: with directory {3, 7, 2, 0}, offset 2 and byteCount 3 compare one byte
      // at segments[0][4], then two bytes at segments[1][0] and [1][1]. findIndex must give the
      // segment holding offset for this position math to hold.
      if (offset >= 0 && offset <= this.b() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
         int endOffset = byteCount + offset;
         int segment = ArrayUtils.findIndex(this, offset);
         while (offset < endOffset) {
            int segmentOffset;
            if (segment == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = this.directory[segment - 1];
            }

            int segmentSize = this.directory[segment] - segmentOffset;
            int segmentPos = this.directory[this.segments.length + segment];
            int byteCountInSegment = Math.min(endOffset, segmentSize + segmentOffset) - offset;
            int position = offset - segmentOffset + segmentPos;
            byte[] data = this.segments[segment];
            Intrinsics.d(data, "");
            for (int index = 0; index < byteCountInSegment; index++) {
               if (data[index + position] != other[index + otherOffset]) {
                  return false;
               }
            }

            otherOffset += byteCountInSegment;
            offset += byteCountInSegment;
            segment++;
         }

         return true;
      }

      return false;
   }

   @Override
   public final int b() {
      // The size is the last running total, so this lookup needs at least one segment.
      return this.directory[this.segments.length - 1];
   }

   @Override
   public final String c() {
      // This conversion, like e() and toString(), allocates a full flat copy through f() first.
      return new ByteString(this.f()).c();
   }

   @Override
   public final byte[] d() {
      return this.f();
   }

   @Override
   public final ByteString e() {
      return new ByteString(this.f()).e();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (other instanceof ByteString) {
         ByteString otherString = (ByteString) other;
         // Requires equal sizes plus a byte-by-byte match over the full length; any ByteString
         // subtype can match.
         if (otherString.b() == this.b() && this.a(this.b(), otherString)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final byte[] f() {
      // Copies each segment's live range in order; the arraycopy length reduces to byteCount, the
      // segment's share of the running total.
      byte[] result = new byte[this.b()];
      int segmentCount = this.segments.length;
      int segmentIndex = 0;
      int resultPos = 0;
      int segmentOffset = 0;

      while (segmentIndex < segmentCount) {
         int segmentPos = this.directory[segmentCount + segmentIndex];
         int nextSegmentOffset = this.directory[segmentIndex];
         byte[] data = this.segments[segmentIndex];
         int byteCount = nextSegmentOffset - segmentOffset;
         Intrinsics.d(data, "<this>");
         System.arraycopy(data, segmentPos, result, resultPos, segmentPos + byteCount - segmentPos);
         resultPos += byteCount;
         segmentIndex++;
         segmentOffset = nextSegmentOffset;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is cached in the inherited field b, with 0 meaning not yet computed, so contents
      // that hash to 0 are recomputed on each call. It starts at 1 and applies result * 31 + byte
      // over all bytes in order, so bytes {1, 2} give (1 * 31 + 1) * 31 + 2 = 994.
      int cached = this.b;
      if (cached != 0) {
         return cached;
      }

      int segmentCount = this.segments.length;
      int segmentIndex = 0;
      int result = 1;
      int segmentOffset = 0;

      while (segmentIndex < segmentCount) {
         int segmentPos = this.directory[segmentCount + segmentIndex];
         int nextSegmentOffset = this.directory[segmentIndex];
         byte[] data = this.segments[segmentIndex];

         for (int limit = nextSegmentOffset - segmentOffset + segmentPos; segmentPos < limit; ++segmentPos) {
            result = result * 31 + data[segmentPos];
         }

         segmentIndex++;
         segmentOffset = nextSegmentOffset;
      }

      this.b = result;
      return result;
   }

   @Override
   public final String toString() {
      return new ByteString(this.f()).toString();
   }

   @Override
   public final byte a(int pos) {
      // Checks pos against the size, then maps it into a segment: with directory {3, 7, 2, 0}, pos
      // 4 falls in segment 1 at index 4 - 3 + 0 = 1.
      OffsetChecks.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
      int segment = ArrayUtils.findIndex(this, pos);
      int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
      int segmentPos = this.directory[this.segments.length + segment];
      return this.segments[segment][pos - segmentOffset + segmentPos];
   }

   @Override
   public final ByteString a(String algorithm) {
      try {
         // Feeds each segment's range to the digest without flattening. Any failure, such as an
         // unknown algorithm name, is rethrown unchecked through sneakyThrow.
         MessageDigest digest = MessageDigest.getInstance(algorithm);
         int segmentCount = this.segments.length;
         int segmentIndex = 0;
         int segmentOffset = 0;

         while (segmentIndex < segmentCount) {
            int segmentPos = this.directory[segmentCount + segmentIndex];
            int nextSegmentOffset = this.directory[segmentIndex];
            digest.update(this.segments[segmentIndex], segmentPos, nextSegmentOffset - segmentOffset);
            segmentIndex++;
            segmentOffset = nextSegmentOffset;
         }

         byte[] result = digest.digest();
         Preconditions.checkNotNull(result);
         return new ByteString(result);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String a() {
      throw null;
   }

   @Override
   public final boolean a(int byteCount, ByteString other) {
      Intrinsics.d(other, "other");
      // Compares this string's first byteCount bytes with the start of other, and returns false
      // when this is shorter than byteCount. Each segment's chunk is handed to other's range
      // compare, with other's offset first.
      if (this.b() - byteCount < 0) {
         return false;
      }

      int segment = ArrayUtils.findIndex(this, 0);
      int offset = 0;
      int otherOffset = 0;

      while (offset < byteCount) {
         int segmentOffset;
         if (segment == 0) {
            segmentOffset = 0;
         } else {
            segmentOffset = this.directory[segment - 1];
         }

         int segmentSize = this.directory[segment] - segmentOffset;
         int segmentPos = this.directory[this.segments.length + segment];
         int byteCountInSegment = Math.min(byteCount, segmentSize + segmentOffset) - offset;
         if (!other.a(otherOffset, offset - segmentOffset + segmentPos, byteCountInSegment, this.segments[segment])) {
            return false;
         }

         otherOffset += byteCountInSegment;
         offset += byteCountInSegment;
         segment++;
      }

      return true;
   }

   @Override
   public final void a(Buffer buffer, int byteCount) {
      Intrinsics.d(buffer, "buffer");
      // Appends the first byteCount bytes to the buffer as one Segment per chunk over the
      // segment's own array, with no copy made here. An empty buffer gets the first segment as a
      // one-element ring in head; later ones go to tail.push on head.prev.
      int segment = ArrayUtils.findIndex(this, 0);
      int offset = 0;

      while (offset < byteCount) {
         int segmentOffset;
         if (segment == 0) {
            segmentOffset = 0;
         } else {
            segmentOffset = this.directory[segment - 1];
         }

         int segmentSize = this.directory[segment] - segmentOffset;
         int segmentPos = this.directory[this.segments.length + segment];
         int byteCountInSegment = Math.min(byteCount, segmentSize + segmentOffset) - offset;
         int position = offset - segmentOffset + segmentPos;
         byte[] data = this.segments[segment];
         Segment newSegment = new Segment(data, position, position + byteCountInSegment, true, false);
         Segment head = buffer.head;
         if (head == null) {
            newSegment.prev = newSegment;
            newSegment.next = newSegment;
            buffer.head = newSegment;
         } else {
            Segment tail = head.prev;
            Preconditions.checkNotNull(tail);
            tail.push(newSegment);
         }

         offset += byteCountInSegment;
         segment++;
      }

      // The buffer size grows once by byteCount after all segments are linked.
      buffer.size += (long) byteCount;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
