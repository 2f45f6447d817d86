/*
 * One Function2 class whose behaviour is chosen by $r8$classId, with every branch acting on the
 * captured activity. Branch 1 updates the view model's UI state, normalises a phone number and
 * starts Firebase phone-number verification with the view model's callbacks. Branch 2 forwards a
 * gift and an integer to sendGiftToCurrentReceiver. Branch 0 composes a centred column with a
 * title, a message and a button, and the default branch applies the app theme chosen by a stored
 * preference. Composable branches skip to the group end when allowed, and all paths except an
 * unmatched theme value return Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.app.Activity;

import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;
import com.fennoro.datingapp.data.preferences.ThemeModePreference;

import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainActivityContentLambda implements Function2 {
    public final int $r8$classId;
    public final MainActivity activity;

    public MainActivityContentLambda(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composerEmpty = Composer.Companion.getEmpty();
        boolean z = true;
        MainActivity mainActivity3 = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 1:
                String phone = (String) obj;
                Activity activity = (Activity) obj2;
                int i3 = MainActivity.defaultIndex;
                DatingViewModel viewModel = mainActivity3.getViewModel();
                MutableStateFlow uiState = viewModel._uiState;
                Object value;
                // Compare-and-set loop: it reads the current state, builds a copy with altered
                // fields and retries if another writer replaced the state in between, so no
                // concurrent update is lost.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        DatingUiState.copy((DatingUiState) value, null, null, null, false, false, false, null, false, null, null, null,
                        false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null,
                        null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false,
                        true, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null, null,
                        null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0,
                        false, null, null, null, false, null, null, false, null, false, null, null, null, null,
                        null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null,
                        null, false, false, null, 0L, false, false, 0L, -1, -10485761, -1, -1, 15))) {
                }
                // Numbers without a leading "+" get "+91" prepended, so "12345" becomes
                // "+9112345", while "+12345" is kept as it is.
                String str = !StringsKt.startsWith(phone, "+", false) ? "+91".concat(phone) : phone;
                DatingViewModel$startPhoneNumberVerification$1 datingViewModel$startPhoneNumberVerification$1 = new DatingViewModel$startPhoneNumberVerification$1(viewModel);
                // Verification uses a 60-second timeout and the given activity. Its results arrive
                // through the view model's callback object.
                PhoneAuthOptions phoneAuthOptionsBuild = PhoneAuthOptions.newBuilder(viewModel.auth).setPhoneNumber(str).setTimeout(60L, TimeUnit.SECONDS).setActivity(activity).setCallbacks(datingViewModel$startPhoneNumberVerification$1).build();
                PhoneAuthProvider.verifyPhoneNumber(phoneAuthOptionsBuild);
                break;
            case 2:
                Gift gift4 = (Gift) obj;
                int i6 = (Integer) obj2;
                int i7 = MainActivity.defaultIndex;
                // The integer argument is passed through unchanged.
                this.activity.getViewModel().sendGiftToCurrentReceiver(gift4, i6);
                break;
            default:
                Composer composer = (Composer) obj;
                int i8 = (Integer) obj2;
                int i9 = MainActivity.defaultIndex;
                // When the low two bits of the flags equal 2 (flags 6 give 6 & 3 = 2) and the
                // composer reports it is skipping, the body is skipped.
                if ((i8 & 3) == 2) {
                    Composer um = (Composer) composer;
                    if (um.getSkipping()) {
                        um.skipToGroupEnd();
                        break;
                    }
                }
                Composer um = (Composer) composer;
                Object objK = um.rememberedValue();
                MainActivity mainActivity5 = this.activity;
                // The empty sentinel marks a fresh slot, so the repository is created once and
                // reused on recomposition.
                if (objK == composerEmpty) {
                    objK = new AppPreferencesRepository(mainActivity5);
                    um.updateRememberedValue(objK);
                }
                AppPreferencesRepository appPreferencesRepository = (AppPreferencesRepository) objK;
                // The theme preference is collected as state, starting from DARK until the flow
                // emits, and each emission triggers recomposition.
                MutableState dkN = PkMatchmaker.collectAsState(appPreferencesRepository.getThemeMode(), ThemeModePreference.DARK, um);
                boolean zIsDarkTheme = UiHelpers.isDarkTheme(um);
                ThemeModePreference themeModePreference = (ThemeModePreference) dkN.getValue();
                // z starts as true, so LIGHT clears it, DARK keeps it and SYSTEM takes the system
                // dark-theme check.
                switch (themeModePreference) {
                    case LIGHT:
                        z = false;
                        break;
                    case DARK:
                        break;
                    case SYSTEM:
                        z = zIsDarkTheme;
                        break;
                    default:
                        // An unexpected enum value is reported, and the lambda then returns null
                        // instead of Unit.
                        Logger2.noWhenBranchMatched();
                        return null;
                }
                Object objK2 = um.rememberedValue();
                // A remembered holder is reused if present; otherwise one is created from the
                // composer's effect context. Either way, its coroutine scope is handed to the
                // screen content.
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) (objK2 == composerEmpty ? ErrorLogger2.createScopeHolder(SnapshotLock.effectContext(um), um) : objK2)).getCoroutineScope();
                // Applies the theme with the resolved dark flag. The content receives the
                // activity, the repository, the scope and the theme state.
                ThemeWrapper.apply(z, CollectionUtils.composableLambda(-312549837, new ScreenContent(mainActivity5, appPreferencesRepository, scope, dkN, 8), um), um, 384);
                break;
            case 0:
                Composer composer2 = (Composer) obj;
                int i10 = (Integer) obj2;
                int i11 = MainActivity.defaultIndex;
                if ((i10 & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    Modifier bhM = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.c, 24.0f);
                    // The column policy centres its children on both axes.
                    MeasurePolicy qiA = ColumnLayout.columnMeasurePolicy(ObjectUtils.centerArrangement, AlignmentCompanion.centerHorizontally, composer2, 54);
                    Composer um2 = (Composer) composer2;
                    int keyHash = um2.getCompoundKeyHash();
                    CompositionLocalMap xyCurrentCompositionLocalScope = um2.getCurrentCompositionLocalMap();
                    Modifier bhP = ObjectUtils.materializeModifier(composer2, bhM);
                    Function0 nodeConstructor = ComposeUiNodeSlots.constructor;
                    // On insertion a new node is created, otherwise the existing node is reused;
                    // the measure policy, the locals and the modifier are then set on it.
                    um2.startReusableNode();
                    if (um2.getInserting()) {
                        um2.createNode(nodeConstructor);
                    } else {
                        um2.useNode();
                    }
                    ComposerUpdater.set(composer2, ComposeUiNodeSlots.setMeasurePolicy, qiA);
                    ComposerUpdater.set(composer2, ComposeUiNodeSlots.setLocalMap, xyCurrentCompositionLocalScope);
                    Function2 setDensity = ComposeUiNodeSlots.setDensity;
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered value.
                    if (um2.getInserting() || !ObjectUtils.areEqual(um2.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelper.setCompositeKeyHash(keyHash, um2, keyHash, setDensity);
                    }
                    ComposerUpdater.set(composer2, ComposeUiNodeSlots.setModifier, bhP);
                    String strO = StringResources.stringResource(composer2, R.string.pk_ended_host_title);
                    ProvidableCompositionLocal localTypography = TypographyKeys.localTypography;
                    TextStyle titleStyle = (Typography.of(um2.consume(localTypography))).titleStyle;
                    FontWeight fontWeight = FontWeight.bold;
                    long textColor = Color2.textColor;
                    MessageText.text(strO, null, textColor, 0L, null, fontWeight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer2, 196992, 0, 64986);
                    Modifier dp = Modifier.Companion;
                    TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.h(dp, 12.0f));
                    String strO2 = StringResources.stringResource(composer2, R.string.pk_ended_host_message);
                    TextStyle bodyStyle = (Typography.of(um2.consume(localTypography))).bodyStyle;
                    // The message uses the title's colour at 0.82 alpha, with the body style.
                    MessageText.text(strO2, null, Color2.withAlpha(textColor, 0.82f), 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer2, 384, 0, 65018);
                    TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.h(dp, 32.0f));
                    // The click action is rebuilt only when the activity instance changes or the
                    // slot is fresh, so the button keeps the same callback across recompositions.
                    boolean zChangedInstance = um2.changedInstance(mainActivity3);
                    Object objK3 = um2.rememberedValue();
                    if (zChangedInstance || objK3 == composerEmpty) {
                        objK3 = new MainActivityAction(mainActivity3, 3);
                        um2.updateRememberedValue(objK3);
                    }
                    ButtonKt.Button((Thunk) objK3, androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(dp, 0.88f), 52.0f), false, null, null, null, null, null, null, (Function3) SnapshotLock.pkEndedContinueContent, composer2, 805306416, 508);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    um2.endNode();
                }
                break;
        }
        return unit;
    }
}
