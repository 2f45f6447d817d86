/*
 * Gives each Context a shared StateFlow of the system animator duration scale, and reads a Compose
 * CompositionContext stored on a view tag. The first getAnimatorDurationScale call for a Context
 * builds a flow that watches the setting through a content observer and passes change signals
 * through a channel. That flow is shared on the main dispatcher and cached, so later calls with an
 * equal Context get the same StateFlow back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.CompositionContext;
import androidx.core.os.HandlerCompat;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.fennoro.datingapp.R;

import java.util.LinkedHashMap;

public abstract class AnimationScales {
    /**
     * Keyed by Context; all reads and writes happen inside the synchronized block below.
     */
    public static final LinkedHashMap animatorScaleCache = new LinkedHashMap();

    public static final StateFlow getAnimatorDurationScale(Context context) {
        StateFlow scaleState;
        LinkedHashMap linkedHashMap = animatorScaleCache;
        // The lookup and the insert share one lock, so two threads asking for the same Context at
        // once still create only one flow.
        synchronized (linkedHashMap) {
            Object obj = linkedHashMap.get(context);
            if (obj == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                // Capacity -1 is the library's CONFLATED value, so change signals that arrive
                // faster than they are collected collapse into the latest one.
                Channel rendezvousChannel = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
                // The observer's notifications are delivered through an async handler on the main
                // looper.
                Handler createHandler = HandlerCompat.createAsync(Looper.getMainLooper());
                ScaleObserver scaleObserver = new ScaleObserver(rendezvousChannel, createHandler);
                ScaleFlow scaleFlow = new ScaleFlow(contentResolver, uriFor, scaleObserver, rendezvousChannel, context, null);
                Flow flowWrapper = FlowKt.flow(scaleFlow);
                CompletableJob defaultScope = SupervisorKt.SupervisorJob(null);
                Dispatchers dispatcherHolder = Dispatchers.INSTANCE;
                CoroutineContext plus = defaultScope.plus(Dispatchers.getMain());
                CoroutineScope coroutineScopeHolder = CoroutineScopeKt.CoroutineScope(plus);
                // A zero stop timeout stops the upstream, and with it the settings watch, as soon
                // as the last subscriber leaves; the Long.MAX_VALUE replay expiration keeps the
                // last scale as the state value meanwhile.
                SharingStarted lifecycleOwnerFlow = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
                // The initial value is read synchronously and defaults to 1.0 when the setting is
                // absent, so collectors see a real scale before the upstream emits.
                obj = FlowKt.stateIn(flowWrapper, coroutineScopeHolder, lifecycleOwnerFlow, Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                linkedHashMap.put(context, obj);
            }
            scaleState = (StateFlow) obj;
        }
        return scaleState;
    }

    /**
     * Looks only at this view's own tag: returns null when the tag is unset or holds another type,
     * and parents are not searched.
     */
    public static final CompositionContext findCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}
