package unnamed;

import android.content.Context;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;

/**
 * Captures every argument needed to render the main screen. Each invocation forwards them with the
 * composer and flags to MainActivity.renderMainScreen.
 */
public final class MainScreenContent implements SuspendFunction22 {
    public final MutableStateHolder viewModelA;
    public final MainActivity mainActivity;
    public final MutableStateHolder viewModelB;
    public final Context context;
    public final MutableStateHolder viewModelC;
    public final MutableStateHolder viewModelD;
    public final LauncherCallback stateA;
    public final LauncherCallback stateB;
    public final LauncherCallback stateC;
    public final MutableStateHolder viewModelE;
    public final LauncherCallback stateD;
    public final MutableStateHolder viewModelF;
    public final MainActivity viewModelG;
    public final LauncherCallback stateE;
    public final LauncherCallback stateF;
    public final CoroutineScopeHolder webRtcClient;
    public final MutableStateHolder viewModelH;
    public final AppPreferencesRepository preferences;
    public final Navigator navigator;
    public final boolean isActive;
    public final LauncherCallback stateG;
    public final MutableStateHolder viewModelI;
    public final MutableStateHolder viewModelJ;
    public final MutableStateHolder viewModelK;
    public final MutableStateHolder viewModelL;
    public final MutableStateHolder viewModelM;
    public final MutableStateHolder viewModelN;
    public final MutableStateHolder viewModelO;
    public final MutableStateHolder viewModelP;
    public final MutableStateHolder viewModelQ;
    public final MutableStateHolder viewModelR;

    /**
     * Parameter order mirrors the order of the render call. Many parameters share a type
     * (MutableStateHolder, LauncherCallback, MainActivity), so a swapped pair still compiles and
     * silently wires the wrong state into the screen.
     */
    public MainScreenContent(MutableStateHolder viewModelA, MainActivity mainActivity, MutableStateHolder viewModelB, Context context, MutableStateHolder viewModelC, MutableStateHolder viewModelD, LauncherCallback stateA, LauncherCallback stateB, LauncherCallback stateC, MutableStateHolder viewModelE, LauncherCallback stateD, MutableStateHolder viewModelF, MainActivity viewModelG, LauncherCallback stateE, LauncherCallback stateF, CoroutineScopeHolder webRtcClient, MutableStateHolder viewModelH, AppPreferencesRepository preferences, Navigator navigator, boolean isActive, LauncherCallback stateG, MutableStateHolder viewModelI, MutableStateHolder viewModelJ, MutableStateHolder viewModelK, MutableStateHolder viewModelL, MutableStateHolder viewModelM, MutableStateHolder viewModelN, MutableStateHolder viewModelO, MutableStateHolder viewModelP, MutableStateHolder viewModelQ, MutableStateHolder viewModelR) {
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

    /**
     * The first argument is the composer and the second the changed flags. Any other order fails
     * the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The flags int is passed through unchanged. Argument order must match the render
        // signature exactly. The composer and flags always come last.
        MainActivity.renderMainScreen(viewModelA, mainActivity, viewModelB, context, viewModelC, viewModelD, stateA, stateB, stateC, viewModelE, stateD, viewModelF, viewModelG, stateE, stateF, webRtcClient, viewModelH, preferences, navigator, isActive, stateG, viewModelI, viewModelJ, viewModelK, viewModelL, viewModelM, viewModelN, viewModelO, viewModelP, viewModelQ, viewModelR, composer, i);
        // Unit is returned because this invocation produces no value.
        return Unit.INSTANCE;
    }
}
