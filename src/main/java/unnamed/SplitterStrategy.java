/*
 * Declares one method that turns a Guava Splitter and a CharSequence into an Iterator.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.Iterator;

public interface SplitterStrategy {
    Iterator r(Splitter config, CharSequence str);
}
