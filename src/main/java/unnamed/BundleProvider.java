/*
 * Declares one method that returns a Bundle holding saved state.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
