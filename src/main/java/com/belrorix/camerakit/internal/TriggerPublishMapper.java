package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * Maps a (trigger value, event type) pair to the publish action of that type, passed with the
 * trigger value through the trigger publish transformer.
 */
public final class TriggerPublishMapper implements ValueMapper {
    public final PromptCallback triggerPublishTransformer;
    public final Map publishActions;

    public TriggerPublishMapper(PromptCallback triggerPublishTransformer, Map publishActions) {
        this.triggerPublishTransformer = triggerPublishTransformer;
        this.publishActions = publishActions;
    }

    @Override
    public Object apply(Object value) {
        ValuePair pair = (ValuePair) value;
        Object publishAction = publishActions.get(pair.second);
        if (publishAction == null) {
            throw new IllegalStateException("Missing publish action for type [" + pair.second + "]");
        }
        return triggerPublishTransformer.invoke(publishAction, pair.first);
    }
}
