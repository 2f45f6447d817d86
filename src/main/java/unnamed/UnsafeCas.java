/*
 * Compare-and-swap on an object field at a raw offset, using sun.misc.Unsafe.
 */
package unnamed;

import com.belrorix.camerakit.internal.d1;
import com.belrorix.camerakit.internal.e1;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSwapField(Unsafe unsafe, e1 obj, long offset, d1 expect, d1 update) {
        // A failed swap is retried while the field still holds expect by reference. The method
        // returns false only once the field holds a different value.
        do {
            if (unsafe.compareAndSwapObject(obj, offset, expect, update)) {
                return true;
            }
        }
        while (unsafe.getObject(obj, offset) == expect);

        return false;
    }
}
