/*
 * Builds a header list from alternating names and values after trimming and checking each entry.
 * Names must be non-empty printable ASCII without spaces, and values printable ASCII or tab. A bad
 * name is only reported, while a bad value throws.
 */
package com.belrorix.camerakit.internal;

import unnamed.Logger2;

public abstract class HeaderUtils {
   public static HeaderList of(String... strings) {
      try {
         // An odd count, such as three strings, is logged and yields null.
         if (strings.length % 2 == 0) {
            // Trimming works on a copy, so the caller's array keeps its untrimmed strings.
            String[] trimmed = (String[]) strings.clone();
            int length = trimmed.length;
            int i = 0;
            for (int index = 0; index < length; index++) {
               String s = trimmed[index];
               if (s == null) {
                  Logger2.error("Headers cannot be null");
                  return null;
               }
               trimmed[index] = kotlin.text.StringsKt.trim((CharSequence) s).toString();
            }
            // index of the last name in the name/value pairs
            int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, trimmed.length - 1, 2);
            if (last >= 0) {
               while (true) {
                  String name = trimmed[i];
                  String value = trimmed[i + 1];
                  checkName(name);
                  checkValue(value, name);
                  if (i == last) {
                     break;
                  }
                  i += 2;
               }
            }
            return new HeaderList(trimmed);
         }
         Logger2.error("Expected alternating header names and values");
         return null;
      } catch (Throwable thrown) {
         // Rethrows any throwable as it is, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

    public static void checkName(String name) {
        if (name.length() > 0) {
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                // Accepts only '!' through '~'. Space, control and non-ASCII characters fail, and
                // only the first bad one is reported.
                if ('!' > c || c >= '\u007f') {
                    Logger2.reportInvalid(StringFormatter.format("Unexpected char %#04x at %d in header name: %s",
                            new Object[]{Integer.valueOf(c), Integer.valueOf(i), name}));
                    break;
                }
            }
            return;
        }
        Logger2.error("name is empty");
    }

   public static void checkValue(String value, String name) {
      int length = value.length();
      for (int i = 0; i < length; i++) {
         char c = value.charAt(i);
         // Unlike names, values may contain space and tab.
         if (c != '\t' && (' ' > c || c >= '\u007f')) {
            StringBuilder builder = new StringBuilder()
                    .append(StringFormatter.format("Unexpected char %#04x at %d in %s value",
                    new Object[]{Integer.valueOf(c), Integer.valueOf(i), name}));
            Checks.checkNotNull(name, "name");
            // values of credential headers are kept out of the message
            String message = builder.append(!name.equalsIgnoreCase("Authorization") && !name.equalsIgnoreCase("Cookie")
                    && !name.equalsIgnoreCase("Proxy-Authorization") && !name.equalsIgnoreCase("Set-Cookie")
                    ? ": ".concat(value) : "").toString();
            // One bad value character stops the whole build, whereas a bad name is only reported.
            throw new IllegalArgumentException(message.toString());
         }
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
