/*
 * Adapts the main screen's composable body to the Function2 shape that Compose uses for content
 * lambdas. At construction it captures the activity, context, coroutine scope, preferences
 * repository, snackbar host state, an active flag, many MutableState holders and several
 * LauncherCallback objects. On each invoke it forwards all of them, with the composer and the
 * changed-flags int, to MainActivity.renderMainContent.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;

public final class MainScreenContent implements Function2 {
    /**
     * Fields are final and set once. Compose re-invokes this same object on recomposition, so
     * changing values reach renderMainContent through the MutableState holders and not through new
     * field values.
     */
    public final MutableState viewModelA;
    public final MainActivity mainActivity;
    public final MutableState viewModelB;
    public final Context context;
    public final MutableState viewModelC;
    public final MutableState viewModelD;
    public final LauncherCallback stateA;
    public final LauncherCallback stateB;
    public final LauncherCallback stateC;
    public final MutableState viewModelE;
    public final LauncherCallback stateD;
    public final MutableState viewModelF;
    /**
     * A second MainActivity reference, held apart from mainActivity and forwarded in its own
     * argument position.
     */
    public final MainActivity viewModelG;
    public final LauncherCallback stateE;
    public final LauncherCallback stateF;
    public final CoroutineScope webRtcClient;
    public final MutableState viewModelH;
    public final AppPreferencesRepository preferences;
    public final SnackbarHostState navigator;
    public final boolean isActive;
    public final LauncherCallback stateG;
    public final MutableState viewModelI;
    public final MutableState viewModelJ;
    public final MutableState viewModelK;
    public final MutableState viewModelL;
    public final MutableState viewModelM;
    public final MutableState viewModelN;
    public final MutableState viewModelO;
    public final MutableState viewModelP;
    public final MutableState viewModelQ;
    public final MutableState viewModelR;

    /**
     * Parameter order matches the field order and renderMainContent's parameter order. Swapping
     * two arguments of the same type, such as two MutableState values or two LauncherCallbacks,
     * would still compile but would send state to the wrong slot.
     */
    public MainScreenContent(MutableState viewModelA, MainActivity mainActivity, MutableState viewModelB, Context context, MutableState viewModelC, MutableState viewModelD, LauncherCallback stateA, LauncherCallback stateB, LauncherCallback stateC, MutableState viewModelE, LauncherCallback stateD, MutableState viewModelF, MainActivity viewModelG, LauncherCallback stateE, LauncherCallback stateF, CoroutineScope webRtcClient, MutableState viewModelH, AppPreferencesRepository preferences, SnackbarHostState navigator, boolean isActive, LauncherCallback stateG, MutableState viewModelI, MutableState viewModelJ, MutableState viewModelK, MutableState viewModelL, MutableState viewModelM, MutableState viewModelN, MutableState viewModelO, MutableState viewModelP, MutableState viewModelQ, MutableState viewModelR) {
        this.viewModelA = viewModelA;
        this.mainActivity = mainActivity;
        this.viewModelB = viewModelB;
        this.context = context;
        this.viewModelC = viewModelC;
        this.viewModelD = viewModelD;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.viewModelE = viewModelE;
        this.stateD = stateD;
        this.viewModelF = viewModelF;
        this.viewModelG = viewModelG;
        this.stateE = stateE;
        this.stateF = stateF;
        this.webRtcClient = webRtcClient;
        this.viewModelH = viewModelH;
        this.preferences = preferences;
        this.navigator = navigator;
        this.isActive = isActive;
        this.stateG = stateG;
        this.viewModelI = viewModelI;
        this.viewModelJ = viewModelJ;
        this.viewModelK = viewModelK;
        this.viewModelL = viewModelL;
        this.viewModelM = viewModelM;
        this.viewModelN = viewModelN;
        this.viewModelO = viewModelO;
        this.viewModelP = viewModelP;
        this.viewModelQ = viewModelQ;
        this.viewModelR = viewModelR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries Compose's changed bit flags. It is passed through unchanged
        // so that renderMainContent can decide what to skip.
        int i = ((Number) obj2).intValue();
        // Fields go in declaration order, with the composer and flags last, as Compose-generated
        // functions expect.
        MainActivity.renderMainContent(viewModelA, mainActivity, viewModelB, context, viewModelC, viewModelD, stateA, stateB, stateC, viewModelE, stateD, viewModelF, viewModelG, stateE, stateF, webRtcClient, viewModelH, preferences, navigator, isActive, stateG, viewModelI, viewModelJ, viewModelK, viewModelL, viewModelM, viewModelN, viewModelO, viewModelP, viewModelQ, viewModelR, composer, i);
        // A Kotlin function object must return a value, so invoke returns Unit.
        return Unit.INSTANCE;
    }
}
