package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.VolumeOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** A row's horizontal scrolling (rememberScrollState, Modifier.horizontalScroll) and the speaker-off icon. */
public final class ListEditor {
    private ListEditor() {
    }

    public static ScrollState rememberScrollBuffer(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    public static java.util.Set setOf(Object[] elements) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(elements));
    }

    public static ImageVector speakerOffIcon() {
        return VolumeOffKt.getVolumeOff(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /**
     * preferencesDataStore(name, ...) with the defaults of the arguments the mask marks (2: no
     * corruption handler, 4: no migrations, 8: an IO scope of its own).
     */
    public static kotlin.properties.ReadOnlyProperty preferenceDataStore(String name,
            androidx.datastore.core.handlers.ReplaceFileCorruptionHandler corruptionHandler,
            kotlin.jvm.functions.Function1 produceMigrations, int mask) {
        if ((mask & 2) != 0) {
            corruptionHandler = null;
        }
        if ((mask & 4) != 0 || produceMigrations == null) {
            produceMigrations = context -> kotlin.collections.CollectionsKt.emptyList();
        }
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        return androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore(name, corruptionHandler, produceMigrations, scope);
    }

    /** The ids without [id] (all of its entries). */
    public static java.util.List<String> removeId(java.util.List<String> ids, String id) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>(ids);
        out.removeIf(x -> x.equals(id));
        return out;
    }

    /** The ids with [id] added at the end, unless it is there already. */
    public static java.util.List<String> addId(java.util.List<String> ids, String id) {
        if (ids.contains(id)) return ids;
        java.util.ArrayList<String> out = new java.util.ArrayList<>(ids);
        out.add(id);
        return out;
    }
}
