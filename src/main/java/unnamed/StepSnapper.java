/*
 * Turns a dragged value into a new thumb position on a range slider. Mode 0 moves the end thumb
 * and any other mode moves the start thumb. The value is clamped to the range and, if steps are
 * set, snapped to the nearest of steps+2 evenly spaced ticks. If the result differs from the
 * current thumb, the packed start/end pair goes to onValueChange or, when there is no listener, to
 * setStart and setEnd. The lambda returns false only when the snapped value equals the current
 * thumb value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StepSnapper extends Lambda implements Function1 {
   public final int mode;
   public final RangeSliderModel model;
   public final Indication range;

   public StepSnapper(Indication range, RangeSliderModel model, int mode) {
      super(1);
      this.mode = mode;
      this.range = range;
      this.model = model;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      RangeSliderModel model = this.model;
      Indication range = this.range;
      // Stays true even when the packed pairs compare equal and nothing is sent.
      boolean changed = true;
      float start;
      float end;
      float snapped;
      ParcelableMutableFloat startValue;
      ParcelableMutableFloat endValue;
      switch(mode) {
         case 0:
            start = range.start;
            end = range.end;
            snapped = MathUtils.clamp(((Number)value).floatValue(), start, end);
            startValue = model.startValue;
            endValue = model.endValue;
            // Snap to the nearest tick when steps are set
            if (model.getEndSteps() > 0) {
               // Tick t sits at fraction t/(steps+1) between start and end. For example, with
               // start 0, end 10 and 4 steps, lastTick is 5 and the ticks are 0, 2, 4, 6, 8 and
               // 10. A value of 5 is 1 away from both 4 and 6, and because the test is <=, the
               // later tick wins, giving 6.
               int lastTick = model.getEndSteps() + 1;
               // Since steps is positive, this fails only if steps+1 overflows to a negative int,
               // in which case snapping is skipped.
               if (lastTick >= 0) {
                  float minDistance = Float.MAX_VALUE;
                  float closest = snapped;
                  int tick = 0;
                  while (true) {
                     float candidate = Interpolation.lerp(start, end, (float)tick / (model.getEndSteps() + 1));
                     float distance = candidate - snapped;
                     if (Math.abs(distance) <= minDistance) {
                        minDistance = Math.abs(distance);
                        closest = candidate;
                     }
                     if (tick == lastTick) {
                        snapped = closest;
                        break;
                     }
                     tick++;
                  }
               }
            }

            // Exact float comparison against the current end thumb.
            if (snapped == endValue.getValue()) {
               changed = false;
            } else {
               // The start thumb is kept and only the end is replaced, then both pairs are packed
               // so they can be compared as single longs.
               long newRange = ComposableRenderer.pack(startValue.getValue(), snapped);
               long oldRange = ComposableRenderer.pack(startValue.getValue(), endValue.getValue());
               int marker = PackedRange.MARKER;
               if (newRange != oldRange) {
                  // A listener takes precedence; in that path this code does not write to the
                  // model itself.
                  Function1 listener = model.onValueChange;
                  if (listener != null) {
                     listener.invoke(new PackedRange(newRange));
                  } else {
                     model.setStart(PackedRange.start(newRange));
                     model.setEnd(PackedRange.end(newRange));
                  }
               }
            }
            return changed;
         default:
            start = range.start;
            end = range.end;
            snapped = MathUtils.clamp(((Number)value).floatValue(), start, end);
            endValue = model.endValue;
            startValue = model.startValue;
            // Snap to the nearest tick when steps are set
            if (model.getStartSteps() > 0) {
               // Same tick search as for the end thumb, but driven by the start thumb's own step
               // count.
               int lastTick = model.getStartSteps() + 1;
               if (lastTick >= 0) {
                  float minDistance = Float.MAX_VALUE;
                  float closest = snapped;
                  int tick = 0;
                  while (true) {
                     float candidate = Interpolation.lerp(start, end, (float)tick / (model.getStartSteps() + 1));
                     float distance = candidate - snapped;
                     if (Math.abs(distance) <= minDistance) {
                        minDistance = Math.abs(distance);
                        closest = candidate;
                     }
                     if (tick == lastTick) {
                        snapped = closest;
                        break;
                     }
                     tick++;
                  }
               }
            }

            if (snapped == startValue.getValue()) {
               changed = false;
            } else {
               // The end thumb is kept and only the start is replaced.
               long newRange = ComposableRenderer.pack(snapped, endValue.getValue());
               long oldRange = ComposableRenderer.pack(startValue.getValue(), endValue.getValue());
               int marker = PackedRange.MARKER;
               if (newRange != oldRange) {
                  Function1 listener = model.onValueChange;
                  if (listener != null) {
                     listener.invoke(new PackedRange(newRange));
                  } else {
                     model.setStart(PackedRange.start(newRange));
                     model.setEnd(PackedRange.end(newRange));
                  }
               }
            }
            return changed;
      }
   }
}
