/*
 * Pairs a regex matcher with the input it scanned and reports the current match as a Kotlin range,
 * start inclusive and end exclusive.
 */
package unnamed;

import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MatchRange {
   public final Matcher matcher;
   public final CharSequence input;

   public MatchRange(Matcher matcher, CharSequence input) {
      super();
      this.matcher = matcher;
      this.input = input;
   }

   public final IntRange range() {
      return RangesKt.until(this.matcher.start(), this.matcher.end());
   }
}
