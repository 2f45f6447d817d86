/*
 * A no-argument Thunk that changes three Compose states according to a mode fixed at construction,
 * and always returns Unit.INSTANCE. What each state holds depends on the mode. Mode 0 writes a
 * Boolean, a String and a Boolean, and mode 1 uses three Boolean flags. Modes 2 and 3 and any
 * other value flip the first flag and push it to a WebRtcSession and an AgoraManager held in the
 * other two states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateToggleTask implements Thunk {
    public final MutableState toggleState;
    public final MutableState targetState;
    public final MutableState secondaryState;

    public StateToggleTask(MutableState toggleState, MutableState targetState, MutableState secondaryState, int mode) {
        this.mode = mode;
        this.toggleState = toggleState;
        this.targetState = targetState;
        this.secondaryState = secondaryState;
    }

    public final int mode;

    @Override
    public final Object invoke() {
        MutableState toggleState = this.toggleState;
        MutableState targetState = this.targetState;
        MutableState secondaryState = this.secondaryState;
        switch (this.mode) {
            case 0:
                toggleState.setValue(Boolean.FALSE);
                // Mode 0 clears the first flag, empties the text in targetState and raises the
                // third flag.
                targetState.setValue("");
                secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Clears the first flag that is set; if none is set, sets targetState.
                if ((Boolean) toggleState.getValue()) {
                    toggleState.setValue(Boolean.FALSE);
                } else if ((Boolean) targetState.getValue()) {
                    targetState.setValue(Boolean.FALSE);
                } else if ((Boolean) secondaryState.getValue()) {
                    secondaryState.setValue(Boolean.FALSE);
                } else {
                    targetState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                {
                    // The flag is flipped before it is read back, so the session gets the new
                    // value and the manager gets its negation. For example, a flag going from
                    // false to true calls applyEnabled(true) on the session and setEnabled(false)
                    // on the manager.
                    toggleState.setValue(!ChatMessageComposables.readFlag(toggleState));
                    WebRtcSession settings = (WebRtcSession) targetState.getValue();
                    // A null session or manager is skipped, but the flag has already been flipped.
                    if (settings != null) {
                        settings.applyEnabled((Boolean) toggleState.getValue());
                    }
                    AgoraManager manager = (AgoraManager) secondaryState.getValue();
                    if (manager != null) {
                        manager.setEnabled(!(Boolean) toggleState.getValue());
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Mode 3 does exactly what mode 2 does.
                    toggleState.setValue(!ChatMessageComposables.readFlag(toggleState));
                    WebRtcSession settings = (WebRtcSession) targetState.getValue();
                    if (settings != null) {
                        settings.applyEnabled((Boolean) toggleState.getValue());
                    }
                    AgoraManager manager = (AgoraManager) secondaryState.getValue();
                    if (manager != null) {
                        manager.setEnabled(!(Boolean) toggleState.getValue());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch reads the flag by casting it directly instead of through
                    // readFlag, then pushes it the same way as modes 2 and 3.
                    toggleState.setValue(!(Boolean) toggleState.getValue());
                    WebRtcSession settings = (WebRtcSession) targetState.getValue();
                    if (settings != null) {
                        settings.applyEnabled((Boolean) toggleState.getValue());
                    }
                    AgoraManager manager = (AgoraManager) secondaryState.getValue();
                    if (manager != null) {
                        manager.setEnabled(!(Boolean) toggleState.getValue());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
