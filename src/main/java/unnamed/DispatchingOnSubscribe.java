/*
 * Supplies the subscribe body of a completable. When subscribed, it hands the event aggregator's
 * publish actions, trigger signal, trigger stream and transformer to
 * EventAggregatorModule.subscribeTriggeredPublish together with the subscriber's emitter. The
 * constructor only stores these values, and nothing runs until a subscription calls a.
 */
package unnamed;

import com.belrorix.camerakit.internal.EventAggregatorModule;
import com.belrorix.camerakit.internal.ObservableStream;
import com.belrorix.camerakit.internal.PromptCallback;
import com.belrorix.camerakit.internal.ResultCallback2;
import com.belrorix.camerakit.internal.ScopeState;
import com.belrorix.camerakit.internal.CompletableOnSubscribe;
import com.belrorix.camerakit.internal.CompletableEmitter;

import java.util.Map;

/**
 * The body of a created completable; kind 9 subscribes the event aggregator's triggered publish
 * streams to the emitter.
 */
public final class DispatchingOnSubscribe implements CompletableOnSubscribe {
    /**
     * Publish actions keyed by whatever the aggregator uses; they are passed on as they are.
     */
    public final Map publishActions;
    public final ScopeState triggerSignal;
    public final ObservableStream triggerPublishWhen;
    public final PromptCallback triggerPublishTransformer;
    public final int kind;

    public DispatchingOnSubscribe(Map publishActions, ScopeState triggerSignal, ObservableStream triggerPublishWhen,
            PromptCallback triggerPublishTransformer, int kind) {
        this.publishActions = publishActions;
        this.triggerSignal = triggerSignal;
        this.triggerPublishWhen = triggerPublishWhen;
        this.triggerPublishTransformer = triggerPublishTransformer;
        this.kind = kind;
    }

    @Override
    public void a(CompletableEmitter emitter) {
        // Kind is checked at subscribe time, not at construction, so a wrong kind only fails when
        // a subscriber arrives.
        switch (kind) {
            case 9:
                EventAggregatorModule.subscribeTriggeredPublish(publishActions, triggerSignal, triggerPublishWhen,
                        triggerPublishTransformer, (ResultCallback2) emitter);
                return;
            default:
                throw new UnsupportedOperationException("DispatchingOnSubscribe kind " + kind);
        }
    }
}
