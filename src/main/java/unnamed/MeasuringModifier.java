/*
 * Measures its child and reports the child's size unchanged. On the way, it passes the measured
 * size and constraints to sizeLambda, which returns a target size and a target value. When the
 * target size differs from the controller's, the node stores the new size and either runs an
 * animation step under the controller's lock or snaps to the target. attached limits this work
 * during lookahead passes.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class MeasuringModifier extends ModifierNode implements LayoutModifierNode {
   public AnimationController dataHolder;
   public Function2 sizeLambda;
   public LayoutState layoutState;
   public boolean attached;

   @Override
   public final MeasureResult measure_3p2s80s(MeasureScope $this$measure, Measurable measurable, long constraints) {
      SizedLayout placeable = measurable.measure(constraints);
      boolean isLookingAhead = $this$measure.isLookingAhead();
      // Non-lookahead passes always run this block. Lookahead passes run it only until attached is
      // set, so only the first lookahead pass after attaching does.
      if (!isLookingAhead || !this.attached) {
         long measuredSize = IntSizes.pack(placeable.width, placeable.height);
         Pair result = (Pair) this.sizeLambda.invoke(new ProviderFactory(measuredSize), new RangeBits(constraints));
         AnimationController holder = this.dataHolder;
         SizeValue newSize = (SizeValue) result.getFirst();
         Object target = result.getSecond();
         if (!ObjectUtils.areEqual(holder.getTargetSize(), newSize)) {
            holder.sizeState.setValue(newSize);
            MutexHolder mutex = holder.mutex;
            AnimationRunnable body = new AnimationRunnable(0, holder, target);
            Lock2 lock = mutex.lock;
            boolean locked = lock.tryLock();
            // If the lock is held elsewhere, the animation step is skipped and the controller
            // snaps straight to the target.
            if (locked) {
               try {
                  body.invoke();
               } finally {
                  lock.unlock(null);
               }
            }

            if (!locked) {
               holder.snapTo(target);
            }
         }
      }

      // attached becomes true after any lookahead pass and stays true until onDetach clears it.
      this.attached = $this$measure.isLookingAhead() || this.attached;
      int width = placeable.width;
      int height = placeable.height;
      PlacementLambda block = new PlacementLambda($this$measure, this, placeable, 8);
      // Layout uses the child's measured width and height, not newSize.
      return $this$measure.layout(width, height, EmptyMap.INSTANCE, block);
   }

   @Override
   public final void onDetach() {
      this.attached = false;
   }
}
