/*
 * Hosts the app's single Compose tree and connects it to the activity lifecycle. onCreate installs
 * a start-up keep condition, starts a background coroutine and a cleanup service, records app
 * action intents in intentState, and attaches a ComposeView whose content is
 * MainActivityContentLambda(this, 3). The DatingViewModel comes from viewModelLazy; onStart,
 * onResume and the composables' callbacks all go through getViewModel. renderMainContent draws one
 * root box: keyed effects react to state changes, a labeled block picks exactly one main screen,
 * and z-indexed overlays, dialogs and veils are stacked above it. The static helpers unwrap
 * Boolean or DatingUiState values held in Compose MutableState objects.
 */
package com.fennoro.datingapp;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.fennoro.datingapp.data.CallState;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.PkBattleSessionState;
import com.fennoro.datingapp.data.UserProfile;
import com.fennoro.datingapp.data.VerificationStatus;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;
import com.fennoro.datingapp.service.LiveTaskCleanupService;

import java.util.Iterator;
import java.util.List;

import unnamed.MultiLambda;
import unnamed.ActivityCallbackLambda;
import unnamed.ActivityLambda;
import unnamed.ActivityLambda2;
import unnamed.AlignmentDefaults;
import unnamed.AppLifecycle;
import unnamed.BaseColors;
import unnamed.ButtonVariant;
import unnamed.CallStats;
import unnamed.CallStatusSpec;
import unnamed.Callback2;
import unnamed.Callback3;
import unnamed.CallbackAdapter;
import unnamed.CallbackLambda;
import unnamed.CallbackLambda2;
import unnamed.ColorFactory;
import unnamed.ColorKeys;
import unnamed.ColorUtils;
import unnamed.ColumnPolicies;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelper;
import unnamed.ComposeNodeConstants;
import unnamed.ComposeUiNodeSlots;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposerLayoutState;
import unnamed.ComposerUpdater;
import unnamed.ConstantLambda;
import unnamed.ContextLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DashboardStateLambda;
import unnamed.DatingCoroutine2;
import unnamed.DatingUiState;
import unnamed.DatingViewModel;
import unnamed.DispatcherSource;
import unnamed.EdgeToEdgeHelper;
import androidx.compose.ui.Modifier;
import unnamed.FaceVerificationLambda;
import kotlin.Result.Failure;
import unnamed.FlagSetterAction;
import unnamed.MainActivityCallback;
import unnamed.FlowTransitionLambda;
import unnamed.FrameObserver;
import unnamed.GiftCallback;
import unnamed.GiftSheet;
import unnamed.HostActionLambda;
import unnamed.HookProfile;
import unnamed.IndexedLambda;
import unnamed.LambdaDispatcher;
import unnamed.CallbackDispatcher;
import unnamed.IntParser;
import unnamed.KotlinClasses;
import unnamed.ComposableDispatcher;
import unnamed.LaunchKt;
import unnamed.LauncherCallback;
import unnamed.LauncherLambda;
import unnamed.CallFlowLambda;
import unnamed.LayerModifiers;
import unnamed.LayoutNodeHelper;
import unnamed.LayoutParamsDefaults;
import unnamed.LifecycleEventHandler2;
import unnamed.LiveChatSurface;
import unnamed.LiveComposables;
import unnamed.ComposeContentLambda;
import unnamed.LiveStreamCoroutine;
import unnamed.WebRtcCallbackTask;
import unnamed.LocaleStore;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.MainActivityAction;
import unnamed.MainActivityContentLambda;
import unnamed.PkLaunchSuspendLambda;
import unnamed.MainActivityHandler;
import unnamed.MainActivityLambda2;
import unnamed.MainActivitySavedStateCallback;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MessageText;
import androidx.compose.ui.Modifier;
import unnamed.DispatchLambda2;
import androidx.compose.runtime.MutableState;
import unnamed.NavigationComposables;
import kotlin.jvm.functions.Function0;
import unnamed.ObjectUtils;
import unnamed.OverlayComposables;
import unnamed.PackOps;
import unnamed.PermissionLambda;
import unnamed.ProfileComposables;
import unnamed.ProfileStateCoroutine;
import unnamed.ProgressIndicators;
import unnamed.ProgressLambda;
import unnamed.RequestLambda;
import unnamed.ResultHelper;
import unnamed.ScaffoldTopBar;
import unnamed.ScreenRendererHelper;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.StateTripleLambda;
import unnamed.StepCallback;
import unnamed.StringResources;
import unnamed.StringUtils;
import unnamed.SurfaceComposables;
import unnamed.SuspendActivityLambda;
import kotlin.jvm.functions.Function2;
import unnamed.SuspendTaskLambda2;
import unnamed.TextAlignment;
import unnamed.ThemeColors;
import unnamed.TimeoutLambda;
import unnamed.Thunk;
import unnamed.ToastHost;
import unnamed.TreeOwnerLambda;
import unnamed.TypographyKeys;
import unnamed.TypographyScope;
import unnamed.UnitHolder;
import unnamed.UserLookupLambda;
import unnamed.ViewModelLazyHolder;
import unnamed.ViewModelStoreOwnerHelper;
import unnamed.ViewTreeSavedStateHelper;

/**
 * Every final field is assigned in the constructor and never reassigned. appDelegate is the only
 * field filled later, by getAppDelegate.
 */
public final class MainActivity extends FragmentActivity {

    /**
     * getViewModel casts whatever getValue() returns. The holder receives the view model class and
     * three producers from the constructor: store, factory and extras.
     */
    public final ViewModelLazyHolder viewModelLazy;
    /**
     * Holds the last intent whose action starts with the app's action prefix, or null until one
     * arrives. Both onCreate and onNewIntent write it, so composables that read it recompose when
     * a matching intent comes in. Non-matching intents leave the previous value in place.
     */
    public final MutableState intentState;
    /**
     * The same instance is added to AppLifecycle.instance.registry in onCreate and removed in
     * onDestroy. Keeping one reference is what lets the removal match the addition.
     */
    public final LifecycleEventHandler2 lifecycleObserver;
    /**
     * Stays null until the first getAppDelegate call and is never cleared afterwards.
     */
    private LocaleStore appDelegate;

    /** Read by the app's lambdas before they run; its value carries nothing. */
    public static int defaultIndex;
    public static int sharedIndex;
    public static int startupCode;

    /**
     * Runs before onCreate, so it only registers callbacks and builds the view model holder.
     * Nothing here touches the window, the intent or the view model instance.
     */
    public MainActivity() {
        // SavedStateRegistry rejects a second provider under the same key with
        // IllegalArgumentException. Registering "androidx:appcompat" exactly once per instance,
        // here in the constructor, avoids that. The registration is in place before any state is
        // saved.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new CallbackLambda(this));

        // The listener is called once the activity's context becomes available, which happens
        // during onCreate. Work that needs a context therefore waits until then instead of running
        // in this constructor.
        addOnContextAvailableListener(new MainActivitySavedStateCallback(this));

        // One lambda class serves three roles, selected by the int. Index 0 becomes
        // factoryProducer, 1 storeProducer and 2 extrasProducer below. The assignment order
        // differs from the index order, so swapping an index changes which producer does what.
        ActivityLambda x = new ActivityLambda(this, 0);
        // The KClass tells the holder which view model type to build. That is why the cast in
        // getViewModel to DatingViewModel holds.
        KClass pf = KotlinClasses.classOf(DatingViewModel.class);
        ActivityLambda x1 = new ActivityLambda(this, 1);
        ActivityLambda x2 = new ActivityLambda(this, 2);
        ViewModelLazyHolder l = new ViewModelLazyHolder();
        l.viewModelClass = pf;
        l.storeProducer = x1;
        l.factoryProducer = x;
        l.extrasProducer = x2;
        viewModelLazy = l;
        // Starts as null so that nothing downstream sees an intent before onCreate or onNewIntent
        // has filtered one in.
        intentState = PackOps.mutableStateOf(null, AlignmentDefaults.structuralPolicy);
        // Selector 1 picks this handler's behaviour. onCreate registers the object and onDestroy
        // unregisters it.
        lifecycleObserver = new LifecycleEventHandler2(this, 1);
    }

    /** The AppCompat delegate of this activity (it applies the app language), made on first use. */
    public final LocaleStore getAppDelegate() {
        if (appDelegate == null) {
            appDelegate = new LocaleStore(this);
        }
        return appDelegate;
    }

    /**
     * Each call asks the holder again rather than caching in a field. Composables such as the
     * profile editor and the dashboard call this from their lambdas, so they all reach the same
     * holder.
     */
    public final DatingViewModel getViewModel() {
        return (DatingViewModel) viewModelLazy.getValue();
    }

    /**
     * The location part of the start-up health log: whether location is on, whether coarse
     * location is granted, and which screen shows.
     */
    public final kotlin.Triple<String, Boolean, String> readLocationHealth() {
        android.location.LocationManager locationManager =
                (android.location.LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The null check runs first, so a missing LocationManager yields "OFF" instead of
        // throwing. A present manager with location disabled also yields "OFF".
        String locationStatus = locationManager != null && locationManager.isLocationEnabled() ? "OK(enabled)" : "OFF";
        // Only ACCESS_COARSE_LOCATION is checked. A fine-location grant alone does not make this
        // true, because the comparison targets the coarse permission's result.
        boolean coarseGranted = androidx.core.content.ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        // Reads the flow's current value once, and all three labels below come from this single
        // snapshot.
        DatingUiState state = getViewModel().stateFlow.getValue();
        // The labels are checked in order: not logged in gives "sign_in"; logged in and needing
        // setup gives "profile_setup"; otherwise "tab_" plus selectedTab. For example, isLoggedIn
        // true, needsProfileSetup false and selectedTab 3 give "tab_3". needsProfileSetup is
        // ignored while logged out.
        String screen = !state.isLoggedIn ? "sign_in" : state.needsProfileSetup ? "profile_setup" : "tab_" + state.selectedTab;
        return new kotlin.Triple<>(locationStatus, coarseGranted, screen);
    }

    /** Whether the camera and the microphone, which calls and lives need, are granted. */
    public final boolean hasRequiredRuntimePermissions(Context context) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                == android.content.pm.PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both classes are assigned to a FrameObserver variable, so TreeOwnerLambda is a
        // FrameObserver. Either one gets install() and then the keep condition.
        FrameObserver vf;
        // SDK level 31 and above gets TreeOwnerLambda; earlier levels get the plain FrameObserver.
        if (Build.VERSION.SDK_INT >= 31) {
            vf = new TreeOwnerLambda(this);
        } else {
            vf = new FrameObserver(this);
        }
        vf.install();
        // The keep condition is CallbackAdapter with selector 2 on this activity. It is set before
        // super.onCreate, like install().
        vf.setKeepCondition(new CallbackAdapter(this, 2));
        super.onCreate(savedInstanceState);
        // The same value is passed as flags and as mask, so exactly the bits in 8320 are set and
        // no other window flag is cleared.
        getWindow().setFlags(8320, 8320);
        // Starts LiveStreamCoroutine (selector 20) in the scope that ComposeUtils.lifecycleScope
        // returns for this activity, on DispatcherSource.dispatcher. It runs alongside the rest of
        // onCreate rather than blocking it.
        LaunchKt.launch(ComposeUtils.lifecycleScope(this), DispatcherSource.dispatcher, new LiveStreamCoroutine(this, null, 20), 2);
        EdgeToEdgeHelper.enable(this);

        // Registration happens once per activity instance. A recreated activity registers its own
        // observer and removes it in its own onDestroy.
        AppLifecycle.instance.registry.addObserver(this.lifecycleObserver);

        // startService can throw, for example IllegalStateException when the platform refuses to
        // start a service for a background app. The try turns any Throwable into a Result.Failure
        // so that onCreate continues to set up the UI.
        Object startResult;
        try {
            startResult = startService(new Intent(this, LiveTaskCleanupService.class));
        } catch (Throwable e) {
            startResult = new Failure(e);
        }
        // A successful start leaves the ComponentName (or null) in startResult, which yields no
        // exception here. Only the Failure built in the catch produces a Throwable to log.
        Throwable startError = ResultHelper.exceptionOrNull(startResult);
        if (startError != null) {
            // The failure is logged at warning level under the "MainActivity" tag and nothing else
            // reacts. The service simply does not run for this start.
            Log.w("MainActivity", "start LiveTaskCleanupService", startError);
        }

        // Only the intent that launched the activity is checked here. Later ones arrive through
        // onNewIntent, which applies the same prefix test.
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            // A null action or one outside the app's action prefix leaves intentState null. The
            // usual launcher intent is one such case.
            if (action != null && IntParser.startsWith(action, "com.fennoro.datingapp.action.", false)) {
                intentState.setValue(getIntent());
            }
        }

