package com.belrorix.camerakit.internal;

public abstract class ArrayUtils {
        /**
         * Locates the segment of a [SegmentedByteString] that holds the given byte position.
         * @param segment the byte position to look up.
         * @return the index of the matching entry in the directory of the `byteString`.
         */
        public static final int findIndex(SegmentedByteString byteString, int segment) {

          // The directory is searched for position + 1.
          int element = segment + 1;
          int[] input = byteString.directory;
          int lastIndex = byteString.segments.length - 1;
          Preconditions.checkNotNullParameter(input, "<this>");

          // Binary search over the first segments.length directory entries
          int value;
          int start = 0;
          int end = lastIndex;
          int pivot;

          // Searches only entries 0..segments.length-1 of the directory.
          while (true) {
            if (start > end) {
              pivot = -start - 1;
              break;
            }
            int mid = (start + end) >>> 1;
            value = input[mid];
            if (value < element) {
              start = mid + 1;
            } else if (value > element) {
              end = mid - 1;
            } else {
              pivot = mid;
              break;
            }
          }

          // Returns the match index, or the insertion point when there is no match. With directory
          // {10,20,30}, segment 19 gives 1 (exact 20), segment 14 gives 1, and segment 35 gives 3.
          return pivot >= 0 ? pivot : ~pivot;
        }
    }
