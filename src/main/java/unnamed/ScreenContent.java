/*
 * Implements one two-argument function whose body is picked by a kind number, so one class backs
 * ten callbacks. Most cases are Compose content bodies receiving a Composer and a changed-bits
 * Integer, while case 6 handles a chosen gift and its quantity. Four constructors fill four
 * untyped slots in different parameter orders, and each case casts the slots back to the types it
 * expects, so a kind must be paired with the matching slot layout. Case 8 builds the main screen's
 * collected state, side effects, result launchers and insets, then hands them all to
 * MainScreenContent.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.IconButtonKt;

import coil.request.ImageRequest;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.CallState;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.UserProfile;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;

import java.util.List;
import java.util.WeakHashMap;

public final class ScreenContent implements Function2 {
    /**
     * Values 0 to 8 pick a specific case in invoke; any other value runs the default body.
     */
    public final int kind;
    /**
     * The slots are typed Object because their meaning differs per kind; invoke casts them per
     * case, so a slot filled with the wrong type fails with ClassCastException when invoke runs,
     * not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores function in first, firstState in fourth, secondState in second and extra in third;
     * fourth, not second, takes the first state argument, which is the order in which case 0 and
     * the default case read them back.
     */
    public ScreenContent(Lambda function, Object extra, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.first = function;
        this.third = extra;
        this.fourth = firstState;
        this.second = secondState;
    }

    /**
     * Puts action in third, the slot cases 1, 4 and 7 cast to Thunk, with first holding the state
     * or profile and fourth and second the remaining values.
     */
    public ScreenContent(Object firstValue, Object fourthValue, Object secondValue, Thunk action, int flags, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.fourth = fourthValue;
        this.second = secondValue;
        this.third = action;
    }

    /**
     * Matches the layout case 2 reads: context in first, the two painters in second and third, and
     * the image-URL state in fourth.
     */
    public ScreenContent(Context context, Object secondValue, Object thirdValue, MutableState state, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = state;
    }

    /**
     * Places state in second, the slot that cases 5 and 6 cast back to MutableState, with first,
     * third and fourth holding the remaining values.
     */
    public ScreenContent(Object firstValue, Object fourthValue, MutableState state, Object thirdValue, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.fourth = fourthValue;
        this.second = state;
        this.third = thirdValue;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        int kind = this.kind;
        // rememberedValue returns this sentinel for a slot that has never been written, so
        // comparing against it detects the first composition of each cached value.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        // Each kind selects the body of a different composable lambda sharing this class.
        switch (kind) {
            case 0: {
                Function2 content = (Function2) first;
                MutableState firstState = (MutableState) fourth;
                MutableState secondState = (MutableState) second;
                MutableState thirdState = (MutableState) third;
                Composer composer = (Composer) input;
                int changed = ((Integer) extra).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping; for example changed = 6 gives 6 & 3 = 2 and may skip,
                // while changed = 1 or 3 always runs the body.
                if ((changed & 3) == 2) {
                    Composer current = (Composer) composer;
                    if (current.getSkipping()) {
                        current.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer impl = (Composer) composer;
                // The cached click handler is rebuilt only when content differs from the previous
                // composition or the slot is still empty; the three states are not compared, so
                // the cached ScreenLambda keeps the state objects it was built with.
                boolean contentChanged = impl.changed(content);
                Object onClick = impl.rememberedValue();
                if (contentChanged || onClick == empty) {
                    ScreenLambda lambda = new ScreenLambda((Object) content, (Object) firstState, (Object) secondState, (Object) thirdState, 1);
                    impl.updateRememberedValue(lambda);
                    onClick = lambda;
                }
                // The button body is the shared ScreenSingletons.buttonContent lambda, so only the
                // click handler differs between calls.
                IconButtonKt.IconButton((Thunk) onClick, null, false, null, null, null, ScreenSingletons.buttonContent, impl, 805306368, 510);
                return unit;
            }
            case 1: {
                DatingUiState state = (DatingUiState) first;
                Thunk firstAction = (Thunk) fourth;
                UnaryCallback callback = (UnaryCallback) second;
                Thunk secondAction = (Thunk) third;
                Composer composer = (Composer) input;
                // Case 1 has no skip check: it forwards the four slot values and a flag value
                // resolved from 3121 to ScreenRenderer.render on every call.
                ScreenRenderer.render(state, firstAction, callback, secondAction, composer, ComposeUtils2.resolve(3121));
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                Painter firstPainter = (Painter) second;
                Painter secondPainter = (Painter) third;
                MutableState imageUrl = (MutableState) fourth;
                Composer composer = (Composer) input;
                int changed = ((Integer) extra).intValue();
                if ((changed & 3) == 2) {
                    Composer current = (Composer) composer;
                    if (current.getSkipping()) {
                        current.skipToGroupEnd();
                        return unit;
                    }
                }
                // An empty URL shows a placeholder instead of loading an image; the state value is
                // cast straight to String, so it must hold a non-null string.
                if (((String) imageUrl.getValue()).length() > 0) {
                    Composer impl = (Composer) composer;
                    // The two branches open replace groups with different keys, so the composer
                    // treats the image and the placeholder as separate content when the URL
                    // switches between empty and non-empty.
                    impl.startReplaceGroup(-663462106);
                    // Builds a Coil request for the current URL with a 300 millisecond crossfade
                    // and passes it, with the two painters, to TaskAwaiter.awaitResult.
                    ImageRequest.Builder request = new ImageRequest.Builder(context);
                    request.data((String) imageUrl.getValue());
                    request.crossfade(300);
                    TaskAwaiter.awaitResult(request.build(), androidx.compose.foundation.layout.d.c, firstPainter, secondPainter, impl, 432);
                    impl.endReplaceGroup();
                } else {
                    Composer impl = (Composer) composer;
                    impl.startReplaceGroup(-662878407);
                    // The placeholder emits a layout node by hand: a box measure policy centred on
                    // ComposeConstants.centerAlignment, a new node on first insertion or the
                    // existing node on later passes, then the measure policy, local map, key hash
                    // and modifier written before the child icon is added.
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ComposeConstants.centerAlignment, false);
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ObjectUtils.materialize(impl, Modifier.Companion);
                    ComposeNodeConstants.companion.getClass();
                    Function0 constructor = ComposeUiNodeSlots.constructorSlot;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposerUpdater.set(impl, ComposeUiNodeSlots.measurePolicySlot, measurePolicy);
                    ComposerUpdater.set(impl, ComposeUiNodeSlots.localMapSlot, localMap);
                    Function2 keyHashSlot = ComposeUiNodeSlots.keyHashSlot;
                    // The key hash is written only when the node is being inserted or the
                    // remembered hash differs, so an unchanged hash is not rewritten on each
                    // recomposition.
                    if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                        ComposeHelper.updateKeyHash(keyHash, impl, keyHash, keyHashSlot);
                    }
                    ComposerUpdater.set(impl, ComposeUiNodeSlots.modifierSlot, modifier);
                    // The child is the filled person icon at 48 dp, tinted with the theme's
                    // iconColor; endNode after it closes the node opened above, and
                    // endReplaceGroup closes the placeholder group.
                    ImageVector icon = PersonKt.getPerson(Icons.Filled.INSTANCE);
                    long tint = (ThemeColors.of(impl.consume(ColorKeys.localColors))).iconColor;
                    IconButtonCompose.icon(icon, null, androidx.compose.foundation.layout.d.o(Modifier.Companion, 48.0f), tint, impl, 432, 0);
                    impl.endNode();
                    impl.endReplaceGroup();
                }
                return unit;
            }
            case 3: {
                // Case 3 builds one tab per title; the third slot is converted with ThemeColors.of
                // and handed to every tab's content.
                List<String> titles = (List) first;
                CoinProvider pagerState = (CoinProvider) second;
                ThemeColors colors = ThemeColors.of(third);
                DatingUiState state = (DatingUiState) fourth;
                Composer composer = (Composer) input;
                int changed = ((Integer) extra).intValue();
                if ((changed & 3) == 2) {
                    Composer current = (Composer) composer;
                    if (current.getSkipping()) {
                        current.skipToGroupEnd();
                        return unit;
                    }
                }
                // index counts positions as the loop walks titles; if it ever wraps below zero the
                // loop throws instead of composing a tab with a negative index.
                int index = 0;
                for (Object item : titles) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String title = (String) item;
                    // Badge counts come from three lists by position: index 0 shows
                    // likedMeProfiles.size(), index 1 followerProfiles.size(), and every later
                    // index followedProfiles.size(); with three titles the tabs show the liked-me,
                    // follower and followed counts in that order.
                    int count = index != 0 ? index != 1 ? state.followedProfiles.size() : state.followerProfiles.size() : state.likedMeProfiles.size();
                    // A tab is selected when the pager's current index equals its position.
                    boolean selected = pagerState.getCurrentIndex() == index;
                    Composer impl = (Composer) composer;
                    // Each tab has its own remembered PageScrollAction keyed only by its index, so
                    // tapping tab 2 calls selectPage(2) on the pager captured when that action was
                    // created.
                    boolean indexChanged = impl.changed(index);
                    Object onClick = impl.rememberedValue();
                    if (indexChanged || onClick == empty) {
                        onClick = new PageScrollAction(index, pagerState, 0);
                        impl.updateRememberedValue(onClick);
                    }
                    // Tab content is a composable lambda over ScreenTab, which receives the index,
                    // colors, title, pager and badge count.
                    RadioButtons.tab(selected, (Thunk) onClick, null, false, CollectionUtils.composableLambda(-1537733524, new ScreenTab(index, colors, title, pagerState, count), impl), null, 0L, 0L, impl, 24576, 492);
                    index = nextIndex;
                }
                return unit;
            }
            case 4: {
                DatingUiState state = (DatingUiState) first;
                UnaryCallback firstCallback = (UnaryCallback) fourth;
                UnaryCallback secondCallback = (UnaryCallback) second;
                Thunk action = (Thunk) third;
                Composer composer = (Composer) input;
                // Like case 1, case 4 has no skip check and forwards its four values to
                // ScreenSections.section on every call.
                ScreenSections.section(state, firstCallback, secondCallback, action, composer, ComposeUtils2.resolve(1));
                return unit;
            }
            case 5: {
                UnaryCallback callback = (UnaryCallback) first;
                Context context = (Context) third;
                MutableState firstState = (MutableState) fourth;
                MutableState secondState = (MutableState) second;
                Composer composer = (Composer) input;
                int changed = ((Integer) extra).intValue();
                if ((changed & 3) == 2) {
                    Composer current = (Composer) composer;
                    if (current.getSkipping()) {
                        current.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer impl = (Composer) composer;
                // The non-short-circuit | makes both comparisons run every time, because each call
                // reads and updates its own slot; with || a true first result would skip the
                // second call and shift every later slot. The context is compared by instance
                // identity.
                boolean keysChanged = impl.changed(callback) | impl.changedInstance(context);
                Object onClick = impl.rememberedValue();
                if (keysChanged || onClick == empty) {
                    ScreenLambda lambda = new ScreenLambda((Object) callback, (Object) context, (Object) firstState, (Object) secondState, 5);
                    impl.updateRememberedValue(lambda);
                    onClick = lambda;
                }
                // The button body is ScreenSections.sectionContent, and the click handler is the
                // cached ScreenLambda of kind 5.
                IconButtonKt.IconButton((Thunk) onClick, null, false, null, null, null, ScreenSections.sectionContent, impl, 805306368, 510);
                return unit;
            }
            case 6: {
                Function2 onGift = (Function2) first;
                Function3 onGiftToProfile = (Function3) third;
                MutableState selectedProfile = (MutableState) fourth;
                MutableState dialogVisible = (MutableState) second;
                // Case 6 is not composable: input is the chosen Gift and extra its quantity.
                Gift gift = (Gift) input;
                Integer quantity = (Integer) extra;
                // With no profile selected the gift goes through onGift(gift, quantity); otherwise
                // onGiftToProfile(profile, gift, quantity) receives it. The profile is read here,
                // before it is cleared below, so this order must stay.
                UserProfile value = (UserProfile) selectedProfile.getValue();
                if (value == null) {
                    onGift.invoke(gift, quantity);
                } else {
                    onGiftToProfile.invoke(value, gift, quantity);
                }
                // After either send the dialog is hidden and the selection reset to null, so the
                // next gift goes through onGift unless a profile is chosen again.
                dialogVisible.setValue(Boolean.FALSE);
                selectedProfile.setValue(null);
                return unit;
            }
            case 7: {
                UserProfile userProfile = (UserProfile) first;
                Modifier modifier = (Modifier) fourth;
                String text = (String) second;
                Thunk action = (Thunk) third;
                Composer composer = (Composer) input;
                // Case 7 has no skip check and forwards the profile, modifier, text and action to
                // ChatMessageComposables.profileCard.
                ChatMessageComposables.profileCard(userProfile, modifier, text, action, composer, ComposeUtils2.resolve(1));
                return unit;
            }
            case 8: {
                SnapshotMutationPolicy policy = ComposeConstants.equalityPolicy;
                MainActivity activity = (MainActivity) first;
                AppPreferencesRepository repository = (AppPreferencesRepository) second;
                CoroutineScope scopeHolder = (CoroutineScope) third;
                MutableState screenState = (MutableState) fourth;
                Composer composer = (Composer) input;
                int changed = ((Integer) extra).intValue();
                int defaultIndex = MainActivity.defaultIndex;
                if ((changed & 3) == 2) {
                    Composer current = (Composer) composer;
                    if (current.getSkipping()) {
                        current.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 8 collects the view model's uiState, and below the onboarding flag with
                // false as its value until the flow emits; the repeated uiState.getValue() reads
                // below make this body read the current state each time it recomposes.
                MutableState uiState = PkMatchmaker.collectState(activity.getViewModel().uiState, composer);
                Flow runtimePermissionsOnboardingComplete = repository.getRuntimePermissionsOnboardingComplete();
                Boolean falseValue = Boolean.FALSE;
                MutableState onboardingComplete = PkMatchmaker.collectStateWithInitial(runtimePermissionsOnboardingComplete, falseValue, composer);
                Composer impl = (Composer) composer;
                // This effect's key is Unit, which never changes, while its remembered
                // CandidateWriteJob is still rebuilt if the repository or activity instance
                // changes.
                boolean startKeysChanged = impl.changedInstance(repository) | impl.changedInstance(activity);
                Object startEffect = impl.rememberedValue();
                if (startKeysChanged || startEffect == empty) {
                    startEffect = new CandidateWriteJob(activity, repository, 2);
                    impl.updateRememberedValue(startEffect);
                }
                SnapshotLock.launchedEffect(impl, (Function2) startEffect, unit);
                // The onboarding effect is keyed on loggedIn, profileComplete,
                // permissionsRequested and MainActivity.isInviteFlagged(onboardingComplete); its
                // lambda is re-created only when uiState, onboardingComplete, activity or
                // repository change.
                Object[] onboardingKeys = {((DatingUiState) uiState.getValue()).loggedIn, ((DatingUiState) uiState.getValue()).profileComplete, ((DatingUiState) uiState.getValue()).permissionsRequested, MainActivity.isInviteFlagged(onboardingComplete)};
                boolean onboardingKeysChanged = impl.changed(uiState) | impl.changed(onboardingComplete) | impl.changedInstance(activity) | impl.changedInstance(repository);
                Object onboardingEffect = impl.rememberedValue();
                if (onboardingKeysChanged || onboardingEffect == empty) {
                    onboardingEffect = new OnboardingEffect(activity, repository, uiState, onboardingComplete, null, 21);
                    impl.updateRememberedValue(onboardingEffect);
                }
                SnapshotLock.launchedEffectWithKeys(onboardingKeys, (Function2) onboardingEffect, impl);
                // Six boolean flags start false and are remembered without keys, so they keep
                // their values across recompositions; their order must stay fixed, because each
                // rememberedValue call reads the next slot in sequence.
                Object rememberedFirstFlag = impl.rememberedValue();
                if (rememberedFirstFlag == empty) {
                    rememberedFirstFlag = PackOps.mutableStateOf(falseValue, policy);
                    impl.updateRememberedValue(rememberedFirstFlag);
                }
                MutableState firstFlag = (MutableState) rememberedFirstFlag;
                Object rememberedSecondFlag = impl.rememberedValue();
                if (rememberedSecondFlag == empty) {
                    rememberedSecondFlag = PackOps.mutableStateOf(falseValue, policy);
                    impl.updateRememberedValue(rememberedSecondFlag);
                }
                MutableState secondFlag = (MutableState) rememberedSecondFlag;
                Object rememberedThirdFlag = impl.rememberedValue();
                if (rememberedThirdFlag == empty) {
                    rememberedThirdFlag = PackOps.mutableStateOf(falseValue, policy);
                    impl.updateRememberedValue(rememberedThirdFlag);
                }
                MutableState thirdFlag = (MutableState) rememberedThirdFlag;
                Object rememberedFourthFlag = impl.rememberedValue();
                if (rememberedFourthFlag == empty) {
                    rememberedFourthFlag = PackOps.mutableStateOf(falseValue, policy);
                    impl.updateRememberedValue(rememberedFourthFlag);
                }
                MutableState fourthFlag = (MutableState) rememberedFourthFlag;
                Object rememberedFifthFlag = impl.rememberedValue();
                if (rememberedFifthFlag == empty) {
                    rememberedFifthFlag = PackOps.mutableStateOf(falseValue, policy);
                    impl.updateRememberedValue(rememberedFifthFlag);
                }
                MutableState fifthFlag = (MutableState) rememberedFifthFlag;
                Object rememberedSixthFlag = impl.rememberedValue();
                if (rememberedSixthFlag == empty) {
                    rememberedSixthFlag = PackOps.mutableStateOf(falseValue, policy);
                    impl.updateRememberedValue(rememberedSixthFlag);
                }
                MutableState sixthFlag = (MutableState) rememberedSixthFlag;
                // The four saveable states are created through PackOps.rememberSaveable with empty
                // input arrays, and each initialiser, StateInitializer kinds 17, 14, 15 and 16 in
                // that order, is cached on first composition.
                Object[] firstSavedInputs = new Object[0];
                Object firstSavedInit = impl.rememberedValue();
                if (firstSavedInit == empty) {
                    firstSavedInit = new StateInitializer(17);
                    impl.updateRememberedValue(firstSavedInit);
                }
                MutableState firstSaved = (MutableState) PackOps.rememberSaveable(firstSavedInputs, null, (Thunk) firstSavedInit, impl, 0, 6);
                // One of two nullable states that start as null; this one reaches
                // MainScreenContent as firstNullable.
                Object rememberedFirstNullable = impl.rememberedValue();
                if (rememberedFirstNullable == empty) {
                    rememberedFirstNullable = PackOps.mutableStateOf(null, policy);
                    impl.updateRememberedValue(rememberedFirstNullable);
                }
                MutableState firstNullable = (MutableState) rememberedFirstNullable;
                Object[] secondSavedInputs = new Object[0];
                Object secondSavedInit = impl.rememberedValue();
                if (secondSavedInit == empty) {
                    secondSavedInit = new StateInitializer(14);
                    impl.updateRememberedValue(secondSavedInit);
                }
                MutableState secondSaved = (MutableState) PackOps.rememberSaveable(secondSavedInputs, null, (Thunk) secondSavedInit, impl, 0, 6);
                Object[] thirdSavedInputs = new Object[0];
                Object thirdSavedInit = impl.rememberedValue();
                if (thirdSavedInit == empty) {
                    thirdSavedInit = new StateInitializer(15);
                    impl.updateRememberedValue(thirdSavedInit);
                }
                MutableState thirdSaved = (MutableState) PackOps.rememberSaveable(thirdSavedInputs, null, (Thunk) thirdSavedInit, impl, 0, 6);
                Object[] fourthSavedInputs = new Object[0];
                Object fourthSavedInit = impl.rememberedValue();
                if (fourthSavedInit == empty) {
                    fourthSavedInit = new StateInitializer(16);
                    impl.updateRememberedValue(fourthSavedInit);
                }
                MutableState fourthSaved = (MutableState) PackOps.rememberSaveable(fourthSavedInputs, null, (Thunk) fourthSavedInit, impl, 0, 6);
                // One SnackbarHostState is remembered for the whole screen and passed to
                // MainScreenContent as messageHost.
                Object rememberedMessageHost = impl.rememberedValue();
                if (rememberedMessageHost == empty) {
                    rememberedMessageHost = new SnackbarHostState();
                    impl.updateRememberedValue(rememberedMessageHost);
                }
                SnackbarHostState messageHost = (SnackbarHostState) rememberedMessageHost;
                Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The effects below share one pattern: a key is read from uiState, and the effect
                // lambda is rebuilt when uiState, context or activity change. LaunchIntentHandler
                // kind 1 is keyed on backendSessionId.
                String backendSessionId = ((DatingUiState) uiState.getValue()).backendSessionId;
                boolean sessionKeysChanged = impl.changed(uiState) | impl.changedInstance(context) | impl.changedInstance(activity);
                Object sessionEffect = impl.rememberedValue();
                if (sessionKeysChanged || sessionEffect == empty) {
                    sessionEffect = new LaunchIntentHandler(context, activity, uiState, null, 1);
                    impl.updateRememberedValue(sessionEffect);
                }
                SnapshotLock.launchedEffect(impl, (Function2) sessionEffect, backendSessionId);
                // Same pattern with LaunchIntentHandler kind 2, keyed on profileId.
                String profileId = ((DatingUiState) uiState.getValue()).profileId;
                boolean profileKeysChanged = impl.changed(uiState) | impl.changedInstance(context) | impl.changedInstance(activity);
                Object profileEffect = impl.rememberedValue();
                if (profileKeysChanged || profileEffect == empty) {
                    profileEffect = new LaunchIntentHandler(context, activity, uiState, null, 2);
                    impl.updateRememberedValue(profileEffect);
                }
                SnapshotLock.launchedEffect(impl, (Function2) profileEffect, profileId);
                // Keyed on both pendingLikedMessageUserId and loggedIn, so a new pending user or a
                // change in login status gives LaunchIntentHandler kind 3 a new key pair.
                String pendingLikedMessageUserId = ((DatingUiState) uiState.getValue()).pendingLikedMessageUserId;
                Boolean loggedIn = Boolean.valueOf(((DatingUiState) uiState.getValue()).loggedIn);
                boolean likedKeysChanged = impl.changed(uiState) | impl.changedInstance(context) | impl.changedInstance(activity);
                Object likedEffect = impl.rememberedValue();
                if (likedKeysChanged || likedEffect == empty) {
                    likedEffect = new LaunchIntentHandler(context, activity, uiState, null, 3);
                    impl.updateRememberedValue(likedEffect);
                }
                SnapshotLock.launchedEffectWithTwoKeys(pendingLikedMessageUserId, loggedIn, (Function2) likedEffect, impl);
                Long pendingNotificationAt = ((DatingUiState) uiState.getValue()).pendingNotificationAt;
                // The notification lambda depends only on uiState and context and is keyed on
                // pendingNotificationAt, which may be null.
                boolean notificationKeysChanged = impl.changed(uiState) | impl.changedInstance(context);
                Object notificationEffect = impl.rememberedValue();
                if (notificationKeysChanged || notificationEffect == empty) {
                    notificationEffect = new ContextStateEffect(context, uiState, null, 14);
                    impl.updateRememberedValue(notificationEffect);
                }
                SnapshotLock.launchedEffect(impl, (Function2) notificationEffect, pendingNotificationAt);
                // Three keys here: loggedIn, permissionsRequested and the collected onboarding
                // flag; the lambda also captures onboardingComplete, so it can read the flag's
                // current value.
                Boolean loggedInKey = Boolean.valueOf(((DatingUiState) uiState.getValue()).loggedIn);
                Boolean permissionsRequestedKey = Boolean.valueOf(((DatingUiState) uiState.getValue()).permissionsRequested);
                Boolean onboardingCompleteKey = (Boolean) onboardingComplete.getValue();
                boolean permissionKeysChanged = impl.changed(uiState) | impl.changed(onboardingComplete) | impl.changedInstance(context) | impl.changedInstance(activity);
                Object permissionEffect = impl.rememberedValue();
                if (permissionKeysChanged || permissionEffect == empty) {
                    permissionEffect = new SuspendTaskLambda(context, activity, uiState, onboardingComplete, null, 7);
                    impl.updateRememberedValue(permissionEffect);
                }
                SnapshotLock.launchedEffectWithThreeKeys(loggedInKey, permissionsRequestedKey, onboardingCompleteKey, (Function2) permissionEffect, impl);
                // The activity's intentState is read in composition, so a new Intent stored there
                // becomes the new key for the intent effect.
                MutableState intentState = activity.intentState;
                Intent intent = (Intent) intentState.getValue();
                boolean intentKeysChanged = impl.changed(intentState) | impl.changedInstance(activity) | impl.changedInstance(context);
                Object intentEffect = impl.rememberedValue();
                if (intentKeysChanged || intentEffect == empty) {
                    intentEffect = new LaunchIntentHandler(activity, context, intentState, null);
                    impl.updateRememberedValue(intentEffect);
                }
                SnapshotLock.launchedEffect(impl, (Function2) intentEffect, intent);
                HookProfile hookProfile = ((DatingUiState) uiState.getValue()).hookProfile;
                // hookId is null when there is no hookProfile; the disposable effect is keyed on
                // it, and its LambdaDispatcher of kind 15 is rebuilt when hookId or context
                // changes.
                String hookId = hookProfile != null ? hookProfile.id : null;
                boolean hookKeysChanged = impl.changed(hookId) | impl.changedInstance(context);
                Object hookEffect = impl.rememberedValue();
                if (hookKeysChanged || hookEffect == empty) {
                    hookEffect = new LambdaDispatcher(15, hookId, context);
                    impl.updateRememberedValue(hookEffect);
                }
                SnapshotLock.disposableEffect(hookId, (UnaryCallback) hookEffect, impl);
                CallState callState = ((DatingUiState) uiState.getValue()).callState;
                ConnectionState connectionState = ((DatingUiState) uiState.getValue()).connectionState;
                // The call effect is keyed on the callState and connectionState pair; its lambda
                // is rebuilt only when uiState changes.
                boolean callKeysChanged = impl.changed(uiState);
                Object callEffect = impl.rememberedValue();
                if (callKeysChanged || callEffect == empty) {
                    CallStateEffect effect = new CallStateEffect(uiState, null, 1);
                    impl.updateRememberedValue(effect);
                    callEffect = effect;
                }
                SnapshotLock.launchedEffectWithTwoKeys(callState, connectionState, (Function2) callEffect, impl);
                // LaunchIntentHandler kind 0 is keyed on scheduledEventAt, which may be null, and
                // follows the same rebuild rule as the other handlers.
                Long scheduledEventAt = ((DatingUiState) uiState.getValue()).scheduledEventAt;
                boolean scheduleKeysChanged = impl.changed(uiState) | impl.changedInstance(context) | impl.changedInstance(activity);
                Object scheduleEffect = impl.rememberedValue();
                if (scheduleKeysChanged || scheduleEffect == empty) {
                    scheduleEffect = new LaunchIntentHandler(context, activity, uiState, null, 0);
                    impl.updateRememberedValue(scheduleEffect);
                }
                SnapshotLock.launchedEffect(impl, (Function2) scheduleEffect, scheduledEventAt);
                Object rememberedCameraGranted = impl.rememberedValue();
                if (rememberedCameraGranted == empty) {
                    // Camera permission is sampled once, on first composition, by comparing the
                    // check with 0, the platform's PERMISSION_GRANTED value; the resulting state
                    // is then handed to the first three result handlers and to MainScreenContent.
                    rememberedCameraGranted = PackOps.mutableStateOf(Boolean.valueOf(PermissionChecks.checkSelfPermission(context, "android.permission.CAMERA") == 0), policy);
                    impl.updateRememberedValue(rememberedCameraGranted);
                }
                MutableState cameraGranted = (MutableState) rememberedCameraGranted;
                // Each launcher pairs a ResultContract with a remembered result handler that is
                // rebuilt when any captured instance changes, and NavigationIcons.rememberLauncher
                // turns the pair into a LauncherCallback; these slots must keep their order.
                ResultContract firstContract = new ResultContract(false);
                boolean firstLauncherKeysChanged = impl.changedInstance(scopeHolder) | impl.changedInstance(repository) | impl.changedInstance(activity) | impl.changedInstance(activity);
                Object firstResultHandler = impl.rememberedValue();
                if (firstLauncherKeysChanged || firstResultHandler == empty) {
                    PermissionResultHandler handler = new PermissionResultHandler(scopeHolder, activity, activity, repository, cameraGranted, 2);
                    impl.updateRememberedValue(handler);
                    firstResultHandler = handler;
                }
                LauncherCallback firstLauncher = NavigationIcons.rememberLauncher(firstContract, (UnaryCallback) firstResultHandler, impl, 0);
                ResultContract secondContract = new ResultContract(5);
                boolean secondLauncherKeysChanged = impl.changedInstance(activity);
                Object secondResultHandler = impl.rememberedValue();
                if (secondLauncherKeysChanged || secondResultHandler == empty) {
                    secondResultHandler = new MainActivityCallback(activity, cameraGranted, 0);
                    impl.updateRememberedValue(secondResultHandler);
                }
                LauncherCallback secondLauncher = NavigationIcons.rememberLauncher(secondContract, (UnaryCallback) secondResultHandler, impl, 0);
                ResultContract thirdContract = new ResultContract(false);
                boolean thirdLauncherKeysChanged = impl.changedInstance(activity) | impl.changedInstance(activity);
                Object thirdResultHandler = impl.rememberedValue();
                if (thirdLauncherKeysChanged || thirdResultHandler == empty) {
                    thirdResultHandler = new CallbackDispatcher(activity, activity, cameraGranted, 13);
                    impl.updateRememberedValue(thirdResultHandler);
                }
                LauncherCallback thirdLauncher = NavigationIcons.rememberLauncher(thirdContract, (UnaryCallback) thirdResultHandler, impl, 0);
                ResultContract fourthContract = new ResultContract(5);
                boolean fourthLauncherKeysChanged = impl.changedInstance(activity) | impl.changedInstance(activity);
                Object fourthResultHandler = impl.rememberedValue();
                if (fourthLauncherKeysChanged || fourthResultHandler == empty) {
                    fourthResultHandler = new LambdaDispatcher(16, activity, activity);
                    impl.updateRememberedValue(fourthResultHandler);
                }
                LauncherCallback fourthLauncher = NavigationIcons.rememberLauncher(fourthContract, (UnaryCallback) fourthResultHandler, impl, 0);
                // hookFlag is one more flag starting false; it is handed to ProfileStateCoroutine
                // kind 6, whose effect is keyed on the current hookProfile.
                Object rememberedHookFlag = impl.rememberedValue();
                if (rememberedHookFlag == empty) {
                    rememberedHookFlag = PackOps.mutableStateOf(falseValue, policy);
                    impl.updateRememberedValue(rememberedHookFlag);
                }
                MutableState hookFlag = (MutableState) rememberedHookFlag;
                HookProfile hookProfileKey = ((DatingUiState) uiState.getValue()).hookProfile;
                boolean hookProfileChanged = impl.changed(uiState);
                Object hookProfileEffect = impl.rememberedValue();
                if (hookProfileChanged || hookProfileEffect == empty) {
                    hookProfileEffect = new ProfileStateCoroutine(uiState, hookFlag, null, 6);
                    impl.updateRememberedValue(hookProfileEffect);
                }
                SnapshotLock.launchedEffect(impl, (Function2) hookProfileEffect, hookProfileKey);
                ResultContract fifthContract = new ResultContract(6);
                boolean fifthLauncherKeysChanged = impl.changedInstance(activity);
                Object fifthResultHandler = impl.rememberedValue();
                if (fifthLauncherKeysChanged || fifthResultHandler == empty) {
                    fifthResultHandler = new MainActivityHandler(activity, 3);
                    impl.updateRememberedValue(fifthResultHandler);
                }
                LauncherCallback fifthLauncher = NavigationIcons.rememberLauncher(fifthContract, (Function1) fifthResultHandler, impl, 0);
                Object rememberedSecondNullable = impl.rememberedValue();
                if (rememberedSecondNullable == empty) {
                    rememberedSecondNullable = PackOps.mutableStateOf(null, policy);
                    impl.updateRememberedValue(rememberedSecondNullable);
                }
                MutableState secondNullable = (MutableState) rememberedSecondNullable;
                // The sixth handler captures fifthLauncher, so the fifth launcher must be created
                // first, and its instance is one of the keys that rebuild this handler; it also
                // receives secondNullable.
                ResultContract sixthContract = new ResultContract(false);
                boolean sixthLauncherKeysChanged = impl.changedInstance(activity) | impl.changedInstance(activity) | impl.changedInstance(fifthLauncher);
                Object sixthResultHandler = impl.rememberedValue();
                if (sixthLauncherKeysChanged || sixthResultHandler == empty) {
                    sixthResultHandler = new CallFlowLambda(activity, activity, secondNullable, fifthLauncher, 9);
                    impl.updateRememberedValue(sixthResultHandler);
                }
                LauncherCallback sixthLauncher = NavigationIcons.rememberLauncher(sixthContract, (UnaryCallback) sixthResultHandler, impl, 0);
                ResultContract seventhContract = new ResultContract(6);
                boolean seventhLauncherKeysChanged = impl.changedInstance(activity);
                Object seventhResultHandler = impl.rememberedValue();
                if (seventhLauncherKeysChanged || seventhResultHandler == empty) {
                    seventhResultHandler = new MainActivityHandler(activity, 1);
                    impl.updateRememberedValue(seventhResultHandler);
                }
                LauncherCallback seventhLauncher = NavigationIcons.rememberLauncher(seventhContract, (Function1) seventhResultHandler, impl, 0);
                // Back handling is enabled only for a logged-in user with a complete profile who
                // has not been asked for permissions, has not finished onboarding and whose
                // notification check returns false; with loggedIn and profileComplete true and the
                // other three false it is on, and any one differing value turns it off. onBack is
                // remembered once without keys.
                boolean backHandlerEnabled = ((DatingUiState) uiState.getValue()).loggedIn && !((DatingUiState) uiState.getValue()).permissionsRequested && ((DatingUiState) uiState.getValue()).profileComplete && !((Boolean) onboardingComplete.getValue()).booleanValue() && !NotificationChecks.isEnabled(context);
                Object onBack = impl.rememberedValue();
                if (onBack == empty) {
                    onBack = new StateInitializer(13);
                    impl.updateRememberedValue(onBack);
                }
                BackHandlers.backHandler(backHandlerEnabled, (Thunk) onBack, impl, 48, 0);
                WindowInsets insets;
                // In screenMode 1 with immersiveMode on, the system-bar insets are wrapped in
                // InsetsExclusion with a sides mask; otherwise the full system-bar insets apply.
                // Distinct replace-group keys keep the two branches apart in the slot table.
                if (((DatingUiState) uiState.getValue()).screenMode == 1 && ((DatingUiState) uiState.getValue()).immersiveMode) {
                    impl.startReplaceGroup(335756406);
                    WeakHashMap viewMap = InsetsHolder.viewMap;
                    WindowInsets systemBars = InsetsAccess.current(impl).systemBars;
                    insets = new InsetsExclusion(systemBars, 0x10 | 0xf);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(335942375);
                    WeakHashMap viewMap = InsetsHolder.viewMap;
                    insets = InsetsAccess.current(impl).systemBars;
                    impl.endReplaceGroup();
                }
                // The surface uses the modifier androidx.compose.foundation.layout.d.c padded by
                // the chosen insets and the theme background colour; its content lambda,
                // MainScreenContent, receives every state, launcher, flag and host built above.
                SurfaceComposables.surface(ComposerUpdater.padded(InsetsModifiers.windowPadding(androidx.compose.foundation.layout.d.c, insets)), null, (ThemeColors.of(impl.consume(ColorKeys.localColors))).backgroundColor, 0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(1017768142, new MainScreenContent(uiState, activity, onboardingComplete, context, thirdSaved, secondSaved, sixthLauncher, fifthLauncher, seventhLauncher, firstSaved, secondLauncher, fourthSaved, activity, fourthLauncher, thirdLauncher, scopeHolder, screenState, repository, messageHost, backHandlerEnabled, firstLauncher, firstFlag, secondNullable, fifthFlag, cameraGranted, firstNullable, secondFlag, thirdFlag, fourthFlag, sixthFlag, hookFlag), impl), impl, 12582912, 122);
                return unit;
            }
            default: {
                UnaryCallback callback = (UnaryCallback) first;
                MutableState firstState = (MutableState) fourth;
                MutableState secondState = (MutableState) second;
                ThemeColors colors = ThemeColors.of(third);
                Composer composer = (Composer) input;
                int changed = ((Integer) extra).intValue();
                if ((changed & 3) == 2) {
                    Composer current = (Composer) composer;
                    if (current.getSkipping()) {
                        current.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer impl = (Composer) composer;
                boolean callbackChanged = impl.changed(callback);
                Object onClick = impl.rememberedValue();
                if (callbackChanged || onClick == empty) {
                    // The default case caches a DispatchLambda2 of kind 24 over the callback and
                    // both states, rebuilt only when callback changes, and renders a button whose
                    // body is ColoredContent kind 2 using the converted colors.
                    onClick = new DispatchLambda2(callback, firstState, secondState, 24);
                    impl.updateRememberedValue(onClick);
                }
                CollectionUtils.button((Thunk) onClick, null, false, null, CollectionUtils.composableLambda(590489955, new ColoredContent(colors, 2), impl), impl, 196608, 30);
                return unit;
            }
        }
    }
}