        // Selector 3 picks the root content lambda that the ComposeView will render.
        MainActivityContentLambda g = new MainActivityContentLambda(this, 3);

        // The fixed key identifies this lambda's group across recompositions, and true marks it as
        // tracked. Changing the key would make Compose treat it as new content.
        ComposableLambdaImpl vk = new ComposableLambdaImpl(1649196017, true, g);
        ViewGroup.LayoutParams layoutParams = LayoutParamsDefaults.DEFAULT;
        View decorView = getWindow().getDecorView();
        // The first child of the content frame is reused if it is already a ComposeView. A
        // repeated call then replaces its content instead of adding a second view.
        View childAt = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = (childAt instanceof ComposeView) ? (ComposeView) childAt : null;
        if (composeView != null) {
            // Passing null leaves no parent composition, so the view composes on its own rather
            // than as a child of another composition.
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) vk);
        } else {
            // Reached only when the content frame has no ComposeView as its first child, so a
            // fresh one is built for this activity.
            ComposeView composeView2 = new ComposeView(this, null, 0);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent((Function2) vk);
            View decorView2 = getWindow().getDecorView();
            // The three owner tags are set on the decor view only when a lookup finds none. An
            // owner that is already present is never overwritten. Compose inside the view finds
            // the activity's lifecycle, view-model store and saved-state registry through these
            // tags.
            if (StringResources.findLifecycleOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwnerHelper.findViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateHelper.findSavedStateOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The tags are set before the view is attached, so the owners are already in place
            // when the ComposeView joins the window.
            setContentView(composeView2, LayoutParamsDefaults.DEFAULT);
        }
    }

    @Override
    public final void onDestroy() {
        // Removed before super.onDestroy, using the same instance added in onCreate. Without this,
        // AppLifecycle.instance.registry would keep calling a destroyed activity's observer.
        AppLifecycle.instance.registry.removeObserver(lifecycleObserver);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent comes first so that later getIntent calls return this intent, whether or not
        // it passes the prefix check.
        super.onNewIntent(intent);
        setIntent(intent);
        String action = intent.getAction();
        // Only actions with the app's prefix update intentState. Other intents leave the last
        // recorded one in place; nothing here resets it to null.
        if (action != null && IntParser.startsWith(action, "com.fennoro.datingapp.action.", false)) {
            intentState.setValue(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Called on every resume, not only the first. onAppResumed always runs before bindActivity
        // hands this instance to the view model.
        getViewModel().onAppResumed();
        getViewModel().bindActivity(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The check reads FirebaseAuth's current user synchronously on each start. If a session
        // exists, the view model is told again every time the activity becomes visible. When there
        // is no user, nothing is called, so signing out is not reported from here.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            getViewModel().onUserSignedIn();
        }
    }

    /**
     * Composes the whole screen through direct Composer calls. Remembered values are read and
     * written positionally: each rememberedValue() call takes the next slot, so the sequence of
     * remember steps must stay identical between recompositions unless it sits inside its own
     * replace group. Adding, removing or reordering a remember step outside such a group shifts
     * every later slot. activity and ownerActivity are both MainActivity parameters and are
     * tracked separately.
     */
    public static final void renderMainContent(MutableState uiStateHolder, MainActivity activity,
            MutableState inviteFlagState, Context context, MutableState callFlagState,
            MutableState privateOfferState, LauncherCallback videoCallLauncher, LauncherCallback liveLauncher,
            LauncherCallback privateCallLauncher, MutableState liveFlagState, LauncherCallback settingsLauncher,
            MutableState overlayState, MainActivity ownerActivity, LauncherCallback purchaseLauncher,
            LauncherCallback overlayPermissionLauncher, CoroutineScope coroutineScope,
            MutableState dialogFlagState, AppPreferencesRepository repository, SnackbarHostState hostState,
            boolean showOverlay, LauncherCallback cameraPermissionLauncher, MutableState faceVerificationState,
            MutableState pkPromptState, MutableState sidePanelState,
            MutableState cameraPermissionState, MutableState faceRequestState,
            MutableState profileScreenState, MutableState primaryFlowState,
            MutableState followUpFlowState, MutableState priceDialogState,
            MutableState inviteConfirmState, Composer composer, int changedFlags) {
        // These three layout constants are read once here and reused by the loading and blocking
        // veils further down.
        Arrangement.Vertical verticalCenter = ObjectUtils.verticalCenter;
        Alignment.Horizontal centerHorizontally = AlignmentDefaults.centerHorizontally;
        Alignment centerAlignment = AlignmentDefaults.center;
        // When the low two bits of changedFlags are 2 and the composer reports it is skipping, the
        // whole body is skipped and the previous output stays. Any other value runs the full body.
        if ((changedFlags & 3) == 2) {
            Composer engine = (Composer) composer;
            if (engine.getSkipping()) {
                engine.skipToGroupEnd();
                return;
            }
        }
        // Every modifier below starts from this empty Modifier, so the layers do not inherit
        // anything from one another.
        Modifier baseModifier = Modifier.Companion;
        Modifier rootModifier = d.e(baseModifier);
        Alignment topStart = AlignmentDefaults.topStart;
        // The root box aligns children at top-start. The overlays below position themselves
        // through their own modifiers and policies.
        MeasurePolicy rootPolicy = SizeModifiers.boxMeasurePolicy(topStart, false);
        int rootKeyHash = LaunchKt.currentKeyHash(composer);
        Composer engine = (Composer) composer;
        CompositionLocalMap rootLocals = engine.getCurrentCompositionLocalMap();
        Modifier rootMaterialized = ObjectUtils.materializeModifier(engine, rootModifier);
        Function0 rootFactory = LayoutNodeHelper.nodeFactory(ComposeNodeConstants.layoutNode, engine);
        // createNode runs only during the first composition of this spot. On recomposition useNode
        // reuses the existing layout node, whose state is then updated in place.
        if (engine.getInserting()) {
            engine.createNode(rootFactory);
        } else {
            engine.useNode();
        }
        ComposerLayoutState rootUpdate = LayoutNodeHelper.updateBoxNode(engine, rootPolicy, engine, rootLocals);
        // The key hash is reapplied only while inserting or when the remembered hash differs from
        // the current one. On other recompositions that step is skipped.
        if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), rootKeyHash)) {
            ComposeHelper.applyKeyHash(rootKeyHash, engine, rootKeyHash, rootUpdate);
        }
        // The root node opened here is closed by the final endNode at the end of the method, so
        // every screen and overlay below is one of its children.
        ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), rootMaterialized);

        // The effect key is the message SuspendTaskLambda2.shownMessage derives from the current
        // state, so each different message relaunches the effect.
        String snackbarMessage = SuspendTaskLambda2.shownMessage(getUiState(uiStateHolder));
        // The single | (not ||) makes both change checks run every time. Each changed call reads
        // and updates a composer slot, so short-circuiting would skip a slot on some passes and
        // misalign the later ones.
        boolean snackbarChanged = engine.changed(uiStateHolder) | engine.changedInstance(activity);
        Object snackbarEffect = engine.rememberedValue();
        // rememberedValue returns this sentinel when a slot has never been written. Comparing with
        // == against it is what detects the first composition of each remembered lambda.
        Object empty = Composer.Companion.getEmpty();
        if (snackbarChanged || snackbarEffect == empty) {
            // The lambda receives hostState, which is the same object passed to the snackbar host
            // near the end. What this effect posts therefore shows there.
            snackbarEffect = new SuspendTaskLambda2(hostState, activity, uiStateHolder, null);
            engine.updateRememberedValue(snackbarEffect);
        }
        ScaffoldTopBar.launchedEffect(engine, (Function2) snackbarEffect, snackbarMessage);

        // Eight values become the keys of the verification effect: signed-in, bootstrapped,
        // verification checked, invite flag, user id, face verified, face status and verified. The
        // four profile-based keys are null when there is no current user, so signing in turns them
        // from null into values and relaunches the effect.
        Boolean signedInKey = getUiState(uiStateHolder).isSignedIn();
        Boolean bootstrappedKey = getUiState(uiStateHolder).bootstrapped;
        Boolean verificationCheckedKey = getUiState(uiStateHolder).verificationChecked;
        Boolean inviteFlagKey = isInviteFlagged(inviteFlagState);
        UserProfile profileForId = getUiState(uiStateHolder).getCurrentUser();
        String userIdKey = profileForId != null ? profileForId.getId() : null;
        UserProfile profileForFace = getUiState(uiStateHolder).getCurrentUser();
        Boolean faceVerifiedKey = profileForFace != null ? Boolean.valueOf(profileForFace.isFaceVerified()) : null;
        UserProfile profileForStatus = getUiState(uiStateHolder).getCurrentUser();
        VerificationStatus faceStatusKey = profileForStatus != null ? profileForStatus.getFaceVerificationStatus() : null;
        UserProfile profileForVerified = getUiState(uiStateHolder).getCurrentUser();
        Object[] verificationKeys = {signedInKey, bootstrappedKey, verificationCheckedKey, inviteFlagKey, userIdKey,
                faceVerifiedKey, faceStatusKey,
                profileForVerified != null ? Boolean.valueOf(profileForVerified.isVerified()) : null};
        // The lambda is rebuilt when the state holders or the context instance change, independent
        // of the eight keys above.
        boolean verificationChanged = engine.changed(uiStateHolder) | engine.changed(inviteFlagState)
                | engine.changedInstance(context) | engine.changed(callFlagState) | engine.changed(privateOfferState);
        Object verificationEffect = engine.rememberedValue();
        if (verificationChanged || verificationEffect == empty) {
            verificationEffect = new FaceVerificationLambda(context, uiStateHolder, inviteFlagState, callFlagState,
                    privateOfferState, null);
            engine.updateRememberedValue(verificationEffect);
        }
        ScaffoldTopBar.launchedEffectKeys(verificationKeys, (Function2) verificationEffect, engine);

        // This effect is keyed only on the signed-in value, so it relaunches when the user signs
        // in or out. Other state changes do not relaunch it.
        Boolean signInStateKey = getUiState(uiStateHolder).isSignedIn();
        boolean signInChanged = engine.changed(uiStateHolder) | engine.changed(callFlagState)
                | engine.changed(privateOfferState);
        Object signInEffect = engine.rememberedValue();
        if (signInChanged || signInEffect == empty) {
            // Selector 4 picks the MainActivityLambda2 behaviour. It receives the call flag and
            // the private-offer state, which also drive the dialogs further down.
            MainActivityLambda2 signInLambda = new MainActivityLambda2(uiStateHolder, (Object) callFlagState,
                    (Object) privateOfferState, (Continuation) null, 4);
            engine.updateRememberedValue(signInLambda);
            signInEffect = signInLambda;
        }
        ScaffoldTopBar.launchedEffect(engine, (Function2) signInEffect, signInStateKey);

        Boolean bootstrapKey = getUiState(uiStateHolder).bootstrapped;
        UserProfile profileForCall = getUiState(uiStateHolder).getCurrentUser();
        // Without a current user this key is null; with one it is the approval Boolean. Null and
        // false are therefore distinct key values.
        Boolean callApprovedKey = profileForCall != null
                ? Boolean.valueOf(profileForCall.isCallVerificationApproved()) : null;
        // The face verification flag is both a key of this effect and passed into
        // ProgressLambda-style state handling below. The cast unboxes it, so the state must hold a
        // Boolean.
        Boolean faceVisibleKey = (Boolean) faceVerificationState.getValue();
        boolean profileChanged = engine.changed(uiStateHolder);
        Object profileEffect = engine.rememberedValue();
        if (profileChanged || profileEffect == empty) {
            // ProfileStateCoroutine with selector 7 receives faceVerificationState and can change
            // the very flag that keys this effect.
            profileEffect = new ProfileStateCoroutine(uiStateHolder, faceVerificationState, null, 7);
            engine.updateRememberedValue(profileEffect);
        }
        ScaffoldTopBar.launchedEffectTriple(bootstrapKey, callApprovedKey, faceVisibleKey,
                (Function2) profileEffect, engine);

        // LocalContext is read from the composition and can be a different object from the context
        // parameter. The two call-related effects use this one, while ContextLambda below uses the
        // parameter.
        Context localContext = (Context) engine.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Relaunches when either the pending action code or the active room id changes. For
        // example, a new code for the same room still relaunches.
        Integer pendingActionCode = getUiState(uiStateHolder).getPendingActionCode();
        String activeRoomId = getUiState(uiStateHolder).getActiveRoomId();
        boolean pendingActionChanged = engine.changed(uiStateHolder) | engine.changedInstance(localContext)
                | engine.changedInstance(activity) | engine.changedInstance(videoCallLauncher)
                | engine.changedInstance(liveLauncher);
        Object pendingActionEffect = engine.rememberedValue();
        if (pendingActionChanged || pendingActionEffect == empty) {
            // Gets both the video-call launcher and the live launcher, plus pkPromptState, so one
            // effect can start either activity flow.
            pendingActionEffect = new PkLaunchSuspendLambda(localContext, activity, videoCallLauncher,
                    uiStateHolder, pkPromptState, liveLauncher, null);
            engine.updateRememberedValue(pendingActionEffect);
        }
        ScaffoldTopBar.launchedEffectPair(pendingActionCode, activeRoomId, (Function2) pendingActionEffect,
                engine);

        // Keyed on the call request code, the pending call id and the video flag. DatingCoroutine2
        // with selector 10 gets privateCallLauncher for the request.
        Integer callRequestCode = getUiState(uiStateHolder).pendingCallRequestCode;
        String pendingCallId = getUiState(uiStateHolder).getPendingCallId();
        Boolean pendingVideoCall = getUiState(uiStateHolder).isPendingVideoCall();
        boolean callRequestChanged = engine.changed(uiStateHolder) | engine.changedInstance(localContext)
                | engine.changedInstance(activity) | engine.changedInstance(privateCallLauncher);
        Object callRequestEffect = engine.rememberedValue();
        if (callRequestChanged || callRequestEffect == empty) {
            DatingCoroutine2 callRequestLambda = new DatingCoroutine2(localContext, activity, uiStateHolder,
                    privateCallLauncher, null, 10);
            engine.updateRememberedValue(callRequestLambda);
            callRequestEffect = callRequestLambda;
        }
        ScaffoldTopBar.launchedEffectTriple(callRequestCode, pendingCallId, pendingVideoCall,
                (Function2) callRequestEffect, engine);

        boolean signedInNow = getUiState(uiStateHolder).isSignedIn();
        // The only use of this empty string is as the invite photo fallback when no known user
        // matches the invite.
        String emptyText = "";
        // Exactly one main screen is shown, picked by sign-in and navigation state
        screens: {
            // The first matching condition wins, in this order: signed out, side panel, face
            // verification, profile editor, primary flow, live session, follow-up flow, call
            // screen, dashboard. For example, a signed-in user with the side panel open during a
            // live session sees the side panel.
            if (!signedInNow) {
                // Each branch opens a replace group with its own key and closes it before leaving.
                // Switching branches therefore discards the old branch's slots instead of reusing
                // them.
                engine.startReplaceGroup(-1217359900);
                DatingUiState uiState = getUiState(uiStateHolder);
                // The seven sign-in callbacks are rebuilt only when the activity instance changes.
                // The ints are selectors within each lambda class, so MainActivityHandler 12 and
                // ActivityLambda2 12 are different callbacks.
                boolean changed1 = engine.changedInstance(activity);
                Object cached1 = engine.rememberedValue();
                if (changed1 || cached1 == empty) {
                    cached1 = new MainActivityContentLambda(activity, 1);
                    engine.updateRememberedValue(cached1);
                }
                Function2 onSignInResult = (Function2) cached1;
                boolean changed2 = engine.changedInstance(activity);
                Object cached2 = engine.rememberedValue();
                if (changed2 || cached2 == empty) {
                    cached2 = new MainActivityHandler(activity, 7);
                    engine.updateRememberedValue(cached2);
                }
                Function1 handler7 = (Function1) cached2;
                boolean changed3 = engine.changedInstance(activity);
                Object cached3 = engine.rememberedValue();
                if (changed3 || cached3 == empty) {
                    cached3 = new MainActivityHandler(activity, 11);
                    engine.updateRememberedValue(cached3);
                }
                Function1 handler11 = (Function1) cached3;
                boolean changed4 = engine.changedInstance(activity);
                Object cached4 = engine.rememberedValue();
                if (changed4 || cached4 == empty) {
                    cached4 = new MainActivityHandler(activity, 12);
                    engine.updateRememberedValue(cached4);
                }
                Function1 handler12 = (Function1) cached4;
                boolean changed5 = engine.changedInstance(activity);
                Object cached5 = engine.rememberedValue();
                if (changed5 || cached5 == empty) {
                    cached5 = new ActivityLambda2(activity, 12);
                    engine.updateRememberedValue(cached5);
                }
                Thunk action12 = (Thunk) cached5;
                boolean changed6 = engine.changedInstance(activity);
                Object cached6 = engine.rememberedValue();
                if (changed6 || cached6 == empty) {
                    cached6 = new ActivityLambda2(activity, 13);
                    engine.updateRememberedValue(cached6);
                }
                Thunk action13 = (Thunk) cached6;
                boolean changed7 = engine.changedInstance(activity);
                Object cached7 = engine.rememberedValue();
                if (changed7 || cached7 == empty) {
                    cached7 = new ActivityLambda2(activity, 14);
                    engine.updateRememberedValue(cached7);
                }
                // The sign-in screen gets the current state plus every callback. The trailing 0
                // marks no argument as known-unchanged.
                OverlayComposables.signInScreen(uiState, onSignInResult, handler7, handler11, handler12, action12,
                        action13, (Thunk) cached7, engine, 0);
                engine.endReplaceGroup();
            } else if (isSidePanelOpen(sidePanelState)) {
                // The side panel ranks above face verification, so an open panel hides the
                // verification flow until the flag reads false.
                engine.startReplaceGroup(-1216596122);
                DatingUiState uiState = getUiState(uiStateHolder);
                Object cached1 = engine.rememberedValue();
                // This setter is remembered once and never rebuilt, because its only input is the
                // state holder. A different sidePanelState passed later would not reach the
                // captured lambda, so callers must keep passing the same holder. The same applies
                // to every FlagSetterAction remembered this way.
                if (cached1 == empty) {
                    cached1 = new FlagSetterAction(sidePanelState, 28);
                    engine.updateRememberedValue(cached1);
                }
                Thunk onClose = (Thunk) cached1;
                boolean changed2 = engine.changedInstance(activity);
                Object cached2 = engine.rememberedValue();
                if (changed2 || cached2 == empty) {
                    cached2 = new MainActivityHandler(activity, 0);
                    engine.updateRememberedValue(cached2);
                }
                ObjectUtils.sidePanel(uiState, onClose, (Function1) cached2, engine, 48);
                engine.endReplaceGroup();
            } else if ((Boolean) faceVerificationState.getValue()) {
                // The outer group wraps two inner groups keyed by the camera permission flag.
                // Gaining or losing the permission swaps the inner content without disturbing the
                // outer slot.
                engine.startReplaceGroup(-1216200438);
                if ((Boolean) cameraPermissionState.getValue()) {
                    engine.startReplaceGroup(-1216171763);
                    DatingUiState uiState = getUiState(uiStateHolder);
                    // PermissionLambda (selector 4) holds the face verification and face request
                    // flags, as well as liveFlagState and the activity. It is rebuilt whenever any
                    // of the tracked inputs change.
                    boolean changed1 = engine.changed(uiStateHolder) | engine.changed(liveFlagState)
                            | engine.changedInstance(activity);
                    Object cached1 = engine.rememberedValue();
                    if (changed1 || cached1 == empty) {
                        cached1 = new PermissionLambda(uiStateHolder, liveFlagState, activity, faceVerificationState,
                                faceRequestState, 4);
                        engine.updateRememberedValue(cached1);
                    }
                    Function2 onResult = (Function2) cached1;
                    Object cached2 = engine.rememberedValue();
                    if (cached2 == empty) {
                        cached2 = new ProgressLambda(faceVerificationState, faceRequestState, 11);
                        engine.updateRememberedValue(cached2);
                    }
                    // The 384 argument is the changed-flags value passed through to
                    // faceVerificationScreen.
                    CallStatusSpec.faceVerificationScreen(uiState, onResult, (Thunk) cached2, engine, 384);
                    engine.endReplaceGroup();
                } else {
                    engine.startReplaceGroup(-1213765946);
                    // Without the camera permission, the settings launcher lambda is rebuilt only
                    // when the launcher instance changes.
                    boolean changed1 = engine.changedInstance(settingsLauncher);
                    Object cached1 = engine.rememberedValue();
                    if (changed1 || cached1 == empty) {
                        cached1 = new CallbackLambda2(settingsLauncher, null, 3);
                        engine.updateRememberedValue(cached1);
                    }
                    // The key is the constant UnitHolder.INSTANCE, which no recomposition changes.
                    // The effect therefore starts when this branch appears, not on each pass.
                    ScaffoldTopBar.launchedEffect(engine, (Function2) cached1, UnitHolder.INSTANCE);
                    Object cached2 = engine.rememberedValue();
                    if (cached2 == empty) {
                        // Back on this screen writes faceVerificationState through
                        // FlagSetterAction selector 11, which is the flag that selects this
                        // branch.
                        cached2 = new FlagSetterAction(faceVerificationState, 11);
                        engine.updateRememberedValue(cached2);
                    }
                    NavigationComposables.backHandler(false, (Thunk) cached2, engine, 48, 1);
                    Modifier messageModifier = d.e(baseModifier);
                    MeasurePolicy messagePolicy = SizeModifiers.boxMeasurePolicy(centerAlignment, false);
                    int messageKeyHash = LaunchKt.currentKeyHash(engine);
                    CompositionLocalMap messageLocals = engine.getCurrentCompositionLocalMap();
                    Modifier messageMaterialized = ObjectUtils.materializeModifier(engine, messageModifier);
                    Function0 messageFactory = ComposeUiNodeSlots.nodeConstructor();
                    // Reusable nodes open with startReusableNode and close with the endNode after
                    // the message text. Missing either call unbalances the node stack.
                    engine.startReusableNode();
                    if (engine.getInserting()) {
                        engine.createNode(messageFactory);
                    } else {
                        engine.useNode();
                    }
                    ComposerLayoutState messageUpdate = LayoutNodeHelper.updateBoxNode(engine, messagePolicy, engine,
                            messageLocals);
                    if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), messageKeyHash)) {
                        ComposeHelper.applyKeyHash(messageKeyHash, engine, messageKeyHash, messageUpdate);
                    }
                    ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), messageMaterialized);
                    // The message is a fixed English literal, not a string resource, so it is not
                    // translated with the app language.
                    MessageText.text("Camera permission is required for face verification.",
                            a.m(baseModifier, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, engine,
                            54, 0, 131068);
                    engine.endNode();
                    engine.endReplaceGroup();
                }
                engine.endReplaceGroup();
            } else if ((isProfileScreenOpen(profileScreenState) || getUiState(uiStateHolder).needsProfileSetup)
                    && getUiState(uiStateHolder).getCurrentUser() != null) {
                // A new account (or guest) without a name gets the same editor as its profile set-up.
                engine.startReplaceGroup(-1213046932);
                // The branch condition already required a current user, so profile is non-null
                // here. A needsProfileSetup state with no current user falls through to the
                // branches below.
                UserProfile profile = getUiState(uiStateHolder).getCurrentUser();
                boolean changed1 = engine.changed(uiStateHolder) | engine.changed(liveFlagState)
                        | engine.changedInstance(activity);
                Object cached1 = engine.rememberedValue();
                if (changed1 || cached1 == empty) {
                    // RequestLambda receives profileScreenState as well, so a request can change
                    // the flag that keeps this editor open.
                    cached1 = new RequestLambda(uiStateHolder, liveFlagState, activity, profileScreenState);
                    engine.updateRememberedValue(cached1);
                }
                Callback2 onRequest = (Callback2) cached1;
                boolean changed2 = engine.changedInstance(activity);
                Object cached2 = engine.rememberedValue();
                if (changed2 || cached2 == empty) {
                    cached2 = new MainActivityHandler(activity, 4);
                    engine.updateRememberedValue(cached2);
                }
                Function1 handler4 = (Function1) cached2;
                boolean changed3 = engine.changedInstance(activity);
                Object cached3 = engine.rememberedValue();
                if (changed3 || cached3 == empty) {
                    // The editor's save: its profile as edited (name, age, city, bio), saved by the view model.
                    DatingViewModel profileModel = activity.getViewModel();
                    // Each save launches a separate coroutine in the scope ObjectUtils.scopeOf
                    // gives for the captured view model. Two quick saves start two coroutines, and
                    // nothing here orders them. The cast assumes the editor passes a UserProfile;
                    // anything else throws ClassCastException.
                    cached3 = (Function1) edited -> LaunchKt.launch(ObjectUtils.scopeOf(profileModel), null,
                            new TimeoutLambda(3, null, profileModel, (UserProfile) edited), 3);
                    engine.updateRememberedValue(cached3);
                }
                Function1 onSave = (Function1) cached3;
                Object cached4 = engine.rememberedValue();
                if (cached4 == empty) {
                    // This setter and the editor's close callback both write profileScreenState.
                    // When the flag reads false and needsProfileSetup is false, the next
                    // composition leaves this branch.
                    cached4 = new FlagSetterAction(profileScreenState, 12);
                    engine.updateRememberedValue(cached4);
                }
                // The profile, request, handler, save and close callbacks go in positional order.
                // 24576 is the changed-flags value.
                ProfileComposables.profileScreen(profile, onRequest, handler4, onSave, (Thunk) cached4, engine,
                        24576);
                engine.endReplaceGroup();
            } else if (isPrimaryFlowOpen(primaryFlowState)) {
                engine.startReplaceGroup(-1211882045);
                DatingUiState uiState = getUiState(uiStateHolder);
                Object cached1 = engine.rememberedValue();
                if (cached1 == empty) {
                    cached1 = new FlagSetterAction(primaryFlowState, 13);
                    engine.updateRememberedValue(cached1);
                }
                Thunk onClose = (Thunk) cached1;
                boolean changed2 = engine.changedInstance(activity);
                Object cached2 = engine.rememberedValue();
                if (changed2 || cached2 == empty) {
                    // FlowTransitionLambda holds both primaryFlowState and followUpFlowState, the
                    // two flags that select this branch and the follow-up branch.
                    cached2 = new FlowTransitionLambda(activity, primaryFlowState, followUpFlowState);
                    engine.updateRememberedValue(cached2);
                }
                NavigationComposables.primaryFlowScreen(uiState, onClose, (StepCallback) cached2, engine, 48);
                engine.endReplaceGroup();
            } else if (getUiState(uiStateHolder).liveSession != null) {
                engine.startReplaceGroup(-1211271376);
                DatingUiState uiState = getUiState(uiStateHolder);
                boolean changed1 = engine.changedInstance(activity);
                Object cached1 = engine.rememberedValue();
                if (changed1 || cached1 == empty) {
                    cached1 = new ActivityLambda2(activity, 4);
                    engine.updateRememberedValue(cached1);
                }
                Thunk action4 = (Thunk) cached1;
                boolean changed2 = engine.changedInstance(activity);
                Object cached2 = engine.rememberedValue();
                if (changed2 || cached2 == empty) {
                    cached2 = new MainActivityHandler(activity, 6);
                    engine.updateRememberedValue(cached2);
                }
                Function1 handler6 = (Function1) cached2;
                // This callback depends on three inputs, so it is the only one in this branch
                // rebuilt when the state holder or the live flag change, not just the activity.
                boolean changed3 = engine.changed(uiStateHolder) | engine.changed(liveFlagState)
                        | engine.changedInstance(activity);
                Object cached3 = engine.rememberedValue();
                if (changed3 || cached3 == empty) {
                    cached3 = new ComposeContentLambda(uiStateHolder, liveFlagState, activity, 3);
                    engine.updateRememberedValue(cached3);
                }
                Callback3 sessionCallback = (Callback3) cached3;
                boolean changed4 = engine.changedInstance(activity);
                Object cached4 = engine.rememberedValue();
                if (changed4 || cached4 == empty) {
                    cached4 = new ActivityLambda2(activity, 5);
                    engine.updateRememberedValue(cached4);
                }
                Thunk action5 = (Thunk) cached4;
                boolean changed5 = engine.changedInstance(activity);
                Object cached5 = engine.rememberedValue();
                if (changed5 || cached5 == empty) {
                    cached5 = new ActivityLambda2(activity, 6);
                    engine.updateRememberedValue(cached5);
                }
                Thunk action6 = (Thunk) cached5;
                boolean changed6 = engine.changedInstance(activity);
                Object cached6 = engine.rememberedValue();
                if (changed6 || cached6 == empty) {
                    cached6 = new MainActivityHandler(activity, 8);
                    engine.updateRememberedValue(cached6);
                }
                Function1 handler8 = (Function1) cached6;
                boolean changed7 = engine.changedInstance(activity);
                Object cached7 = engine.rememberedValue();
                if (changed7 || cached7 == empty) {
                    cached7 = new MainActivityHandler(activity, 9);
                    engine.updateRememberedValue(cached7);
                }
                Function1 handler9 = (Function1) cached7;
                boolean changed8 = engine.changedInstance(activity);
                Object cached8 = engine.rememberedValue();
                if (changed8 || cached8 == empty) {
                    cached8 = new MainActivityHandler(activity, 10);
                    engine.updateRememberedValue(cached8);
                }
                Function1 handler10 = (Function1) cached8;
                boolean changed9 = engine.changedInstance(activity);
                Object cached9 = engine.rememberedValue();
                if (changed9 || cached9 == empty) {
                    cached9 = new ActivityLambda2(activity, 7);
                    engine.updateRememberedValue(cached9);
                }
                Thunk action7 = (Thunk) cached9;
                Object cached10 = engine.rememberedValue();
                if (cached10 == empty) {
                    // Writes sidePanelState. Once that flag reads true, the side panel branch,
                    // checked earlier, replaces this live screen.
                    cached10 = new FlagSetterAction(sidePanelState, 14);
                    engine.updateRememberedValue(cached10);
                }
                Thunk openSidePanel = (Thunk) cached10;
                boolean changed11 = engine.changedInstance(activity);
                Object cached11 = engine.rememberedValue();
                if (changed11 || cached11 == empty) {
                    // Selector 0 here differs from selector 1 used for the call screen, so the two
                    // screens get different gift callbacks from the same class.
                    cached11 = new SuspendActivityLambda(activity, null, 0);
                    engine.updateRememberedValue(cached11);
                }
                GiftCallback suspendAction = (GiftCallback) cached11;
                boolean changed12 = engine.changedInstance(activity);
                Object cached12 = engine.rememberedValue();
                if (changed12 || cached12 == empty) {
                    cached12 = new ActivityCallbackLambda(activity, 0);
                    engine.updateRememberedValue(cached12);
                }
                // Thirteen callbacks are passed by position. Several share a type (Thunk or
                // Function1), so a reordering would still compile yet route taps to the wrong
                // action.
                LiveComposables.liveSessionScreen(uiState, action4, handler6, sessionCallback, action5, action6,
                        handler8, handler9, handler10, action7, openSidePanel, suspendAction, (GiftCallback) cached12,
                        engine, 0);
                engine.endReplaceGroup();
            } else if (isFollowUpFlowOpen(followUpFlowState)) {
                engine.startReplaceGroup(-1209467083);
                DatingUiState uiState = getUiState(uiStateHolder);
                Object cached1 = engine.rememberedValue();
                if (cached1 == empty) {
                    // The follow-up screen's back writes primaryFlowState, not its own flag. If
                    // that makes the primary flag true, the primary flow branch, checked earlier,
                    // takes over.
                    cached1 = new FlagSetterAction(primaryFlowState, 15);
                    engine.updateRememberedValue(cached1);
                }
                Thunk onBack = (Thunk) cached1;
                boolean changed2 = engine.changedInstance(activity);
                Object cached2 = engine.rememberedValue();
                if (changed2 || cached2 == empty) {
                    cached2 = new MainActivityCallback(activity, followUpFlowState, 1);
                    engine.updateRememberedValue(cached2);
                }
                Function1 onSubmit = (Function1) cached2;
                Object cached3 = engine.rememberedValue();
                if (cached3 == empty) {
                    // The third callback writes followUpFlowState with selector 16, the flag that
                    // keeps this branch selected.
                    cached3 = new FlagSetterAction(followUpFlowState, 16);
                    engine.updateRememberedValue(cached3);
                }
                LiveComposables.followUpScreen(uiState, onBack, onSubmit, (Thunk) cached3, engine, 3120);
                engine.endReplaceGroup();
            } else {
                callScreen: {
                    // The call screen needs a non-IDLE call state and a call peer. Inside a live
                    // room, an active PK battle or a non-blank active room id breaks out to the
                    // dashboard instead. For example, a ringing call with activeRoomId "r1" in a
                    // live room shows the dashboard.
                    if (getUiState(uiStateHolder).callState != CallState.IDLE
                            && getUiState(uiStateHolder).getCallPeer() != null) {
                        if (getUiState(uiStateHolder).isInLiveRoom()) {
                            if (getUiState(uiStateHolder).isPkBattleActive()) {
                                break callScreen;
                            }
                            String liveRoom = getUiState(uiStateHolder).getActiveRoomId();
                            if (liveRoom != null && !StringUtils.isBlank(liveRoom)) {
                                break callScreen;
                            }
                        }
                        engine.startReplaceGroup(-1208357531);
                        // From here the display fields are derived with fallbacks; the peer's
                        // profile is the last resort. The checks above guarantee a peer here.
                        UserProfile hostProfile = getUiState(uiStateHolder).getHostProfile();
                        boolean selfIsHost = getUiState(uiStateHolder).selfIsHost;
                        String hostName;
                        if (hostProfile != null) {
                            hostName = hostProfile.getName();
                        } else {
                            hostName = null;
                        }
                        String displayName;
                        // Host name if non-blank; else, when self is host, the user's own name or
                        // ""; else the peer's name. A result that is still blank also falls back
                        // to the peer. For example, no host profile, self is host and own name ""
                        // gives the peer's name.
                        if (hostName != null && !StringUtils.isBlank(hostName)) {
                            displayName = hostProfile.getName();
                        } else if (selfIsHost) {
                            UserProfile self = getUiState(uiStateHolder).getCurrentUser();
                            if (self != null) {
                                displayName = self.getName();
                            } else {
                                displayName = null;
                            }
                            if (displayName == null) {
                                displayName = "";
                            }
                        } else {
                            UserProfile peer = getUiState(uiStateHolder).getCallPeer();
                            displayName = peer.getName();
                        }
                        if (StringUtils.isBlank(displayName)) {
                            UserProfile peer = getUiState(uiStateHolder).getCallPeer();
                            displayName = peer.getName();
                        }
                        String photoUrl;
                        // Host photo if non-blank; else own photo when self is host; blank turns
                        // into null; the last fallback is the peer's photo. The peer's photo is
                        // not checked for blankness, so it may reach the screen as "" or null.
                        photoLookup: {
                            if (hostProfile != null) {
                                photoUrl = hostProfile.getPhotoUrl();
                                if (photoUrl != null) {
                                    if (StringUtils.isBlank(photoUrl)) {
                                        photoUrl = null;
                                    }
                                    if (photoUrl != null) {
                                        break photoLookup;
                                    }
                                }
                            }
                            UserProfile self;
                            if (selfIsHost && (self = getUiState(uiStateHolder).getCurrentUser()) != null) {
                                photoUrl = self.getPhotoUrl();
                            } else {
                                photoUrl = null;
                            }
                            if (photoUrl == null || StringUtils.isBlank(photoUrl)) {
                                photoUrl = null;
                            }
                            if (photoUrl == null) {
                                UserProfile peer = getUiState(uiStateHolder).getCallPeer();
                                photoUrl = peer.getPhotoUrl();
                            }
                        }
                        List<String> followerIds;
                        int followerCount;
                        // The host's follower list size wins whenever the list exists, even if it
                        // is empty. Only a missing host profile or list uses the state's follower
                        // count.
                        if (hostProfile != null && (followerIds = hostProfile.getFollowerIds()) != null) {
                            followerCount = followerIds.size();
                        } else {
                            followerCount = getUiState(uiStateHolder).getFollowerCount();
                        }
                        String liveRoomId = getUiState(uiStateHolder).liveRoomId;
                        String roomId;
                        // The room id is trimmed, so "  r7 " becomes "r7". A null id becomes "",
                        // which later converts to null for the screen.
                        if (liveRoomId != null) {
                            roomId = StringUtils.trim(liveRoomId).toString();
                        } else {
                            roomId = null;
                        }
                        if (roomId == null) {
                            roomId = "";
                        }
                        String hostId;
                        String hostUserId;
                        // The host id is trimmed; when it is blank, self is host falls back to the
                        // own id (or ""), otherwise to the peer's id. That fallback is not
                        // trimmed.
                        if (hostProfile != null && (hostId = hostProfile.getId()) != null) {
                            hostUserId = StringUtils.trim(hostId).toString();
                        } else {
                            hostUserId = null;
                        }
                        if (hostUserId == null) {
                            hostUserId = "";
                        }
                        if (StringUtils.isBlank(hostUserId)) {
                            DatingUiState uiState = getUiState(uiStateHolder);
                            if (selfIsHost) {
                                UserProfile self = uiState.getCurrentUser();
                                if (self != null) {
                                    hostUserId = self.getId();
                                } else {
                                    hostUserId = null;
                                }
                                if (hostUserId == null) {
                                    hostUserId = "";
                                }
                            } else {
                                UserProfile peer = uiState.getCallPeer();
                                hostUserId = peer.getId();
                            }
                        }
                        UserProfile viewer = getUiState(uiStateHolder).getCurrentUser();
                        String viewerId;
                        if (viewer != null) {
                            viewerId = viewer.getId();
                        } else {
                            viewerId = null;
                        }
                        // An empty viewer id means no current user. It becomes null in
                        // viewerIdOrNull below.
                        if (viewerId == null) {
                            viewerId = "";
                        }
                        // The lookup is rebuilt with the state holder. Both PK labels use it, so
                        // labels follow the latest known user list.
                        boolean lookupChanged = engine.changed(uiStateHolder);
                        Object lookupLambda = engine.rememberedValue();
                        if (lookupChanged || lookupLambda == empty) {
                            lookupLambda = new UserLookupLambda(uiStateHolder, 9);
                            engine.updateRememberedValue(lookupLambda);
                        }
                        Function1 nameLookup = (Function1) lookupLambda;
                        PkBattleSessionState pkSession = getUiState(uiStateHolder).getPkBattleSession();
                        String pkHostUserId;
                        String pkHostName;
                        if (pkSession != null && (pkHostUserId = pkSession.getHostUserId()) != null) {
                            pkHostName = (String) nameLookup.invoke(pkHostUserId);
                        } else {
                            pkHostName = null;
                        }
                        // A missing PK session, a missing user id or a lookup that returns null
                        // all give "". The call screen therefore always receives non-null labels.
                        String pkHostLabel = pkHostName == null ? "" : pkHostName;
                        PkBattleSessionState guestSession = getUiState(uiStateHolder).getPkBattleSession();
                        String pkGuestUserId;
                        String pkGuestName;
                        if (guestSession != null && (pkGuestUserId = guestSession.getGuestUserId()) != null) {
                            pkGuestName = (String) nameLookup.invoke(pkGuestUserId);
                        } else {
                            pkGuestName = null;
                        }
                        String pkGuestLabel = pkGuestName == null ? "" : pkGuestName;
                        UserProfile peer = getUiState(uiStateHolder).getCallPeer();
                        boolean callConnected = getUiState(uiStateHolder).isCallConnected();
                        CallState callState = getUiState(uiStateHolder).callState;
                        CallStats callStats = getUiState(uiStateHolder).getCallStats();
                        boolean videoEnabled = getUiState(uiStateHolder).isVideoEnabled();
                        boolean pkBattleActive = getUiState(uiStateHolder).isPkBattleActive();
                        String callStatusText = getUiState(uiStateHolder).callStatusText;
                        boolean callRinging = getUiState(uiStateHolder).callRinging;
                        PkBattleSessionState pkBattleSession = getUiState(uiStateHolder).getPkBattleSession();
                        boolean pkInviteVisible = getUiState(uiStateHolder).pkInviteVisible;
                        boolean hostMode = getUiState(uiStateHolder).selfIsHost;
                        boolean liveActive = getUiState(uiStateHolder).isLiveActive();
                        String rawRoomId = getUiState(uiStateHolder).liveRoomId;
                        // Uses the raw id, so "   " counts as no room here. That matches the
                        // trimmed roomId being empty.
                        boolean hasRoomId = !(rawRoomId == null || StringUtils.isBlank(rawRoomId));
                        boolean giftPanelOpen = getUiState(uiStateHolder).isGiftPanelOpen();
                        List comments = getUiState(uiStateHolder).getComments();
                        int viewerCount = getUiState(uiStateHolder).viewerCount;
                        int hostScore = getUiState(uiStateHolder).hostScore;
                        int guestScore = getUiState(uiStateHolder).guestScore;
                        List topViewers = getUiState(uiStateHolder).getTopViewers();
                        List guestViewers = getUiState(uiStateHolder).getGuestViewers();
                        List pendingRequests = getUiState(uiStateHolder).getPendingRequests();
                        List giftEvents = getUiState(uiStateHolder).getGiftEvents();
                        int coinBalance = getUiState(uiStateHolder).getCoinBalance();
                        boolean following = getUiState(uiStateHolder).isFollowing();
                        DatingUiState callUiState = getUiState(uiStateHolder);
                        // The three ids are passed as null instead of "" so the call screen can
                        // test presence with a null check.
                        String roomIdOrNull = roomId.length() > 0 ? roomId : null;
                        String hostIdOrNull = hostUserId.length() > 0 ? hostUserId : null;
                        String viewerIdOrNull = viewerId.length() > 0 ? viewerId : null;
                        String shareRoomId;
                        if (roomId.length() > 0) {
                            shareRoomId = roomId;
                        } else {
                            shareRoomId = null;
                        }
                        Function1 shareAction;
                        // Both sides open a replace group with neighbouring but distinct keys. The
                        // empty group on the null side keeps the slot structure symmetric when a
                        // room id appears or disappears.
                        if (shareRoomId == null) {
                            engine.startReplaceGroup(-1200818952);
                            engine.endReplaceGroup();
                            shareAction = null;
                        } else {
                            engine.startReplaceGroup(-1200818951);
                            // The share lambda is rebuilt when the room id changes, so it never
                            // shares an old room.
                            boolean shareChanged = engine.changedInstance(activity) | engine.changed(shareRoomId);
                            Object shareLambda = engine.rememberedValue();
                            if (shareChanged || shareLambda == empty) {
                                shareLambda = new LambdaDispatcher(17, activity, shareRoomId);
                                engine.updateRememberedValue(shareLambda);
                            }
                            shareAction = (Function1) shareLambda;
                            engine.endReplaceGroup();
                        }
                        // The outer group wraps the choice of the room-and-host action so that its
                        // slots stay separate from the share action's.
                        engine.startReplaceGroup(238364597);
                        Function1 roomHostAction;
                        // Both a room id and a host id are needed. Either one empty gives a null
                        // action; for example room "r7" with host "" gives null.
                        if (roomId.length() == 0 || hostUserId.length() == 0) {
                            engine.startReplaceGroup(102035690);
                            engine.endReplaceGroup();
                            roomHostAction = null;
                        } else {
                            engine.startReplaceGroup(102081354);
                            boolean roomHostChanged = engine.changedInstance(activity) | engine.changed(roomId)
                                    | engine.changed(hostUserId);
                            Object roomHostLambda = engine.rememberedValue();
                            if (roomHostChanged || roomHostLambda == empty) {
                                roomHostLambda = new CallbackDispatcher(activity, roomId, hostUserId, 14);
                                engine.updateRememberedValue(roomHostLambda);
                            }
                            roomHostAction = (Function1) roomHostLambda;
                            engine.endReplaceGroup();
                        }
                        engine.endReplaceGroup();
                        engine.startReplaceGroup(238379176);
                        Function2 hostAction0;
                        // Only a host with a room gets these two actions, selectors 0 and 1. A
                        // viewer, or a host without a room, passes null for both.
                        if (selfIsHost && roomId.length() != 0) {
                            engine.startReplaceGroup(240722750);
                            boolean hostActionChanged = engine.changed(uiStateHolder) | engine.changed(liveFlagState)
                                    | engine.changedInstance(activity);
                            Object hostLambda = engine.rememberedValue();
                            if (hostActionChanged || hostLambda == empty) {
                                hostLambda = new HostActionLambda(uiStateHolder, liveFlagState, activity, 0);
                                engine.updateRememberedValue(hostLambda);
                            }
                            hostAction0 = (Function2) hostLambda;
                            engine.endReplaceGroup();
                        } else {
                            engine.startReplaceGroup(240667290);
                            engine.endReplaceGroup();
                            hostAction0 = null;
                        }
                        engine.endReplaceGroup();
                        engine.startReplaceGroup(238400221);
                        Function2 hostAction1;
                        if (selfIsHost && roomId.length() != 0) {
                            engine.startReplaceGroup(-597510140);
                            boolean hostActionChanged = engine.changed(uiStateHolder) | engine.changed(liveFlagState)
                                    | engine.changedInstance(activity);
                            Object hostLambda = engine.rememberedValue();
                            if (hostActionChanged || hostLambda == empty) {
                                hostLambda = new HostActionLambda(uiStateHolder, liveFlagState, activity, 1);
                                engine.updateRememberedValue(hostLambda);
                            }
                            hostAction1 = (Function2) hostLambda;
                            engine.endReplaceGroup();
                        } else {
                            engine.startReplaceGroup(-597565259);
                            engine.endReplaceGroup();
                            hostAction1 = null;
                        }
                        engine.endReplaceGroup();
                        boolean changed1 = engine.changedInstance(activity);
                        Object cached1 = engine.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            cached1 = new ActivityLambda2(activity, 8);
                            engine.updateRememberedValue(cached1);
                        }
                        Thunk action8 = (Thunk) cached1;
                        Object cached2 = engine.rememberedValue();
                        if (cached2 == empty) {
                            // IndexedLambda instances capture nothing, so they are remembered once
                            // and never rebuilt.
                            cached2 = new IndexedLambda(9);
                            engine.updateRememberedValue(cached2);
                        }
                        Function1 indexed9 = (Function1) cached2;
                        Object cached3 = engine.rememberedValue();
                        if (cached3 == empty) {
                            cached3 = new IndexedLambda(10);
                            engine.updateRememberedValue(cached3);
                        }
                        Function1 indexed10 = (Function1) cached3;
                        boolean changed4 = engine.changedInstance(activity);
                        Object cached4 = engine.rememberedValue();
                        if (changed4 || cached4 == empty) {
                            cached4 = new MainActivityHandler(activity, 13);
                            engine.updateRememberedValue(cached4);
                        }
                        Function1 handler13 = (Function1) cached4;
                        boolean changed5 = engine.changedInstance(context);
                        Object cached5 = engine.rememberedValue();
                        if (changed5 || cached5 == empty) {
                            // Uses the context parameter, not the LocalContext read earlier, and
                            // is rebuilt only when that parameter changes.
                            cached5 = new ContextLambda(context, 4);
                            engine.updateRememberedValue(cached5);
                        }
                        Thunk contextAction = (Thunk) cached5;
                        boolean changed6 = engine.changedInstance(activity);
                        Object cached6 = engine.rememberedValue();
                        if (changed6 || cached6 == empty) {
                            cached6 = new MainActivityHandler(activity, 14);
                            engine.updateRememberedValue(cached6);
                        }
                        Function1 handler14 = (Function1) cached6;
                        boolean changed7 = engine.changedInstance(activity);
                        Object cached7 = engine.rememberedValue();
                        if (changed7 || cached7 == empty) {
                            cached7 = new ActivityLambda2(activity, 9);
                            engine.updateRememberedValue(cached7);
                        }
                        Thunk action9 = (Thunk) cached7;
                        boolean changed8 = engine.changedInstance(activity);
                        Object cached8 = engine.rememberedValue();
                        if (changed8 || cached8 == empty) {
                            cached8 = new ActivityLambda2(activity, 10);
                            engine.updateRememberedValue(cached8);
                        }
                        Thunk action10 = (Thunk) cached8;
                        boolean changed9 = engine.changedInstance(activity);
                        Object cached9 = engine.rememberedValue();
                        if (changed9 || cached9 == empty) {
                            cached9 = new ActivityLambda2(activity, 11);
                            engine.updateRememberedValue(cached9);
                        }
                        Thunk action11 = (Thunk) cached9;
                        boolean changed10 = engine.changedInstance(activity);
                        Object cached10 = engine.rememberedValue();
                        if (changed10 || cached10 == empty) {
                            cached10 = new MainActivityHandler(activity, 15);
                            engine.updateRememberedValue(cached10);
                        }
                        Function1 handler15 = (Function1) cached10;
                        boolean changed11 = engine.changed(uiStateHolder);
                        Object cached11 = engine.rememberedValue();
                        if (changed11 || cached11 == empty) {
                            cached11 = new UserLookupLambda(uiStateHolder, 10);
                            engine.updateRememberedValue(cached11);
                        }
                        Function1 userLookup10 = (Function1) cached11;
                        boolean changed12 = engine.changedInstance(activity);
                        Object cached12 = engine.rememberedValue();
                        if (changed12 || cached12 == empty) {
                            cached12 = new MainActivityHandler(activity, 16);
                            engine.updateRememberedValue(cached12);
                        }
                        Function1 handler16 = (Function1) cached12;
                        boolean changed13 = engine.changedInstance(activity);
                        Object cached13 = engine.rememberedValue();
                        if (changed13 || cached13 == empty) {
                            cached13 = new MainActivityContentLambda(activity, 2);
                            engine.updateRememberedValue(cached13);
                        }
                        Function2 contentAction2 = (Function2) cached13;
                        boolean changed14 = engine.changedInstance(activity);
                        Object cached14 = engine.rememberedValue();
                        if (changed14 || cached14 == empty) {
                            // MultiLambda with selector 3 is the triple-argument callback handed
                            // to the call screen.
                            cached14 = new MultiLambda(activity, 3);
                            engine.updateRememberedValue(cached14);
                        }
                        Callback3 tripleCallback = (Callback3) cached14;
                        Object cached15 = engine.rememberedValue();
                        if (cached15 == empty) {
                            cached15 = new FlagSetterAction(sidePanelState, 17);
                            engine.updateRememberedValue(cached15);
                        }
                        Thunk openSidePanel = (Thunk) cached15;
                        boolean changed16 = engine.changedInstance(activity);
                        Object cached16 = engine.rememberedValue();
                        if (changed16 || cached16 == empty) {
                            cached16 = new SuspendActivityLambda(activity, null, 1);
                            engine.updateRememberedValue(cached16);
                        }
                        GiftCallback suspendAction = (GiftCallback) cached16;
                        boolean changed17 = engine.changedInstance(activity);
                        Object cached17 = engine.rememberedValue();
                        if (changed17 || cached17 == empty) {
                            cached17 = new ActivityCallbackLambda(activity, 1);
                            engine.updateRememberedValue(cached17);
                        }
                        GiftCallback activityCallback = (GiftCallback) cached17;
                        boolean changed18 = engine.changedInstance(activity);
                        Object cached18 = engine.rememberedValue();
                        if (changed18 || cached18 == empty) {
                            cached18 = new MainActivityHandler(activity, 17);
                            engine.updateRememberedValue(cached18);
                        }
                        Function1 handler17 = (Function1) cached18;
                        boolean changed19 = engine.changedInstance(activity) | engine.changed(overlayState);
                        Object cached19 = engine.rememberedValue();
                        if (changed19 || cached19 == empty) {
                            // The overlay action is rebuilt when overlayState changes as well as
                            // the activity. It writes overlayState, which shows the overlay layer
                            // below.
                            cached19 = new MainActivityAction(activity, overlayState, 0);
                            engine.updateRememberedValue(cached19);
                        }
                        Thunk overlayAction = (Thunk) cached19;
                        boolean changed20 = engine.changedInstance(activity);
                        Object cached20 = engine.rememberedValue();
                        if (changed20 || cached20 == empty) {
                            cached20 = new MainActivityHandler(activity, 18);
                            engine.updateRememberedValue(cached20);
                        }
                        Function1 handler18 = (Function1) cached20;
                        boolean changed21 = engine.changed(uiStateHolder) | engine.changed(liveFlagState)
                                | engine.changedInstance(activity);
                        Object cached21 = engine.rememberedValue();
                        if (changed21 || cached21 == empty) {
                            cached21 = new CallbackDispatcher(uiStateHolder, liveFlagState, activity, 15);
                            engine.updateRememberedValue(cached21);
                        }
                        Function1 liveFlagCallback = (Function1) cached21;
                        boolean changed22 = engine.changed(uiStateHolder) | engine.changed(liveFlagState)
                                | engine.changedInstance(activity);
                        Object cached22 = engine.rememberedValue();
                        if (changed22 || cached22 == empty) {
                            cached22 = new DispatchLambda2(uiStateHolder, liveFlagState, activity, 9);
                            engine.updateRememberedValue(cached22);
                        }
                        // Over sixty arguments are passed by position, including two literal
                        // nulls. Many neighbours share a type, so any change to the signature must
                        // be mirrored here exactly. 14155776 is the changed-flags value.
                        LiveChatSurface.callScreen(peer, callConnected, callState, callStats, videoEnabled, action8,
                                indexed9, indexed10, null, pkBattleActive, callStatusText, callRinging, handler13,
                                contextAction, handler14, action9, pkBattleSession, pkHostLabel, pkGuestLabel,
                                action10, pkInviteVisible, action11, hostMode, handler15, hasRoomId, giftPanelOpen,
                                comments, userLookup10, viewerCount, hostScore, guestScore, topViewers, guestViewers,
                                pendingRequests, displayName, photoUrl, followerCount, handler16, giftEvents,
                                coinBalance, following, contentAction2, tripleCallback, openSidePanel, suspendAction,
                                activityCallback, callUiState, handler17, roomIdOrNull, hostIdOrNull, viewerIdOrNull,
                                shareAction, roomHostAction, hostAction0, hostAction1, null, selfIsHost, liveActive,
                                overlayAction, handler18, liveFlagCallback, (Thunk) cached22, engine, 14155776);
                        engine.endReplaceGroup();
                        // Leaving the labeled screens block here skips the dashboard, so only the
                        // call screen is composed for this pass.
                        break screens;
                    }
                }
                // Reached either when every earlier condition fails or when the call checks break
                // out of the call-screen block.
                engine.startReplaceGroup(-1197549443);
                DatingViewModel viewModel = activity.getViewModel();
                DatingUiState dashboardState = getUiState(uiStateHolder);
                boolean changed1 = engine.changed(liveFlagState);
                Object cached1 = engine.rememberedValue();
                if (changed1 || cached1 == empty) {
                    // The toggle writes liveFlagState, which also opens the live confirmation
                    // dialog further down.
                    cached1 = new FlagSetterAction(liveFlagState, 18);
                    engine.updateRememberedValue(cached1);
                }
                Thunk liveFlagToggle = (Thunk) cached1;
                boolean changed2 = engine.changed(uiStateHolder);
                Object cached2 = engine.rememberedValue();
                if (changed2 || cached2 == empty) {
                    // StateTripleLambda with selector 6 holds the face request and face
                    // verification flags, letting the dashboard start face verification, the
                    // third-ranked branch.
                    cached2 = new StateTripleLambda(uiStateHolder, faceRequestState, faceVerificationState, 6);
                    engine.updateRememberedValue(cached2);
                }
                Function1 faceRequestCallback = (Function1) cached2;
                Object cached3 = engine.rememberedValue();
                if (cached3 == empty) {
                    // Writes profileScreenState, which selects the profile editor branch, ranked
                    // above the dashboard.
                    cached3 = new FlagSetterAction(profileScreenState, 19);
                    engine.updateRememberedValue(cached3);
                }
                Thunk openProfile = (Thunk) cached3;
                boolean changed4 = engine.changed(uiStateHolder);
                Object cached4 = engine.rememberedValue();
                if (changed4 || cached4 == empty) {
                    cached4 = new DashboardStateLambda(uiStateHolder, followUpFlowState, faceRequestState,
                            faceVerificationState);
                    engine.updateRememberedValue(cached4);
                }
                Thunk dashboardAction = (Thunk) cached4;
                Object cached5 = engine.rememberedValue();
                if (cached5 == empty) {
                    cached5 = new FlagSetterAction(sidePanelState, 20);
                    engine.updateRememberedValue(cached5);
                }
                Thunk openSidePanel = (Thunk) cached5;
                Object cached6 = engine.rememberedValue();
                if (cached6 == empty) {
                    cached6 = new FlagSetterAction(priceDialogState, 21);
                    engine.updateRememberedValue(cached6);
                }
                Thunk openPriceDialog = (Thunk) cached6;
                boolean changed7 = engine.changedInstance(settingsLauncher);
                Object cached7 = engine.rememberedValue();
                if (changed7 || cached7 == empty) {
                    cached7 = new LauncherLambda(settingsLauncher, 5);
                    engine.updateRememberedValue(cached7);
                }
                Thunk launchSettings = (Thunk) cached7;
                // Reading the permission state during composition makes the dashboard recompose
                // when the permission flag changes.
                boolean cameraGranted = (Boolean) cameraPermissionState.getValue();
                boolean changed8 = engine.changedInstance(ownerActivity) | engine.changedInstance(activity)
                        | engine.changedInstance(purchaseLauncher) | engine.changedInstance(overlayPermissionLauncher);
                Object cached8 = engine.rememberedValue();
                if (changed8 || cached8 == empty) {
                    // Holds both activity references plus the purchase and overlay-permission
                    // launchers, and is rebuilt if any of the four changes.
                    cached8 = new CallFlowLambda(ownerActivity, activity, purchaseLauncher,
                            overlayPermissionLauncher, 8);
                    engine.updateRememberedValue(cached8);
                }
                Function1 launcherCallback = (Function1) cached8;
                boolean changed9 = engine.changedInstance(coroutineScope) | engine.changed(dialogFlagState)
                        | engine.changedInstance(repository);
                Object cached9 = engine.rememberedValue();
                if (changed9 || cached9 == empty) {
                    cached9 = new DispatchLambda2(coroutineScope, repository, dialogFlagState, 10);
                    engine.updateRememberedValue(cached9);
                }
                Thunk preferencesAction = (Thunk) cached9;
                boolean changed10 = engine.changedInstance(coroutineScope) | engine.changedInstance(repository);
                Object cached10 = engine.rememberedValue();
                if (changed10 || cached10 == empty) {
                    // The first commit's language callback: the state's selectedLanguage, then saved and applied (18).
                    cached10 = new LambdaDispatcher(19, viewModel, new LambdaDispatcher(18, coroutineScope, repository));
                    engine.updateRememberedValue(cached10);
                }
                // The dashboard gets the view model itself as well as a state snapshot. 14180352
                // is the changed-flags value.
                ScreenRendererHelper.dashboard(viewModel, dashboardState, liveFlagToggle, faceRequestCallback,
                        openProfile, dashboardAction, openSidePanel, openPriceDialog, launchSettings, cameraGranted,
                        launcherCallback, preferencesAction, (Function1) cached10, engine, 14180352);
                engine.endReplaceGroup();
            }
        }
        // Overlays follow the main screen inside the same root box. Each condition opens exactly
        // one replace group on either side, so the single endReplaceGroup after it always matches.
        if (isPriceDialogShown(priceDialogState)) {
            engine.startReplaceGroup(-1193088822);
            UserProfile audioProfile = getUiState(uiStateHolder).getCurrentUser();
            Integer customAudioPrice;
            int audioPrice;
            // Only a null custom price uses the default, which is 1000 for audio and 1500 for
            // video. A custom price of 0 stays 0. No current user also gives both defaults.
            if (audioProfile != null && (customAudioPrice = audioProfile.getCustomAudioPrice()) != null) {
                audioPrice = customAudioPrice;
            } else {
                audioPrice = 1000;
            }
            UserProfile videoProfile = getUiState(uiStateHolder).getCurrentUser();
            Integer customVideoPrice;
            int videoPrice;
            if (videoProfile != null && (customVideoPrice = videoProfile.getCustomVideoPrice()) != null) {
                videoPrice = customVideoPrice;
            } else {
                videoPrice = 1500;
            }
            boolean saveChanged = engine.changedInstance(activity);
            Object saveLambda = engine.rememberedValue();
            if (saveChanged || saveLambda == empty) {
                // Selector 14 saves the two prices and receives priceDialogState, so it can close
                // the dialog after saving.
                saveLambda = new ComposableDispatcher(14, activity, priceDialogState);
                engine.updateRememberedValue(saveLambda);
            }
            Function2 onSave = (Function2) saveLambda;
            Object closeLambda = engine.rememberedValue();
            if (closeLambda == empty) {
                closeLambda = new FlagSetterAction(priceDialogState, 22);
                engine.updateRememberedValue(closeLambda);
            }
            ScreenRendererHelper.priceDialog(audioPrice, videoPrice, onSave, (Thunk) closeLambda, engine, 3072);
        } else {
            // Every "not shown" branch in the overlays uses this same key. Each one closes the
            // group immediately after, so the shared key never holds content.
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        if (isOverlayShown(overlayState)) {
            engine.startReplaceGroup(-1192485748);
            // The z-index values order the layers: invite banner 2000, loading 2400, blocking
            // 2450, overlay 2500, PK interstitial 2600, post-call prompt 2650, camera prompt 2800.
            // Higher values are drawn above lower ones, whatever order they are composed in.
            Modifier overlayModifier = LayerModifiers.zIndex(d.e(baseModifier), 2500.0F);
            MeasurePolicy overlayPolicy = SizeModifiers.boxMeasurePolicy(topStart, false);
            int overlayKeyHash = LaunchKt.currentKeyHash(engine);
            CompositionLocalMap overlayLocals = engine.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ObjectUtils.materializeModifier(engine, overlayModifier);
            Function0 overlayFactory = ComposeUiNodeSlots.nodeConstructor();
            engine.startReusableNode();
            if (engine.getInserting()) {
                engine.createNode(overlayFactory);
            } else {
                engine.useNode();
            }
            ComposerLayoutState overlayUpdate = LayoutNodeHelper.updateBoxNode(engine, overlayPolicy, engine,
                    overlayLocals);
            if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), overlayKeyHash)) {
                ComposeHelper.applyKeyHash(overlayKeyHash, engine, overlayKeyHash, overlayUpdate);
            }
            ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), overlayMaterialized);
            DatingUiState overlayUiState = getUiState(uiStateHolder);
            boolean closeChanged = engine.changed(overlayState);
            Object closeLambda = engine.rememberedValue();
            if (closeChanged || closeLambda == empty) {
                // The close setter is rebuilt when overlayState changes, unlike the other
                // FlagSetterAction uses, which are remembered once.
                closeLambda = new FlagSetterAction(overlayState, 23);
                engine.updateRememberedValue(closeLambda);
            }
            Thunk onClose = (Thunk) closeLambda;
            boolean switchChanged = engine.changed(overlayState);
            Object switchLambda = engine.rememberedValue();
            if (switchChanged || switchLambda == empty) {
                // The switch callback holds both overlayState and sidePanelState, so it can end
                // the overlay and open the side panel, which ranks second among the main screens.
                switchLambda = new ProgressLambda(overlayState, sidePanelState, 12);
                engine.updateRememberedValue(switchLambda);
            }
            LiveChatSurface.overlayScreen(overlayUiState, onClose, (Thunk) switchLambda, engine, 0);
            // Closes the reusable node opened for the overlay box; endReplaceGroup after the
            // if/else then closes its group.
            engine.endNode();
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        HookProfile invite = getUiState(uiStateHolder).incomingInvite;
        // Distinct keys for the absent and present invite keep the banner's slots separate from
        // the empty case.
        if (invite == null) {
            engine.startReplaceGroup(-1191788621);
            engine.endReplaceGroup();
        } else {
            engine.startReplaceGroup(-1191788620);
            String invitePhoto = invite.getPhotoUrl();
            // Only a blank invite photo triggers the search. Known users are scanned in order and
            // the first one whose id equals the invite's user id supplies the photo; no match, or
            // a match without a photo, gives "". The scan repeats on each composition while the
            // photo is blank.
            if (StringUtils.isBlank(invitePhoto)) {
                Iterator iterator = ((Iterable) getUiState(uiStateHolder).getKnownUsers()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ObjectUtils.areEqual(((UserProfile) match).getId(), invite.getUserId()));
                UserProfile knownUser = (UserProfile) match;
                String knownPhoto;
                if (knownUser != null) {
                    knownPhoto = knownUser.getPhotoUrl();
                } else {
                    knownPhoto = null;
                }
                invitePhoto = knownPhoto != null ? knownPhoto : emptyText;
            }
            String inviteName = invite.getName();
            boolean videoInvite = invite.isVideoCall();
            boolean acceptChanged = engine.changedInstance(activity);
            Object acceptLambda = engine.rememberedValue();
            if (acceptChanged || acceptLambda == empty) {
                // Accept uses ActivityLambda2 selector 15, rebuilt with the activity like the
                // other activity callbacks.
                acceptLambda = new ActivityLambda2(activity, 15);
                engine.updateRememberedValue(acceptLambda);
            }
            Thunk onAccept = (Thunk) acceptLambda;
            Object dismissLambda = engine.rememberedValue();
            if (dismissLambda == empty) {
                // Dismissing the banner writes inviteConfirmState. Together with a still-present
                // invite, that flag opens the decline confirmation dialog below.
                dismissLambda = new FlagSetterAction(inviteConfirmState, 24);
                engine.updateRememberedValue(dismissLambda);
            }
            LiveChatSurface.inviteBanner(inviteName, invitePhoto, videoInvite, onAccept, (Thunk) dismissLambda,
                    LayerModifiers.zIndex(d.e(baseModifier), 2000.0F), engine, 221184);
            engine.endReplaceGroup();
        }
        // The dialog needs both the flag and a present invite. If the invite is cleared while the
        // flag stays true, the dialog disappears without the flag being reset.
        if (isToastVisible(inviteConfirmState) && getUiState(uiStateHolder).incomingInvite != null) {
            engine.startReplaceGroup(-1190920744);
            Object dismissLambda = engine.rememberedValue();
            if (dismissLambda == empty) {
                dismissLambda = new FlagSetterAction(inviteConfirmState, 25);
                engine.updateRememberedValue(dismissLambda);
            }
            Thunk onDismiss = (Thunk) dismissLambda;
            boolean confirmChanged = engine.changedInstance(activity);
            Object confirmLambda = engine.rememberedValue();
            if (confirmChanged || confirmLambda == empty) {
                confirmLambda = new MainActivityAction(activity, inviteConfirmState, 1);
                engine.updateRememberedValue(confirmLambda);
            }
            // The dialog uses the destructive button style and the decline label resource, with
            // both title and text coming from ScaffoldTopBar.
            ScaffoldTopBar.confirmDialog(onDismiss, (Thunk) confirmLambda, null, ScaffoldTopBar.declineCallTitle,
                    ScaffoldTopBar.declineCallText, ButtonVariant.Destructive, 0, R.string.call_decline_label, null, engine,
                    6, 324);
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        // Shown whenever liveFlagState reads true, which the dashboard's toggle and the other live
        // callbacks can cause.
        if (isLiveStarting(liveFlagState)) {
            engine.startReplaceGroup(-1190488108);
            boolean dismissChanged = engine.changed(liveFlagState);
            Object dismissLambda = engine.rememberedValue();
            if (dismissChanged || dismissLambda == empty) {
                dismissLambda = new FlagSetterAction(liveFlagState, 26);
                engine.updateRememberedValue(dismissLambda);
            }
            Thunk onDismiss = (Thunk) dismissLambda;
            boolean confirmChanged = engine.changed(liveFlagState) | engine.changedInstance(activity);
            Object confirmLambda = engine.rememberedValue();
            if (confirmChanged || confirmLambda == empty) {
                // Selector 2 confirms the live start and holds liveFlagState, so it can clear the
                // flag that shows this dialog.
                confirmLambda = new MainActivityAction(activity, liveFlagState, 2);
                engine.updateRememberedValue(confirmLambda);
            }
            ScreenRendererHelper.liveFlagDialog(onDismiss, (Thunk) confirmLambda, engine);
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        // Hidden while face verification shows, so the offer never overlaps the verification
        // screen.
        if (isPrivateCallOffer(privateOfferState) && getUiState(uiStateHolder).isSignedIn()
                && !(Boolean) faceVerificationState.getValue()) {
            engine.startReplaceGroup(-1190011886);
            boolean dismissChanged = engine.changed(privateOfferState);
            Object dismissLambda = engine.rememberedValue();
            if (dismissChanged || dismissLambda == empty) {
                dismissLambda = new FlagSetterAction(privateOfferState, 27);
                engine.updateRememberedValue(dismissLambda);
            }
            Thunk onDismiss = (Thunk) dismissLambda;
            boolean confirmChanged = engine.changed(privateOfferState);
            Object confirmLambda = engine.rememberedValue();
            if (confirmChanged || confirmLambda == empty) {
                // Confirm holds both the offer flag and the face verification flag. Once the
                // verification flag reads true, this dialog's condition fails and the face
                // verification branch is chosen.
                confirmLambda = new ProgressLambda(privateOfferState, faceVerificationState, 13);
                engine.updateRememberedValue(confirmLambda);
            }
            ScreenRendererHelper.privateOfferDialog(onDismiss, (Thunk) confirmLambda, engine);
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        Alignment bottomCenter = AlignmentDefaults.bottomCenter;
        // Always composed, bottom-aligned in the root box. It shows whatever the snackbar effect
        // posts to hostState.
        ToastHost.snackbarHost(hostState,
                a.q(a.n(b.a.a(baseModifier, bottomCenter), 16.0F, 8.0F), 0.0F, 0.0F, 0.0F, 72.0F, 7), null, engine,
                6, 4);
        // The gift overlay and animations are always composed; a null activeGift or an empty event
        // list is passed through as is.
        Gift activeGift = getUiState(uiStateHolder).getActiveGift();
        boolean giftChanged = engine.changedInstance(activity);
        Object giftDismiss = engine.rememberedValue();
        if (giftChanged || giftDismiss == empty) {
            giftDismiss = new ActivityLambda2(activity, 0);
            engine.updateRememberedValue(giftDismiss);
        }
        GiftSheet.giftOverlay(activeGift, (Thunk) giftDismiss, engine, 0);
        GiftSheet.giftAnimations(getUiState(uiStateHolder).getGiftEvents(), engine, 0);
        // The prompt layer sits above the overlay (2650 against 2500). Close-all and continue are
        // ActivityLambda2 selectors 1 and 2.
        if (getUiState(uiStateHolder).showPostPrivateCallPrompt) {
            engine.startReplaceGroup(-1188950601);
            Modifier promptModifier = LayerModifiers.zIndex(d.e(baseModifier), 2650.0F);
            MeasurePolicy promptPolicy = SizeModifiers.boxMeasurePolicy(centerAlignment, false);
            int promptKeyHash = LaunchKt.currentKeyHash(engine);
            CompositionLocalMap promptLocals = engine.getCurrentCompositionLocalMap();
            Modifier promptMaterialized = ObjectUtils.materializeModifier(engine, promptModifier);
            Function0 promptFactory = LayoutNodeHelper.nodeFactory(ComposeNodeConstants.layoutNode, engine);
            if (engine.getInserting()) {
                engine.createNode(promptFactory);
            } else {
                engine.useNode();
            }
            ComposerLayoutState promptUpdate = LayoutNodeHelper.updateBoxNode(engine, promptPolicy, engine,
                    promptLocals);
            if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), promptKeyHash)) {
                ComposeHelper.applyKeyHash(promptKeyHash, engine, promptKeyHash, promptUpdate);
            }
            ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), promptMaterialized);
            boolean closeAllChanged = engine.changedInstance(activity);
            Object closeAllLambda = engine.rememberedValue();
            if (closeAllChanged || closeAllLambda == empty) {
                closeAllLambda = new ActivityLambda2(activity, 1);
                engine.updateRememberedValue(closeAllLambda);
            }
            Thunk onCloseAll = (Thunk) closeAllLambda;
            boolean continueChanged = engine.changedInstance(activity);
            Object continueLambda = engine.rememberedValue();
            if (continueChanged || continueLambda == empty) {
                continueLambda = new ActivityLambda2(activity, 2);
                engine.updateRememberedValue(continueLambda);
            }
            ScaffoldTopBar.confirmDialog(onCloseAll, (Thunk) continueLambda, null, ScaffoldTopBar.closeAllContent,
                    ScaffoldTopBar.continueContent, null, R.string.post_private_call_close_all,
                    R.string.post_private_call_continue_live, new ConstantLambda(4), engine, 100690944, 36);
            engine.endNode();
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        // All three must hold: signed in, not bootstrapped and bootstrapping in progress. For
        // example, signed in with bootstrapped false but bootstrapping false shows no veil.
        if (getUiState(uiStateHolder).isSignedIn() && !getUiState(uiStateHolder).bootstrapped
                && getUiState(uiStateHolder).isBootstrapping()) {
            engine.startReplaceGroup(-1186864084);
            Modifier loadingLayer = LayerModifiers.zIndex(d.e(baseModifier), 2400.0F);
            ProvidableCompositionLocal colorsKey = ColorKeys.localColors;
            // The theme background at alpha 0.94 mostly hides the screen underneath while the
            // spinner shows.
            Modifier loadingBackground = androidx.compose.foundation.a.c(loadingLayer,
                    ColorUtils.withAlpha((ThemeColors.of(engine.consume(colorsKey))).background(), 0.94F));
            MeasurePolicy loadingPolicy = SizeModifiers.boxMeasurePolicy(centerAlignment, false);
            int loadingKeyHash = LaunchKt.currentKeyHash(engine);
            CompositionLocalMap loadingLocals = engine.getCurrentCompositionLocalMap();
            Modifier loadingMaterialized = ObjectUtils.materializeModifier(engine, loadingBackground);
            Function0 loadingFactory = LayoutNodeHelper.nodeFactory(ComposeNodeConstants.layoutNode, engine);
            if (engine.getInserting()) {
                engine.createNode(loadingFactory);
            } else {
                engine.useNode();
            }
            ComposerLayoutState loadingUpdate = LayoutNodeHelper.updateBoxNode(engine, loadingPolicy, engine,
                    loadingLocals);
            if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), loadingKeyHash)) {
                ComposeHelper.applyKeyHash(loadingKeyHash, engine, loadingKeyHash, loadingUpdate);
            }
            ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), loadingMaterialized);
            // A column nested inside the box holds a spinner, a 20 spacer and the loading text.
            // Two endNode calls close the column first and then the box.
            MeasurePolicy loadingColumn = ColumnPolicies.columnMeasurePolicy(verticalCenter, centerHorizontally, engine,
                    48);
            int columnKeyHash = LaunchKt.currentKeyHash(engine);
            CompositionLocalMap columnLocals = engine.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ObjectUtils.materializeModifier(engine, baseModifier);
            Function0 columnFactory = ComposeUiNodeSlots.nodeConstructor();
            engine.startReusableNode();
            if (engine.getInserting()) {
                engine.createNode(columnFactory);
            } else {
                engine.useNode();
            }
            ComposerLayoutState columnUpdate = LayoutNodeHelper.updateColumnNode(engine, loadingColumn, engine,
                    columnLocals);
            if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), columnKeyHash)) {
                ComposeHelper.applyKeyHash(columnKeyHash, engine, columnKeyHash, columnUpdate);
            }
            ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), columnMaterialized);
            ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, engine, 0, 31);
            SpacerComposable.spacer(engine, d.h(baseModifier, 20.0F));
            // The message comes from a string resource, so it follows the app language, unlike the
            // fixed camera message.
            String loadingText = StringResources.stringResource(engine, R.string.bootstrap_loading_message);
            TextStyle loadingStyle = (TypographyScope.of(engine.consume(TypographyKeys.localTypography))).bodyStyle();
            long loadingColor = (ThemeColors.of(engine.consume(colorsKey))).onBackground();
            MessageText.text(loadingText, a.o(baseModifier, 32.0F, 0.0F, 2), loadingColor, 0L, null, null, 0L,
                    TextAlignment.of(3), 0L, 0, false, 0, 0, loadingStyle, engine, 48, 0, 65016);
            engine.endNode();
            engine.endNode();
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        String blockingMessage = getUiState(uiStateHolder).getBlockingMessage();
        // A blank or null blocking message shows nothing, and neither does any message while
        // signed out.
        if (getUiState(uiStateHolder).isSignedIn() && blockingMessage != null
                && !StringUtils.isBlank(blockingMessage)) {
            engine.startReplaceGroup(-1185589643);
            Modifier blockingLayer = LayerModifiers.zIndex(d.e(baseModifier), 2450.0F);
            int colorIndex = ColorUtils.defaultIndex;
            // The black veil at alpha 0.48 sits at 2450, above the loading veil, so when both show
            // the blocking message is on top.
            Modifier blockingBackground = androidx.compose.foundation.a.c(blockingLayer,
                    ColorUtils.withAlpha(BaseColors.black(), 0.48F));
            MeasurePolicy blockingPolicy = SizeModifiers.boxMeasurePolicy(centerAlignment, false);
            int blockingKeyHash = LaunchKt.currentKeyHash(engine);
            CompositionLocalMap blockingLocals = engine.getCurrentCompositionLocalMap();
            Modifier blockingMaterialized = ObjectUtils.materializeModifier(engine, blockingBackground);
            Function0 blockingFactory = LayoutNodeHelper.nodeFactory(ComposeNodeConstants.layoutNode, engine);
            if (engine.getInserting()) {
                engine.createNode(blockingFactory);
            } else {
                engine.useNode();
            }
            ComposerLayoutState blockingUpdate = LayoutNodeHelper.updateBoxNode(engine, blockingPolicy, engine,
                    blockingLocals);
            if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), blockingKeyHash)) {
                ComposeHelper.applyKeyHash(blockingKeyHash, engine, blockingKeyHash, blockingUpdate);
            }
            ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), blockingMaterialized);
            MeasurePolicy blockingColumn = ColumnPolicies.columnMeasurePolicy(verticalCenter, centerHorizontally, engine,
                    48);
            int columnKeyHash = LaunchKt.currentKeyHash(engine);
            CompositionLocalMap columnLocals = engine.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ObjectUtils.materializeModifier(engine, baseModifier);
            Function0 columnFactory = ComposeUiNodeSlots.nodeConstructor();
            engine.startReusableNode();
            if (engine.getInserting()) {
                engine.createNode(columnFactory);
            } else {
                engine.useNode();
            }
            ComposerLayoutState columnUpdate = LayoutNodeHelper.updateColumnNode(engine, blockingColumn, engine,
                    columnLocals);
            if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), columnKeyHash)) {
                ComposeHelper.applyKeyHash(columnKeyHash, engine, columnKeyHash, columnUpdate);
            }
            ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), columnMaterialized);
            ProgressIndicators.circularProgress(null,
                    (ThemeColors.of(engine.consume(ColorKeys.localColors))).primary(), 0.0F, 0L, 0, engine, 0, 29);
            SpacerComposable.spacer(engine, d.h(baseModifier, 18.0F));
            TextStyle blockingStyle = (TypographyScope.of(engine.consume(TypographyKeys.localTypography))).bodyStyle();
            long textColor = BaseColors.white();
            // White text is used regardless of theme, since the veil behind it is always darkened
            // black.
            MessageText.text(blockingMessage, a.o(baseModifier, 40.0F, 0.0F, 2), textColor, 0L, null, null, 0L,
                    TextAlignment.of(3), 0L, 0, false, 0, 0, blockingStyle, engine, 432, 0, 65016);
            engine.endNode();
            engine.endNode();
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        // The interstitial fills its layer with a surface of a fixed color. Its content is
        // MainActivityContentLambda with selector 0, remembered under its own key.
        if (getUiState(uiStateHolder).showHostPkEndedInterstitial) {
            engine.startReplaceGroup(-1184399801);
            Modifier interstitialModifier = LayerModifiers.zIndex(d.e(baseModifier), 2600.0F);
            MeasurePolicy interstitialPolicy = SizeModifiers.boxMeasurePolicy(centerAlignment, false);
            int interstitialKeyHash = LaunchKt.currentKeyHash(engine);
            CompositionLocalMap interstitialLocals = engine.getCurrentCompositionLocalMap();
            Modifier interstitialMaterialized = ObjectUtils.materializeModifier(engine, interstitialModifier);
            Function0 interstitialFactory = LayoutNodeHelper.nodeFactory(ComposeNodeConstants.layoutNode, engine);
            if (engine.getInserting()) {
                engine.createNode(interstitialFactory);
            } else {
                engine.useNode();
            }
            ComposerLayoutState interstitialUpdate = LayoutNodeHelper.updateBoxNode(engine, interstitialPolicy, engine,
                    interstitialLocals);
            if (engine.getInserting() || !ObjectUtils.areEqual(engine.rememberedValue(), interstitialKeyHash)) {
                ComposeHelper.applyKeyHash(interstitialKeyHash, engine, interstitialKeyHash, interstitialUpdate);
            }
            ComposerUpdater.set(engine, ComposeUiNodeSlots.modifierSetter(), interstitialMaterialized);
            SurfaceComposables.surface(d.e(baseModifier), null, ColorFactory.fromArgb(3993832722L), 0L, 0.0F, 0.0F,
                    null, ComposableLambdas.remember(534137709, new MainActivityContentLambda(activity, 0), engine),
                    engine, 12583302, 122);
            engine.endNode();
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        // showOverlay comes in as a parameter rather than from a state read here. The prompt is
        // the topmost layer at 2800.
        if (showOverlay) {
            engine.startReplaceGroup(-1181941470);
            Modifier promptLayer = LayerModifiers.zIndex(d.e(baseModifier), 2800.0F);
            boolean launchChanged = engine.changedInstance(cameraPermissionLauncher);
            Object launchLambda = engine.rememberedValue();
            if (launchChanged || launchLambda == empty) {
                // Selector 4 launches the camera permission request through the passed launcher
                // and is rebuilt only when that launcher changes.
                launchLambda = new LauncherLambda(cameraPermissionLauncher, 4);
                engine.updateRememberedValue(launchLambda);
            }
            Thunk onLaunch = (Thunk) launchLambda;
            boolean dismissChanged = engine.changedInstance(coroutineScope) | engine.changedInstance(repository);
            Object dismissLambda = engine.rememberedValue();
            if (dismissChanged || dismissLambda == empty) {
                // Dismissal goes through WebRtcCallbackTask with selector 10, holding the
                // coroutine scope and the preferences repository.
                dismissLambda = new WebRtcCallbackTask(10, coroutineScope, repository);
                engine.updateRememberedValue(dismissLambda);
            }
            ScreenRendererHelper.overlayPrompt(promptLayer, onLaunch, (Thunk) dismissLambda, engine);
        } else {
            engine.startReplaceGroup(-1259013670);
        }
        engine.endReplaceGroup();
        // Closes the root box node opened at the top. Every node and group opened above must
        // already be closed for this to match.
        engine.endNode();
    }

    /**
     * Boxes the value and stores it, so readers must unbox; the same holds for setFlagState and
     * setPrivateCallOffer.
     */
    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final boolean isProfileScreenOpen(MutableState state) {
        // The cast and unboxing throw if the state holds null (NullPointerException) or a
        // non-Boolean (ClassCastException). Every Boolean reader below has the same precondition.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isPrimaryFlowOpen(MutableState state) {
        // Reads primaryFlowState. A true value selects the primary flow branch when nothing
        // earlier matches.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isFollowUpFlowOpen(MutableState state) {
        // Reads followUpFlowState, which ranks just below the live session branch.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isSidePanelOpen(MutableState state) {
        // Reads sidePanelState, which ranks second, right after the signed-out check.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isPriceDialogShown(MutableState state) {
        // Reads priceDialogState, which gates the price dialog overlay.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isLiveStarting(MutableState state) {
        // Reads liveFlagState, which gates the live confirmation dialog.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setFlagState(MutableState state, boolean value) {
        // Identical in effect to setBooleanState; the state receives a boxed Boolean.
        state.setValue(Boolean.valueOf(value));
    }

    public static final boolean isPrivateCallOffer(MutableState state) {
        // Reads the private-offer flag. The dialog also needs sign-in and no face verification
        // showing.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setPrivateCallOffer(MutableState state, boolean value) {
        // Stores the boxed flag read by isPrivateCallOffer.
        state.setValue(Boolean.valueOf(value));
    }

    public static final boolean isOverlayShown(MutableState state) {
        // Reads overlayState, which gates the 2500 overlay layer.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final DatingUiState getUiState(MutableState state) {
        // Each call reads the state anew. A null value passes the cast, and the first member
        // access then throws NullPointerException.
        return (DatingUiState) state.getValue();
    }

    public static final boolean isInviteFlagged(MutableState state) {
        // Reads the invite flag, which is one of the eight keys of the verification effect.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isToastVisible(MutableState state) {
        // Reads inviteConfirmState, which shows the decline confirmation only while an invite is
        // present.
        return ((Boolean) state.getValue()).booleanValue();
    }
}
