// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// receives the analytics events that lenses raise.
package com.dalmenix.sdk.listener;

import com.dalmenix.sdk.domain.CreatorEventData;
import com.dalmenix.sdk.domain.CustomEventData;

public interface AnalyticsListener {
    void onLensCreatorEventsReady(CreatorEventData[] events);

    void onLensCustomEventsReady(CustomEventData[] events);
}
