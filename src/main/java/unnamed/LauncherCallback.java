/*
 * Forwards each result to whatever LauncherInterface the holder's field a refers to when the
 * result arrives, so that target can be set after this callback is created. A result that arrives
 * before then is only logged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class LauncherCallback extends ActivityResultCallbackBase {
    public final LauncherHolder launcher;

    public LauncherCallback(LauncherHolder launcherHolder, MutableState mutableStateHolder) {
        this.launcher = launcherHolder;
    }

    @Override
    public final void a(Object obj) {
        LauncherInterface current = this.launcher.a;
        if (current != null) {
            current.a(obj);
        } else {
            Logger2.o("Launcher has not been initialized");
        }
    }
}
