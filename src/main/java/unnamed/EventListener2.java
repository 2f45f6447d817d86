/*
 * Single-method callback that receives a ComponentActivity instance.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface EventListener2 {
    void onEvent(ComponentActivity req);
}
