/*
 * Declares an abstract base that implements m5 and adds no members of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.m5;

public abstract class AbstractDelegate 
  implements m5 {
}
