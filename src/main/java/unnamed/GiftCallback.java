package unnamed;

import kotlin.jvm.functions.Function2;

/** A callback of two arguments (a one-argument suspend lambda takes its continuation second). */
public interface GiftCallback extends Function2 {
}
