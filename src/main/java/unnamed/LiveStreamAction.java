/*
 * Packs many small UI callbacks into one Thunk. The type, fixed at construction, selects what
 * invoke does to the single MutableState it holds: write true, false or null, flip a Boolean, run
 * a Thunk stored in the state, stop audio mixing on a stored AgoraManager's RtcEngine, or switch a
 * stored WebRtcSession's camera. Every branch returns Unit. Errors from the two engine calls are
 * swallowed or logged rather than thrown.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import android.util.Log;

import io.agora.rtc2.RtcEngine;

public final class LiveStreamAction implements Thunk {
    /**
     * forStopAudioMixing uses 22 and forSwitchCamera uses 28. Any value outside 0 to 28 behaves
     * like 3.
     */
    public final int type;
    /**
     * What the state must hold depends on type. Some branches cast its value to Thunk,
     * AgoraManager or WebRtcSession, and a value of another type throws ClassCastException.
     */
    public final MutableState state;

    public static LiveStreamAction forStopAudioMixing(MutableState mutableStateHolder) {
        return new LiveStreamAction(mutableStateHolder, 22);
    }

    public static LiveStreamAction forSwitchCamera(MutableState mutableStateHolder) {
        return new LiveStreamAction(mutableStateHolder, 28);
    }

    public LiveStreamAction(MutableState mutableStateHolder, int type) {
        this.type = type;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        Object outcome = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableStateHolder = this.state;
        switch (this.type) {
            case 0:
                mutableStateHolder.setValue(false);
                return unit;
            case 1:
                mutableStateHolder.setValue(true);
                return unit;
            case 2:
                mutableStateHolder.setValue(true);
                return unit;
            // The Thunk is read from the state at call time, so replacing the state's value
            // changes what runs. Its result is discarded.
            case 3:
                ((Thunk) mutableStateHolder.getValue()).invoke();
                return unit;
            case 4:
                mutableStateHolder.setValue(true);
                return unit;
            case 5:
                mutableStateHolder.setValue(true);
                return unit;
            case 6:
                mutableStateHolder.setValue(true);
                return unit;
            case 7:
                // Cases 7, 9 and 25 write through ChatMessageComposables helpers instead of
                // calling setValue directly.
                ChatMessageComposables.writeBoolean(mutableStateHolder, true);
                return unit;
            case 8:
                // Cases 8, 10, 11 and 13 clear the state to null.
                mutableStateHolder.setValue(null);
                return unit;
            case 9:
                ChatMessageComposables.setBoolState(mutableStateHolder, true);
                return unit;
            case 10:
                mutableStateHolder.setValue(null);
                return unit;
            case 11:
                mutableStateHolder.setValue(null);
                return unit;
            case 12:
                mutableStateHolder.setValue(false);
                return unit;
            case 13:
                mutableStateHolder.setValue(null);
                return unit;
            case 14:
                mutableStateHolder.setValue(false);
                return unit;
            case 15:
                mutableStateHolder.setValue(false);
                return unit;
            case 16: {
                AgoraManager agoraManager = (AgoraManager) mutableStateHolder.getValue();
                // With no manager stored, or a manager whose engine is null, this branch does
                // nothing.
                if (agoraManager == null) return unit;
                try {
                    RtcEngine rtcEngine = agoraManager.engine;
                    if (rtcEngine != null) {
                        rtcEngine.stopAudioMixing();
                    }
                } catch (Throwable ignored) {
                    // failures while stopping the mix are ignored
                }
                return unit;
            }
            case 17:
                mutableStateHolder.setValue(false);
                return unit;
            case 18:
                mutableStateHolder.setValue(false);
                return unit;
            case 19:
                // Flips the flag: the value read through ChatMessageComposables.readBoolean is
                // negated and written back with setValue.
                mutableStateHolder.setValue(!ChatMessageComposables.readBoolean(mutableStateHolder));
                return unit;
            case 20:
                mutableStateHolder.setValue(true);
                return unit;
            case 21:
                mutableStateHolder.setValue(true);
                return unit;
            // Has the same stop-mixing effect as case 16; this is the code forStopAudioMixing
            // builds.
            case 22: {
                SpringSpec defaultSpringSpec = ChatMessageComposables.defaultSpringSpec;
                AgoraManager agoraManager = (AgoraManager) mutableStateHolder.getValue();
                if (agoraManager == null) return unit;
                try {
                    RtcEngine rtcEngine = agoraManager.engine;
                    if (rtcEngine != null) {
                        rtcEngine.stopAudioMixing();
                    }
                } catch (Throwable ignored) {
                    // failures while stopping the mix are ignored
                }
                return unit;
            }
            case 23:
                mutableStateHolder.setValue(true);
                return unit;
            case 24:
                mutableStateHolder.setValue(true);
                return unit;
            case 25:
                ChatMessageComposables.writeBoolean(mutableStateHolder, true);
                return unit;
            case 26:
                mutableStateHolder.setValue(true);
                return unit;
            case 27:
                mutableStateHolder.setValue(true);
                return unit;
            case 28: {
                SpringSpec defaultSpringSpec = ChatMessageComposables.defaultSpringSpec;
                try {
                    // A throw from switchCamera is caught and wrapped in Result.Failure, so it
                    // never leaves invoke.
                    WebRtcSession filterSettings = (WebRtcSession) mutableStateHolder.getValue();
                    // A null session skips switchCamera and leaves outcome null.
                    if (filterSettings != null) {
                        filterSettings.switchCamera();
                        outcome = unit;
                    }
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                // Only a throwable found in outcome is logged, as a warning under the
                // LiveStreamingView tag; the camera error never reaches the caller.
                Throwable failure = ResultHelper.exceptionOrNull(outcome);
                if (failure != null) {
                    Log.w("LiveStreamingView", "switchCamera failed", failure);
                }
                return unit;
            }
            default:
                ((Thunk) mutableStateHolder.getValue()).invoke();
                return unit;
        }
    }
}
