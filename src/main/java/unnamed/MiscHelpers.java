/*
 * Static helpers grouped together, and the class keeps no fields of its own. They decode
 * multi-byte UTF-8 sequences into UTF-16 chars and throw protobuf errors on malformed input. They
 * match key codes and compute camera viewport crop rectangles per output. They also move the text
 * cursor by one character, keeping emoji whole. The largest helper moves a group, with its slots
 * and anchors, from one slot-table writer to another. Two small Compose helpers restore saved
 * layout state and resolve a set of text colors against the current color scheme.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spanned;
import android.util.Rational;
import android.view.KeyEvent;

import com.google.protobuf.InvalidProtocolBufferException;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MiscHelpers {
   // Decodes a four-byte UTF-8 sequence into a surrogate pair
   public static void decodeFourByteUtf8(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos) throws InvalidProtocolBufferException {
      // Bytes two to four must be continuation bytes. The middle term shifts the lead byte's low
      // bits to the top and adds the second byte. It rejects an F0 lead whose second byte is below
      // 0x90 (an overlong form), and an F4 lead whose second byte is 0x90 or more (a code point
      // above U+10FFFF).
      if (isNotContinuationByte(byte2) || (byte2 + 112 + (byte1 << 28) >> 30 != 0 || isNotContinuationByte(byte3)) || isNotContinuationByte(byte4)) {
         throw InvalidProtocolBufferException.c();
      } else {
         // Assembles the 21-bit code point from three bits of the lead byte and six bits of each
         // continuation byte. The code writes two chars, so resultArr needs room at resultPos + 1.
         int codePoint = (byte1 & 7) << 18 | (byte2 & 63) << 12 | (byte3 & 63) << 6 | byte4 & 63;
         // 55232 is 0xD800 minus (0x10000 >> 10), so the high surrogate comes out without first
         // subtracting 0x10000. For U+1F600 this gives 125 + 55232 = 0xD83D, and the low surrogate
         // is 0x200 + 0xDC00 = 0xDE00.
         char highSurrogate = (char) ((codePoint >>> 10) + 55232);
         resultArr[resultPos] = highSurrogate;
         resultArr[resultPos + 1] = (char) ((codePoint & 1023) + '\udc00');
      }
   }

   public static void decodeThreeByteUtf8(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws InvalidProtocolBufferException {
      // Bytes are signed here. -32 is lead byte 0xE0, which needs a second byte of at least 0xA0
      // to avoid an overlong form. -19 is 0xED, whose second byte must stay below 0xA0 so that
      // UTF-16 surrogates are never produced.
      if (isNotContinuationByte(byte2) || byte1 == -32 && byte2 < -96 || (byte1 == -19 && byte2 >= -96 || isNotContinuationByte(byte3))) {
         throw InvalidProtocolBufferException.c();
      } else {
         // Four bits from the lead byte and six from each continuation byte give a code point in
         // the Basic Multilingual Plane, which fits in one char.
         resultArr[resultPos] = (char) ((byte1 & 15) << 12 | (byte2 & 63) << 6 | byte3 & 63);
      }
   }

   public static void decodeTwoByteUtf8(byte byte1, byte byte2, char[] resultArr, int resultPos) throws InvalidProtocolBufferException {
      // Lead bytes below 0xC2 (signed -62) could only encode code points under 0x80, which would
      // be overlong.
      if (byte1 < -62 || isNotContinuationByte(byte2)) {
         throw InvalidProtocolBufferException.c();
      } else {
         resultArr[resultPos] = (char) ((byte1 & 31) << 6 | byte2 & 63);
      }
   }

   public static final boolean matchesKeyCode(int keyCode, KeyEvent event) {
      // Compares keyCode with the upper 32 bits of the value that NodeChain.keyOf returns for the
      // event.
      int key = (int) (NodeChain.keyOf(event) >> 32);
      return key == keyCode;
   }

   public static HashMap computeViewportCropRects(Rect sensorRect, boolean mirrored, Rational aspectRatio, int rotationDegrees, int scaleType, int layoutDirection, HashMap sizes) {
      // The sensor rectangle must have positive width and height, because every output is scaled
      // into it.
      boolean validSensor = sensorRect.width() > 0 && sensorRect.height() > 0;
      RefreshIcons.checkArgument(validSensor, "Cannot compute viewport crop rects zero sized sensor rect.");
      RectF sensorRectF = new RectF(sensorRect);
      HashMap matrices = new HashMap();
      RectF cropRect = new RectF(sensorRect);
      for (Map.Entry entry : (Set<Map.Entry>) sizes.entrySet()) {
         // Each output gets a matrix that fits its size, centered and keeping its aspect, inside
         // the sensor rectangle. For a 1000x1000 sensor and a 1920x1080 output, the mapped
         // rectangle is 1000 by 562.5 with its top at 218.75.
         Matrix matrix = new Matrix();
         RectF sizeRect = new RectF(0.0F, 0.0F, (float) ((PkRequest) entry.getValue()).size.getWidth(), (float) ((PkRequest) entry.getValue()).size.getHeight());
         matrix.setRectToRect(sizeRect, sensorRectF, Matrix.ScaleToFit.CENTER);
         matrices.put(entry.getKey(), matrix);
         // The mapped rectangle is in sensor coordinates, so intersecting with it narrows cropRect
         // to the area all outputs cover. RectF.intersect leaves cropRect unchanged when the two
         // do not overlap.
         RectF mapped = new RectF();
         matrix.mapRect(mapped, sizeRect);
         // Keep only the area covered by every output
         cropRect.intersect(mapped);
      }

      Rational rotatedRatio;
      // At 90 or 270 degrees the viewport's width and height swap relative to the sensor, so the
      // ratio is inverted; 16/9 becomes 9/16.
      if (rotationDegrees != 90 && rotationDegrees != 270) {
         rotatedRatio = new Rational(aspectRatio.getNumerator(), aspectRatio.getDenominator());
      } else {
         rotatedRatio = new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
      }

      // Scale type 3 keeps cropRect as the shared output area. Types 0, 1 and 2 fit a rectangle of
      // the target ratio into cropRect, aligned at its start, center or end. Any other value is
      // logged and the method returns null.
      if (scaleType != 3) {
         Matrix matrix = new Matrix();
         // This rectangle takes the ratio's numerator as its width and its denominator as its
         // height, so only its shape matters to the fit below.
         RectF ratioRect = new RectF(0.0F, 0.0F, (float) rotatedRatio.getNumerator(), (float) rotatedRatio.getDenominator());
         if (scaleType != 0) {
            if (scaleType != 1) {
               if (scaleType != 2) {
                  Logger2.error(ErrorLogger2.concat(scaleType, "Unexpected scale type: "));
                  return null;
               }

               matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.END);
            } else {
               matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.CENTER);
            }
         } else {
            matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.START);
         }

         RectF viewPortRect = new RectF();
         matrix.mapRect(viewPortRect, ratioRect);
         // A layoutDirection of 1 toggles the mirrored flag, so a mirrored input combined with
         // direction 1 is handled as unmirrored.
         boolean mirroredRect = mirrored ^ (layoutDirection == 1);
         // The pair of rotation and mirroring decides how the fitted viewport is reflected about
         // cropRect's center. A pair not listed, such as rotation 45, throws.
         if ((rotationDegrees == 0 && !mirroredRect) || (rotationDegrees == 90 && mirroredRect)) {
            cropRect = viewPortRect;
         } else if ((rotationDegrees == 0 && mirroredRect) || (rotationDegrees == 270 && !mirroredRect)) {
            // Flip horizontally around the crop center
            float centerX = cropRect.centerX();
            // Reflection about x = c maps x to 2c - x, which swaps left and right. With a center
            // of 500, a viewport spanning 0 to 400 becomes 600 to 1000.
            float doubleCenterX = centerX + centerX;
            cropRect = new RectF(doubleCenterX - viewPortRect.right, viewPortRect.top, doubleCenterX - viewPortRect.left, viewPortRect.bottom);
         } else if ((rotationDegrees == 90 && !mirroredRect) || (rotationDegrees == 180 && mirroredRect)) {
            // Flip vertically around the crop center
            float centerY = cropRect.centerY();
            float doubleCenterY = centerY + centerY;
            cropRect = new RectF(viewPortRect.left, doubleCenterY - viewPortRect.bottom, viewPortRect.right, doubleCenterY - viewPortRect.top);
         } else if ((rotationDegrees == 180 && !mirroredRect) || (rotationDegrees == 270 && mirroredRect)) {
            // Flip both vertically and horizontally
            float centerY = cropRect.centerY();
            float doubleCenterY = centerY + centerY;
            // Applies the vertical reflection first, then reflects that result horizontally;
            // together the two turn the viewport 180 degrees about the center.
            RectF flipped = new RectF(viewPortRect.left, doubleCenterY - viewPortRect.bottom, viewPortRect.right, doubleCenterY - viewPortRect.top);
            float centerX = cropRect.centerX();
            float doubleCenterX = centerX + centerX;
            cropRect = new RectF(doubleCenterX - flipped.right, flipped.top, doubleCenterX - flipped.left, flipped.bottom);
         } else {
            throw new IllegalArgumentException("Invalid argument: mirrored " + mirroredRect + " rotation " + rotationDegrees);
         }
      }

      // Map the crop rect back into each output's coordinates
      HashMap cropRects = new HashMap();
      // sourceRect and inverse are reused on every iteration, and each is overwritten before it is
      // read.
      RectF sourceRect = new RectF();
      Matrix inverse = new Matrix();
      // Each output's fitting matrix is inverted, which takes the final crop rectangle from sensor
      // coordinates back into that output's pixels. The result is rounded to an integer Rect under
      // the output's own key.
      for (Map.Entry entry : (Set<Map.Entry>) matrices.entrySet()) {
         ((Matrix) entry.getValue()).invert(inverse);
         inverse.mapRect(sourceRect, cropRect);
         Rect rect = new Rect();
         sourceRect.round(rect);
         cropRects.put(entry.getKey(), rect);
      }

      // The keys are those of sizes. Null comes back only for an unknown scale type, and an
      // invalid rotation throws before this point.
      return cropRects;
   }

   /**
    * Java bytes are signed, so continuation bytes 0x80 to 0xBF are -128 to -65. Any greater value
    * is not a continuation byte.
    */
   public static boolean isNotContinuationByte(byte value) {
      return value > -65;
   }

   public static final int nextCharacterOffset(int offset, String text) {
      // The emoji-aware lookup runs only when EmojiSupport is configured and its load state equals
      // 1. Otherwise the result stays null and the platform character iterator decides.
      boolean configured = EmojiSupport.isConfigured();
      Integer result = null;
      EmojiSupport emojiSupport;
      if (!configured || (emojiSupport = EmojiSupport.get()).getLoadState() != 1) {
         emojiSupport = null;
      }

      if (emojiSupport != null) {
         CallListener listener = emojiSupport.engine.listener;
         int spanEnd;
         // Offsets outside the text skip the emoji lookup and fall through to BreakIterator.
         if (offset >= 0 && offset < text.length()) {
            findEnd: {
               // An existing EmojiSpan over the character gives the end directly. Otherwise the
               // engine processes a window of up to 16 chars on either side of the offset, and the
               // end is read from the SpanBoundsCallback that comes back.
               if ((Object) text instanceof Spanned) {
                  Spanned spanned = (Spanned) (Object) text;
                  EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                  if (spans.length > 0) {
                     spanEnd = spanned.getSpanEnd(spans[0]);
                     break findEnd;
                  }
               }

               spanEnd = ((SpanBoundsCallback) listener.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, new SpanBoundsCallback(offset))).end;
            }
         } else {
            spanEnd = -1;
         }

         // -1 means no emoji bound was found, so result stays null.
         if (spanEnd != -1) {
            result = spanEnd;
         }
      }

      if (result != null) {
         return result;
      } else {
         BreakIterator iterator = BreakIterator.getCharacterInstance();
         iterator.setText(text);
         // following returns the first boundary after offset, or BreakIterator.DONE when none
         // follows. An offset outside the text makes it throw.
         return iterator.following(offset);
      }
   }

   /**
    * Reads key from the store's values map, which yields null for a key that is absent.
    */
   public static final Object getValueOrNull(KeyedStore store, StoreKey key) {
      Object value = store.values.get(key);
      return value == null ? null : value;
   }

   public static final int previousCharacterOffset(int offset, String text) {
      boolean configured = EmojiSupport.isConfigured();
      Integer result = null;
      EmojiSupport emojiSupport;
      if (!configured || (emojiSupport = EmojiSupport.get()).getLoadState() != 1) {
         emojiSupport = null;
      }

      if (emojiSupport != null) {
         // Examines the character just before the cursor, clamped at 0, because moving back lands
         // on the start of whatever precedes offset. For offset 5 the char at index 4 is checked.
         int target = Math.max(0, offset - 1);
         CallListener listener = emojiSupport.engine.listener;
         int spanStart;
         if (target >= 0 && target < text.length()) {
            findStart: {
               if ((Object) text instanceof Spanned) {
                  Spanned spanned = (Spanned) (Object) text;
                  EmojiSpan[] spans = spanned.getSpans(target, target + 1, EmojiSpan.class);
                  if (spans.length > 0) {
                     spanStart = spanned.getSpanStart(spans[0]);
                     break findStart;
                  }
               }

               // Uses the same 16-char window as nextCharacterOffset, centered on target, but
               // takes the start bound instead of the end.
               spanStart = ((SpanBoundsCallback) listener.process(text, Math.max(0, target - 16), Math.min(text.length(), target + 16), Integer.MAX_VALUE, true, new SpanBoundsCallback(target))).start;
            }
         } else {
            spanStart = -1;
         }

         if (spanStart != -1) {
            result = spanStart;
         }
      }

      if (result != null) {
         return result;
      } else {
         BreakIterator iterator = BreakIterator.getCharacterInstance();
         iterator.setText(text);
         // preceding returns the last boundary before offset, or BreakIterator.DONE when offset is
         // already at the first boundary.
         return iterator.preceding(offset);
      }
   }

   // Moves a group with its slots and anchors from one writer to another
   public static List transferRange(GroupWriter fromWriter, int index, GroupWriter toWriter, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
      // The moved range runs from index to index plus groupSize. Its slots lie between the data
      // indices of those two group positions.
      int groupsToMove = fromWriter.groupSize(index);
      int sourceGroupsEnd = index + groupsToMove;
      int sourceSlotsStart = fromWriter.dataIndex(fromWriter.groupIndexToAddress(index), fromWriter.groups);
      int sourceSlotsEnd = fromWriter.dataIndex(fromWriter.groupIndexToAddress(sourceGroupsEnd), fromWriter.groups);
      int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
      // Each group takes five ints in the groups array. The flag bits tested in field 1 are kept
      // so that the destination parent can be updated after the move.
      boolean hasMarks = index >= 0 && (fromWriter.groups[fromWriter.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0;
      // Room is opened in the destination at its current group and slot before anything is copied.
      toWriter.insertGroups(groupsToMove);
      toWriter.insertSlots(slotsToMove, toWriter.currentGroup);
      // The source gaps are moved past the end of the range so its groups and slots sit
      // contiguously for the block copies below.
      if (fromWriter.groupGapStart < sourceGroupsEnd) {
         fromWriter.moveGroupGapTo(sourceGroupsEnd);
      }

      if (fromWriter.slotsGapStart < sourceSlotsEnd) {
         fromWriter.moveSlotsGapTo(sourceSlotsEnd, sourceGroupsEnd);
      }

      int[] toGroups = toWriter.groups;
      int currentGroup = toWriter.currentGroup;
      int[] fromGroups = fromWriter.groups;
      int destAddress = currentGroup * 5;
      // Copies five ints per group, from the source range to the destination starting at its
      // current group.
      ArrayCopy.copyInts(destAddress, index * 5, sourceGroupsEnd * 5, fromGroups, toGroups);
      Object[] toSlots = toWriter.slots;
      int currentSlot = toWriter.currentSlot;
      ArrayCopy.copyObjects(fromWriter.slots, currentSlot, toSlots, sourceSlotsStart, sourceSlotsEnd);
      int parent = toWriter.parent;
      // The top moved group's parent field (offset 2) is set to the destination parent. The other
      // groups still hold source indices, so the loop shifts each by parentDelta. Moving index 10
      // to currentGroup 3 gives a delta of -7, so a child whose parent was 10 now points at 3.
      toGroups[destAddress + 2] = parent;
      int parentDelta = currentGroup - index;
      int moveEnd = currentGroup + groupsToMove;
      // Data indices copied from the source follow the source layout. Adding dataIndexDelta makes
      // the first moved group point at currentSlot.
      int dataIndexDelta = currentSlot - toWriter.dataIndex(currentGroup, toGroups);
      int slotsGapOwner = toWriter.slotsGapOwner;
      int slotsGapLen = toWriter.slotsGapLen;
      int slotsCapacity = toSlots.length;

      for (int group = currentGroup; group < moveEnd; group++) {
         if (group != currentGroup) {
            toGroups[group * 5 + 2] += parentDelta;
         }

         // Field 4 is re-encoded with dataIndexToAnchor using the destination's slot gap. Groups
         // past slotsGapOwner use a gap start of 0, and the owner advances while it falls inside
         // the moved range.
         int newSlotIndex = toWriter.dataIndex(group, toGroups) + dataIndexDelta;
         int gapStart;
         if (slotsGapOwner < group) {
            gapStart = 0;
         } else {
            gapStart = toWriter.slotsGapStart;
         }

         toGroups[group * 5 + 4] = GroupWriter.dataIndexToAnchor(newSlotIndex, gapStart, slotsGapLen, slotsCapacity);
         if (group == slotsGapOwner) {
            slotsGapOwner++;
         }
      }

      toWriter.slotsGapOwner = slotsGapOwner;
      // searchAnchor finds where the moved range begins and ends in the source anchor list. The
      // same anchor objects are shifted by parentDelta and inserted into the destination list at
      // its current group, then cleared from the source.
      int startAnchors = SlotTableOps.searchAnchor(fromWriter.anchors, index, fromWriter.size());
      int endAnchors = SlotTableOps.searchAnchor(fromWriter.anchors, sourceGroupsEnd, fromWriter.size());
      List movedAnchors;
      if (startAnchors < endAnchors) {
         ArrayList sourceAnchors = fromWriter.anchors;
         ArrayList anchorsToMove = new ArrayList<>(endAnchors - startAnchors);
         movedAnchors = anchorsToMove;
         for (int i = startAnchors; i < endAnchors; i++) {
            GroupAnchor anchor = (GroupAnchor) sourceAnchors.get(i);
            anchor.location += parentDelta;
            anchorsToMove.add(anchor);
         }

         int insertIndex = SlotTableOps.searchAnchor(toWriter.anchors, toWriter.currentGroup, toWriter.size());
         toWriter.anchors.addAll(insertIndex, movedAnchors);
         sourceAnchors.subList(startAnchors, endAnchors).clear();
      } else {
         movedAnchors = EmptyList.INSTANCE;
      }

      // Source info follows each moved anchor, but only when both writers keep a source-info map.
      if (!movedAnchors.isEmpty()) {
         HashMap fromSourceInfo = fromWriter.sourceInfo;
         HashMap toSourceInfo = toWriter.sourceInfo;
         if (fromSourceInfo != null && toSourceInfo != null) {
            int size = movedAnchors.size();
            for (int i = 0; i < size; i++) {
               GroupSourceInfo info = (GroupSourceInfo) fromSourceInfo.get(movedAnchors.get(i));
               if (info != null) {
                  fromSourceInfo.remove(movedAnchors.get(i));
                  toSourceInfo.put(movedAnchors.get(i), info);
               }
            }
         }
      }

      int toParent = toWriter.parent;
      HashMap toSourceInfo = toWriter.sourceInfo;
      if (toSourceInfo != null) {
         GroupAnchor parentAnchor = toWriter.tryAnchor(parent);
         if (parentAnchor != null) {
            GroupSourceInfo info = (GroupSourceInfo) toSourceInfo.get(parentAnchor);
         }
      }

      int parentIndex = fromWriter.parentOf(index, fromWriter.groups);
      boolean anchorsRemoved;
      // With updateFromCursor, the source cursor walks into the parent, removes the group there,
      // and closes both groups again. Otherwise the groups and slots are removed directly by
      // index.
      if (!removeSourceGroup) {
         anchorsRemoved = false;
      } else if (updateFromCursor) {
         boolean needsStartGroups = parentIndex >= 0;
         if (needsStartGroups) {
            fromWriter.startGroup();
            fromWriter.advanceBy(parentIndex - fromWriter.currentGroup);
            fromWriter.startGroup();
         }

         fromWriter.advanceBy(index - fromWriter.currentGroup);
         anchorsRemoved = fromWriter.removeGroup();
         if (needsStartGroups) {
            fromWriter.skipToGroupEnd();
            fromWriter.endGroup();
            fromWriter.skipToGroupEnd();
            fromWriter.endGroup();
         }
      } else {
         anchorsRemoved = fromWriter.removeGroups(index, groupsToMove);
         fromWriter.removeSlots(sourceSlotsStart, slotsToMove, index - 1);
      }

      // The moved anchors were already cleared from the source list, so removing the range must
      // report none removed. A true result fails here.
      if (anchorsRemoved) {
         AutoMirroredIcons.fail("Unexpectedly removed anchors");
         throw null;
      }

      // A node at the root adds one node; otherwise the node count held by the group is added.
      toWriter.nodeCount += SlotTableOps.isNode(currentGroup, toGroups) ? 1 : SlotTableOps.nodeCount(currentGroup, toGroups);
      // With updateToCursor, the destination cursor ends just after the moved groups and slots.
      if (updateToCursor) {
         toWriter.currentGroup = moveEnd;
         toWriter.currentSlot = currentSlot + slotsToMove;
      }

      if (hasMarks) {
         toWriter.updateContainsMark(parent);
      }

      // Returns the moved anchors, now pointing at destination indices, or an empty list when none
      // were in range.
      return movedAnchors;
   }

   /**
    * Copies the four edges in the same left, top, right and bottom order.
    */
   public static final Insets2 convertToBox(Bounds value) {
      return new Insets2(value.left, value.top, value.right, value.bottom);
   }

   /**
    * Must be called during composition. The state is restored through LayoutState.SAVER, and its
    * registry is reassigned from the composition local on every call, not only when the state is
    * first created.
    */
   public static final LayoutState rememberLayoutState(Composer composer) {
      composer.startReplaceGroup(-796080049);
      LayoutState state = (LayoutState) PackOps.rememberSaved(new Object[0], LayoutState.SAVER, LayoutStateFactories.initializer, composer, 3072, 4);
      state.registry = (StateRegistry) composer.consume(StateRegistryLocals.LOCAL);
      composer.endReplaceGroup();
      return state;
   }

   public static ColorSet resolveTextColors(long first, long third, long fourth, Composer composer, int defaults) {
      long unspecified = Color2.unspecified;
      // When bit value 4 is set in defaults, third was not supplied and is replaced by the
      // unspecified color.
      if ((defaults & 4) != 0) {
         third = unspecified;
      }

      ColorScheme scheme = ColorScheme.of(composer.consume(ColorKeys.localColorScheme));
      // The default ColorSet is built once per scheme and stored on it, so later calls with the
      // same scheme reuse it.
      ColorSet cached = scheme.cachedColorSet;
      if (cached == null) {
         cached = scheme.cachedColorSet = new ColorSet(ColorKeys.colorFor(scheme, 35), ColorKeys.colorFor(scheme, 37), ColorKeys.colorFor(scheme, 18), ColorKeys.colorFor(scheme, 18), ColorKeys.colorFor(scheme, 19));
      }

      // 16 marks an unspecified color, which falls back to the scheme's default
      long resolvedFirst = first != Color2.UNSPECIFIED ? first : cached.first;
      long resolvedSecond = unspecified != Color2.UNSPECIFIED ? unspecified : cached.second;
      long resolvedThird = third == Color2.UNSPECIFIED ? cached.third : third;
      long resolvedFourth = fourth != Color2.UNSPECIFIED ? fourth : cached.fourth;
      long resolvedFifth = unspecified == Color2.UNSPECIFIED ? cached.fifth : unspecified;
      return new ColorSet(resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth, resolvedFifth);
   }
}
