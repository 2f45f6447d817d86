/*
 * Formats nanosecond durations to a fixed width for log lines, and logs task events through
 * okhttp's TaskRunner logger at fine level.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import unnamed.ComposeHelper;

public abstract class DurationFormat {
   // Rounds a nanosecond duration to s, ms or µs and pads it to six characters.
   public static final String formatDuration(long nanos) {
      String calculation;
      // Negative values round away from zero by subtracting half a unit before integer division,
      // which truncates toward zero. For example, -1,500,000 ns gives (-1,500,000 - 500,000) /
      // 1,000,000 = -2 ms.
      if (nanos <= -999500000L) {
         StringBuilder builder = new StringBuilder();
         calculation = ComposeHelper.concat((nanos - 500000000L) / 1000000000L, " s ", builder);
      } else if (nanos <= -999500L) {
         StringBuilder builder = new StringBuilder();
         calculation = ComposeHelper.concat((nanos - 500000L) / 1000000L, " ms", builder);
      } else if (nanos <= 0L) {
         StringBuilder builder = new StringBuilder();
         calculation = ComposeHelper.concat((nanos - 500L) / 1000L, " \u00b5s", builder);
      } else if (nanos < 999500L) {
         StringBuilder builder = new StringBuilder();
         calculation = ComposeHelper.concat((nanos + 500L) / 1000L, " \u00b5s", builder);
      } else if (nanos < 999500000L) {
         StringBuilder builder = new StringBuilder();
         calculation = ComposeHelper.concat((nanos + 500000L) / 1000000L, " ms", builder);
      } else {
         StringBuilder builder = new StringBuilder();
         calculation = ComposeHelper.concat((nanos + 500000000L) / 1000000000L, " s ", builder);
      }

      // The " s " suffix ends in a space so the unit is two characters wide, like "ms" and "µs".
      // %6s left-pads shorter text to six characters and never cuts longer text.
      return String.format("%6s", Arrays.copyOf(new Object[]{calculation}, 1));
   }

   /**
    * The log line is the queue name, then the message left-justified to 22 characters, then ": "
    * and the task name.
    */
   public static final void logEvent(Task task, TaskQueue queue, String message) {
      TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.getName());
   }
}
