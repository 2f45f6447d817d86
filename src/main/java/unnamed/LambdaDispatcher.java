/*
 * One Function1 class that stands for many small callbacks: caseId picks the behaviour, and
 * captured and extra hold the two values that behaviour closed over. Several cases fill lazy lists
 * or grids from a captured list, some react to a chosen profile, gift or language by updating
 * state, and others set up or tear down effects such as a lifecycle observer or the incoming-call
 * ringtone. The argument type of invoke differs by case, so each branch casts obj to what its
 * caller passes. The two-argument constructor always selects case 4.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.widget.Toast;

import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Field;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AppLanguage;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.ModelsKt;
import com.fennoro.datingapp.data.ProfileFrame;
import com.fennoro.datingapp.data.UserProfile;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;
import com.fennoro.datingapp.service.CallFirebaseMessagingService;

import java.util.ArrayList;
import java.util.List;

public final class LambdaDispatcher implements Function1, UnaryCallback {
    /**
     * Selects the branch in invoke; any value outside 0–18 runs the default branch.
     */
    public final int caseId;
    /**
     * Meaning and type depend on caseId; each branch casts it before use.
     */
    public final Object captured;
    public final Object extra;
    public LambdaDispatcher(int i, Object captured, Object extra) {
        this.caseId = i;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Builds the profile-frame list callback: the function goes into extra and the profile into
     * captured, matching the casts in case 4.
     */
    public LambdaDispatcher(Function1 function1, UserProfile userProfile) {
        this.caseId = 4;
        this.extra = function1;
        this.captured = userProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // Emits one lazy-list item per entry of ListHolder.items, read on each invocation, and
            // gives every item content the filter mode and click callback.
            case 0:
                FilterMode filterMode = (FilterMode) this.captured;
                Function1 function1 = (Function1) this.extra;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // getClass() is called only so that a null argument fails at once with a
                // NullPointerException; the same pattern recurs in the branches below.
                lazyListScope.getClass();
                List object = ListHolder.items;
                int size = object.size();
                ItemTypeLambda key = new ItemTypeLambda(object, 0);
                ComposeContentLambda2 composableLambdaHolder = new ComposeContentLambda2(object, filterMode, function1, 0);
                // A null key makes items keyed by position, so reordering the list does not keep
                // each item's state attached to the same entry.
                lazyListScope.items(size, null, key, (Function4) new ComposableLambdaImpl(-632812321, true, composableLambdaHolder));
                return Unit.INSTANCE;
            case 1:
                // Same list shape as case 0, but over a captured ArrayList whose item content
                // shares one MutableState.
                ArrayList arrayList = (ArrayList) this.captured;
                MutableState mutableStateHolder = (MutableState) this.extra;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                lazyListScope2.getClass();
                int size2 = arrayList.size();
                ItemTypeLambda lambdaDispatcher = new ItemTypeLambda(arrayList, 3);
                ListItemContent lambdaDispatcher2 = new ListItemContent(0, arrayList, mutableStateHolder);
                lazyListScope2.items(size2, null, lambdaDispatcher, (Function4) new ComposableLambdaImpl(-632812321, true, lambdaDispatcher2));
                return Unit.INSTANCE;
            case 2:
                // Success callback for saving the messaging token; the Void result carries nothing
                // and is only cast.
                CallFirebaseMessagingService service = (CallFirebaseMessagingService) this.captured;
                String str = (String) this.extra;
                Void result = (Void) obj;
                // For uid "abc" the log line reads "FCM token saved uid=abc".
                Log.d(service.tag, "FCM token saved uid=".concat(str));
                return Unit.INSTANCE;
            case 3:
                return CameraXImageProcessorSource.A((Size) this.captured, (Consumer) this.extra, (ImageProcessor) obj);
            case 4:
                // Unlike cases 0, 1 and 11, these items get explicit keys from KeyLambda, so each
                // profile frame keeps its identity if the list order changes.
                Function1 function12 = (Function1) this.extra;
                UserProfile userProfile = (UserProfile) this.captured;
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                lazyListScope3.getClass();
                List<ProfileFrame> fieldPath = ModelsKt.getProfileFrames();
                ProfileComparator comparator = new ProfileComparator(26);
                int size3 = fieldPath.size();
                KeyLambda key2 = new KeyLambda(19, comparator, fieldPath);
                ItemTypeLambda typeCallback = new ItemTypeLambda(fieldPath, 5);
                ComposeContentLambda2 listCallback = new ComposeContentLambda2(fieldPath, function12, userProfile, 2);
                lazyListScope3.items(size3, key2, typeCallback, (Function4) new ComposableLambdaImpl(-632812321, true, listCallback));
                return Unit.INSTANCE;
            case 5:
                return Field.a((Field) this.captured, (EvaluationContext) this.extra, (MutableDocument) obj);
            case 6:
                // Disposable effect over two players: nothing happens on entry, and the returned
                // DisposeAction gets the scope and both players for when the effect leaves.
                ExoPlayer exoPlayer = (ExoPlayer) this.captured;
                ExoPlayer exoPlayer2 = (ExoPlayer) this.extra;
                DisposableEffectScope scopeReceiver = (DisposableEffectScope) obj;
                scopeReceiver.getClass();
                return new DisposeAction(scopeReceiver, exoPlayer, exoPlayer2);
            case 7:
                // Completion handler: whatever the cause, including null on normal completion, the
                // pending runnable is removed from the handler so it cannot run afterward.
                HandlerHolder callback = (HandlerHolder) this.captured;
                Throwable cause = (Throwable) obj;
                callback.handler.removeCallbacks((Runnable) this.extra);
                return Unit.INSTANCE;
            case 8:
                DatabaseWriter chatMessageComposables = (DatabaseWriter) this.captured;
                MutableState function13 = (MutableState) this.extra;
                UserProfile userProfile2 = (UserProfile) obj;
                userProfile2.getClass();
                // Sets the state to false before the write, so the state changes even if the write
                // later fails.
                function13.setValue(Boolean.FALSE);
                // For a profile with id "abc" the path becomes "user_profile/abc".
                DatabaseWriter.write(chatMessageComposables, "user_profile/" + userProfile2.getId(), null, 6);
                return Unit.INSTANCE;
            case 9:
                // Grid over the captured list; unlike the list cases, it passes a key, a null span
                // and a shared content type, and its content looks up gifts from the second list.
                List list = (List) this.captured;
                List list2 = (List) this.extra;
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                lazyGridScope.getClass();
                int size4 = list.size();
                ItemTypeLambda key3 = new ItemTypeLambda(list, 14);
                GiftLookupFunction callback2 = new GiftLookupFunction(1, list, list2);
                ComposableLambdaImpl gridItemContent = new ComposableLambdaImpl(-1610066958, true, callback2);
                lazyGridScope.items(size4, key3, null, SharedLambdas.gridContentType, (Function4) gridItemContent);
                return Unit.INSTANCE;
            case 10:
                Function3 function2 = (Function3) this.captured;
                DatingUiState text = (DatingUiState) this.extra;
                Gift gift = (Gift) obj;
                gift.getClass();
                // Clamps the team to at least 1: a selectedTeam of 0 or -2 sends 1, while 3 sends
                // 3.
                int i = text.selectedTeam;
                function2.invoke(i < 1 ? 1 : i, gift, 1);
                return Unit.INSTANCE;
            case 11:
                // Same list pattern as case 1, with a callback in place of the shared state.
                ArrayList arrayList2 = (ArrayList) this.captured;
                Function1 function14 = (Function1) this.extra;
                LazyListScope lazyListScope4 = (LazyListScope) obj;
                lazyListScope4.getClass();
                int size5 = arrayList2.size();
                ItemTypeLambda lambdaDispatcher3 = new ItemTypeLambda(arrayList2, 4);
                ListItemContent lambdaDispatcher4 = new ListItemContent(2, arrayList2, function14);
                lazyListScope4.items(size5, null, lambdaDispatcher3, (Function4) new ComposableLambdaImpl(-632812321, true, lambdaDispatcher4));
                return Unit.INSTANCE;
            case 12:
                DatingUiState chatMessageComposables2 = (DatingUiState) this.captured;
                MutableState function15 = (MutableState) this.extra;
                UserProfile userProfile3 = (UserProfile) obj;
                userProfile3.getClass();
                // Stores whatever profile findMatchingProfile finds for the chosen one, which
                // replaces the previous value.
                function15.setValue(ChatMessageComposables.findMatchingProfile(chatMessageComposables2, userProfile3));
                return Unit.INSTANCE;
            case 13:
                // Registers a lifecycle observer bound to the room state when the effect starts,
                // and gives owner and observer to the returned DisposeAction for when the effect
                // leaves.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.captured;
                RoomState runnable = (RoomState) this.extra;
                ((DisposableEffectScope) obj).getClass();
                LifecycleEventHandler2 observer = new LifecycleEventHandler2(runnable, 0);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeAction(9, lifecycleOwner, observer);
            case 14:
                Activity activity = (LiveStreamActivity) this.captured;
                MutableState mutableStateHolder2 = (MutableState) this.extra;
                UserProfile userProfile4 = (UserProfile) obj;
                String tag = LiveStreamActivity.TAG;
                userProfile4.getClass();
                // Clears the state first, then shows the profile through runOnUiThread so the UI
                // work runs on the main thread.
                mutableStateHolder2.setValue(null);
                activity.runOnUiThread(new ShowProfileRunnable(24, activity, userProfile4));
                return Unit.INSTANCE;
            case 15:
                // Starts the default ringtone when a non-null value was captured; the returned
                // LambdaResult is produced even when it is null.
                String ringtone = (String) this.captured;
                Context context = (Context) this.extra;
                DisposableEffectScope scopeReceiver2 = (DisposableEffectScope) obj;
                int defaultIndex = MainActivity.defaultIndex;
                scopeReceiver2.getClass();
                if (ringtone != null) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // The shared lock serialises starting and stopping, so at most one ringtone is
                    // kept in currentRingtone.
                    synchronized (RuntimeSupport.ringtoneLock) {
                        Ringtone ringtone2 = RuntimeSupport.currentRingtone;
                        if (ringtone2 != null) {
                            try {
                                // A failure while stopping the previous ringtone is ignored, so
                                // the new one can still start.
                                ringtone2.stop();
                            } catch (Exception e) {
                            }
                        }
                        RuntimeSupport.currentRingtone = null;
                        Context applicationContext2 = applicationContext.getApplicationContext();
                        // Type 1 is RingtoneManager.TYPE_RINGTONE, the phone's default ringtone.
                        Uri defaultUri = RingtoneManager.getDefaultUri(1);
                        if (defaultUri == null) {
                            Log.w("CallSoundManager", "No default ringtone URI");
                        } else {
                            Ringtone ringtone3 = null;
                            try {
                                // On failure ringtone3 stays null, and the code below skips
                                // playback instead of crashing.
                                ringtone3 = RingtoneManager.getRingtone(applicationContext2, defaultUri);
                            } catch (Exception e2) {
                                Log.w("CallSoundManager", "getRingtone failed", e2);
                            }
                            if (ringtone3 != null) {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    RingtoneApi.applyApi28(ringtone3);
                                }
                                try {
                                    // Usage 6 and content type 4 are USAGE_NOTIFICATION_RINGTONE
                                    // and CONTENT_TYPE_SONIFICATION; if setting them fails, the
                                    // ringtone still plays with its defaults.
                                    ringtone3.setAudioAttributes(new AudioAttributes.Builder().setUsage(6).setContentType(4).build());
                                } catch (Exception e3) {
                                }
                                // Stored before play so that the catch below can clear it, leaving
                                // no reference to a ringtone that never started.
                                RuntimeSupport.currentRingtone = ringtone3;
                                try {
                                    ringtone3.play();
                                } catch (Exception e4) {
                                    Log.w("CallSoundManager", "ringtone.play failed", e4);
                                    RuntimeSupport.currentRingtone = null;
                                }
                            }
                        }
                    }
                }
                return new LambdaResult(10);
            case 16:
                MainActivity mainActivity = (MainActivity) this.captured;
                MainActivity mainActivity2 = (MainActivity) this.extra;
                // Result of the RECORD_AUDIO permission request; only a grant updates the view
                // model.
                boolean granted = ((Boolean) obj).booleanValue();
                int defaultIndexOnPermission = MainActivity.defaultIndex;
                if (granted) {
                    mainActivity.getViewModel().setAudioPermissionGranted(true);
                } else if (mainActivity2.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                    Toast.makeText(mainActivity2, mainActivity2.getString(R.string.live_host_permission_audio_only), 1).show();
                } else {
                    // Without a rationale the same toast appears and the app-details settings
                    // screen opens, where the permission can be enabled by hand.
                    Toast.makeText(mainActivity2, mainActivity2.getString(R.string.live_host_permission_audio_only), 1).show();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", mainActivity2.getPackageName(), null));
                    mainActivity2.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 17:
                MainActivity mainActivity3 = (MainActivity) this.captured;
                String receiverId = (String) this.extra;
                String challengeType = (String) obj;
                int defaultIndexOnChallenge = MainActivity.defaultIndex;
                challengeType.getClass();
                // The chosen challenge type goes to the view model together with the receiver
                // captured when this callback was built.
                mainActivity3.getViewModel().sendChallenge(receiverId, challengeType);
                return Unit.INSTANCE;
            case 18:
                CoroutineScope coroutineScopeHolder = (CoroutineScope) this.captured;
                AppPreferencesRepository repository = (AppPreferencesRepository) this.extra;
                AppLanguage language = (AppLanguage) obj;
                int defaultIndexOnLanguage = MainActivity.defaultIndex;
                language.getClass();
                // Persists the language through the repository in a coroutine while the locale is
                // applied at once below, so the switch does not wait for the save.
                LaunchKt.launch(coroutineScopeHolder, null, new SuspendTask(8, language, repository), 3);
                LocaleStore.apply(LocaleListCompat.forLanguageTags(language.getCode()));
                return Unit.INSTANCE;
            default:
                // Language change in the view model: the state is rewritten with only the language
                // replaced, and then the callback is told.
                DatingViewModel datingViewModel = (DatingViewModel) this.captured;
                Function1 function17 = (Function1) this.extra;
                AppLanguage appLanguage = (AppLanguage) obj;
                appLanguage.getClass();
                datingViewModel.getClass();
                MutableStateFlow stateFlow = datingViewModel.stateFlow;
                Object obj3;
                DatingUiState newState;
                do {
                    // The compare-and-set loop rereads and retries when another writer changed the
                    // state between getValue and compareAndSet, so that update is not overwritten.
                    obj3 = stateFlow.getValue();
                    newState = DatingUiState.copy((DatingUiState) obj3, null, null, null, false, false, false, null, false, null, null, null,
                            false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null,
                            null, null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null,
                            null, false, false, null, 0, null, null, null, null, 0, false, false, null, null, false,
                            appLanguage, null, null, null, false, null, false, 0, null, false, null, false, null,
                            false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null,
                            false, null, null, null, null, null, null, 0L, null, null, null, null, null, false,
                            null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L,
                            -1, -1, -2049, -1, 15);
                } while (!stateFlow.compareAndSet(obj3, newState));
                // Runs only after the new language is in the state flow.
                function17.invoke(appLanguage);
                return Unit.INSTANCE;
        }
    }
}
