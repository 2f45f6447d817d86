package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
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
     * One scale state per Context, kept for as long as this map holds it. Access is guarded by the
     * map's monitor.
     */
    public static final LinkedHashMap animatorScaleCache = new LinkedHashMap();

    public static final ScaleState getAnimatorDurationScale(Context context) {
        ScaleState scaleState;
        LinkedHashMap linkedHashMap = animatorScaleCache;
        // The lock makes check-then-create atomic, so concurrent callers for one context share a
        // single flow.
        synchronized (linkedHashMap) {
            Object obj = linkedHashMap.get(context);
            if (obj == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                SignalChannel rendezvousChannel = ChannelFactory.create(-1, 6, null);
                Handler createHandler = HandlerFactory.createAsync(Looper.getMainLooper());
                ScaleObserver scaleObserver = new ScaleObserver(rendezvousChannel, createHandler);
                ScaleFlow scaleFlow = new ScaleFlow(contentResolver, uriFor, scaleObserver, rendezvousChannel, context, null);
                FlowWrapper flowWrapper = new FlowWrapper(scaleFlow, 1);
                ScopeState defaultScope = CommonUtils.createDefault();
                DispatcherHolder dispatcherHolder = DispatcherSource.INSTANCE;
                CoroutineContext plus = ContextUtils.plus(defaultScope, DispatcherLoader.dispatcher);
                CoroutineScope coroutineScopeHolder = new CoroutineScope(plus);
                LifecycleOwnerFlow lifecycleOwnerFlow = new LifecycleOwnerFlow();
                // The starting value is read directly from Settings.Global, defaulting to 1.0 when
                // unset, so callers have a value before the first observed change.
                obj = FlowBuilders.stateIn(flowWrapper, coroutineScopeHolder, lifecycleOwnerFlow, Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                linkedHashMap.put(context, obj);
            }
            scaleState = (ScaleState) obj;
        }
        return scaleState;
    }

    public static final CompositionContext findCompositionContext(View view) {
        // Returns the composition context stored in the view's tag, or null when the tag is absent
        // or of another type.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}
