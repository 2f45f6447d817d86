package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Four vk0 values built once when the class loads. Each pairs a fixed integer with one SpacingAlignment entry
 * and false.
 */
public abstract class SpecConstants {
   public static final ComposableLambdaImpl first;
   public static final ComposableLambdaImpl second;
   public static final ComposableLambdaImpl third;
   public static final ComposableLambdaImpl fourth;

   static {
      SpacingAlignment content = SpacingAlignment.C;
      first = new ComposableLambdaImpl(1519764251, false, content);
      content = SpacingAlignment.D;
      second = new ComposableLambdaImpl(836907051, false, content);
      content = SpacingAlignment.E;
      third = new ComposableLambdaImpl(-297736342, false, content);
      content = SpacingAlignment.F;
      fourth = new ComposableLambdaImpl(1545895435, false, content);
   }
}
