/*
 * Packs fourteen lambda bodies into one class. The mode given at construction picks a branch of
 * invoke: cases 0 through 12, plus a default for any other value. The four captured objects mean
 * something different in each branch. The branches cover camera processing and analysis effects,
 * lazy chat and message lists, a lifecycle observer, photo lookup by call id, verification and
 * permission results, gating a direct call, and WebRTC renderer setup. Each branch casts the
 * captured fields and the single argument to the types it expects, so a mode must be built with
 * matching constructor arguments or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.face.FaceDetector;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.UserProfile;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public final class CallFlowLambda implements Function1, UnaryCallback {
    /**
     * Picks the branch of invoke. Values 0 to 12 each have a case, and every other value falls to
     * the default branch, which sets up the picture-in-picture renderer.
     */
    public final int mode;
    /**
     * The four captured objects. Their types depend on the mode and are only cast inside invoke,
     * so nothing checks them at construction.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * General constructor. Arguments land in first, second, third and fourth in order, so callers
     * must pass them in the order the chosen case casts them.
     */
    public CallFlowLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int mode) {
        this.mode = mode;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
    }

    /**
     * Fixes mode 0. The size is stored in fourth and the result holder in third, which matches the
     * argument order case 0 uses when it forwards them.
     */
    public CallFlowLambda(CameraXImageProcessorSource source, Ref.ObjectRef claimResultHolder, Size size, Ref.ObjectRef resultHolder) {
        this.mode = 0;
        this.first = source;
        this.second = claimResultHolder;
        this.fourth = size;
        this.third = resultHolder;
    }

    /**
     * Constructor for the renderer-setup branches. It stores the init flag and the EGL,
     * local-track and remote-track states in first through fourth, the same slots that case 11 and
     * the default read.
     */
    public CallFlowLambda(AtomicBoolean initialized, MutableState eglContextState, MutableState localTrackState, MutableState remoteTrackState, MutableState unusedState, int mode) {
        this.mode = mode;
        this.first = initialized;
        this.second = eglContextState;
        this.third = localTrackState;
        this.fourth = remoteTrackState;
    }

    // Each mode is a separate lambda body sharing the four captured values.
    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                // Passes the image processor argument, with the captured source, holders and size,
                // to the source's static helper and returns whatever that helper returns.
                return CameraXImageProcessorSource.x((CameraXImageProcessorSource) this.first, (Ref.ObjectRef) this.second, (Size) this.fourth, (Ref.ObjectRef) this.third, (ImageProcessor) arg);
            }
            case 1: {
                MutableState itemsState = (MutableState) this.first;
                Context context = (Context) this.second;
                Function1 chatItemActions = (Function1) this.third;
                Function1 profileActions = (Function1) this.fourth;
                LazyListScope listScope = (LazyListScope) arg;
                // The list is read from state each time this scope lambda runs, so the item count
                // is a snapshot of that moment. The key function is null, which in a lazy list
                // means items are identified by position.
                List items = (List) itemsState.getValue();
                int count = items.size();
                ItemTypeLambda contentType = new ItemTypeLambda(items, 4);
                ChatListItemContent itemContent = new ChatListItemContent(items, context, chatItemActions, profileActions, itemsState);
                listScope.items(count, null, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                return Unit.INSTANCE;
            }
            case 2: {
                ImageAnalysis faceDetectionConfig = (ImageAnalysis) this.first;
                ListenableFuture future = (ListenableFuture) this.second;
                FaceDetector faceDetector = (FaceDetector) this.third;
                ExecutorService executorService = (ExecutorService) this.fourth;
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                // Returns a CallRenderBinder built in its mode 0 with the scope, analysis, camera
                // future, face detector and executor. The composition holds it as this disposable
                // effect's result.
                return new CallRenderBinder(scope, faceDetectionConfig, future, faceDetector, executorService, 0);
            }
            case 3: {
                List messages = (List) this.first;
                UserProfile user = (UserProfile) this.second;
                Function1 onItemClick = (Function1) this.third;
                DatingUiState uiState = (DatingUiState) this.fourth;
                LazyListScope listScope = (LazyListScope) arg;
                ValueMapper valueMapper = new ValueMapper(29);
                int count = messages.size();
                // Unlike case 1, items get keys from KeyLambda (mode 5) over the messages, so a
                // row keeps its identity when messages are inserted or removed ahead of it.
                KeyLambda keyMapper = new KeyLambda(5, valueMapper, messages);
                ItemTypeLambda contentType = new ItemTypeLambda(messages, 19);
                MessageListItem messageListItem = new MessageListItem(messages, user, onItemClick, uiState);
                listScope.items(count, keyMapper, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, messageListItem));
                return Unit.INSTANCE;
            }
            case 4: {
                List messages = (List) this.first;
                DatingUiState uiState = (DatingUiState) this.second;
                Function1 onItemClick = (Function1) this.third;
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.fourth;
                LazyListScope listScope = (LazyListScope) arg;
                ComposableLambdaFactory lambdaFactory = new ComposableLambdaFactory(27);
                int count = messages.size();
                // Same shape as case 3, but with its own key and content-type modes, and each row
                // receives the UI state and the date format instead of the user.
                KeyLambda keyMapper = new KeyLambda(4, lambdaFactory, messages);
                ItemTypeLambda contentType = new ItemTypeLambda(messages, 18);
                MessageListItem messageListItem = new MessageListItem(messages, uiState, onItemClick, dateFormat);
                listScope.items(count, keyMapper, contentType, (Function4) new ComposableLambdaImpl(-1091073711, true, messageListItem));
                return Unit.INSTANCE;
            }
            case 5: {
                LifecycleOwner lifecycleHost = (LifecycleOwner) this.first;
                PkChallengeState screenStateCallback = (PkChallengeState) this.second;
                ApCoHostState screenEventCallback = (ApCoHostState) this.third;
                MutableState state = (MutableState) this.fourth;
                // The observer is registered as soon as the effect starts. The returned
                // DisposeAction (mode 8) holds both the owner and the observer for when the effect
                // is disposed.
                LifecycleEventHandler eventHandler = new LifecycleEventHandler(screenStateCallback, screenEventCallback, state, 0);
                lifecycleHost.getLifecycle().addObserver(eventHandler);
                return new DisposeAction(8, lifecycleHost, eventHandler);
            }
            case 6: {
                String localCallId = (String) this.first;
                LiveStreamActivity liveStreamActivity = (LiveStreamActivity) this.second;
                String remoteCallId = (String) this.third;
                MutableState remoteProfileState = (MutableState) this.fourth;
                String callId = (String) arg;
                String photoUrl;
                // Resolves a participant's photo URL. The local id gives the current user's photo,
                // the remote id gives the remote profile's photo, and any other id gives null, as
                // does a missing profile or a null or blank URL. The local id is checked first, so
                // it wins if both ids are equal. For example, a call id equal to remoteCallId
                // while the profile state is still null returns null.
                if (callId.equals(localCallId)) {
                    photoUrl = liveStreamActivity.currentUserPhotoUrl;
                    if (StringChecks.isBlank(photoUrl)) {
                        return null;
                    }
                } else {
                    if (!callId.equals(remoteCallId)) {
                        return null;
                    }
                    UserProfile profile = (UserProfile) remoteProfileState.getValue();
                    if (profile == null) {
                        return null;
                    }
                    photoUrl = profile.getPhotoUrl();
                    if (photoUrl == null || StringChecks.isBlank(photoUrl)) {
                        return null;
                    }
                }
                return photoUrl;
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) this.first;
                Thunk onFinished = (Thunk) this.second;
                MutableState verificationVisible = (MutableState) this.third;
                MutableState pendingAction = (MutableState) this.fourth;
                boolean verified = (Boolean) arg;
                // Only a successful verification changes state. It shows a long toast, sets the
                // view model's phase to 4, hides the verification UI, then runs any pending action
                // and clears it so it cannot run twice. onFinished runs for both outcomes.
                if (verified) {
                    Toast.makeText(mainActivity, "Verification Successful! Your Blue Tick is active.", 1).show();
                    mainActivity.getViewModel().setPhase(4);
                    MainActivity.setBooleanState(verificationVisible, false);
                    Thunk action = (Thunk) pendingAction.getValue();
                    if (action != null) {
                        action.invoke();
                    }
                    pendingAction.setValue(null);
                }
                onFinished.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                MainActivity activity = (MainActivity) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                LauncherCallback audioPermissionLauncher = (LauncherCallback) this.third;
                LauncherCallback mediaPermissionLauncher = (LauncherCallback) this.fourth;
                boolean audioOnly = (Boolean) arg;
                // True asks for audio only, so only RECORD_AUDIO is checked. A result of 0 is
                // PackageManager.PERMISSION_GRANTED, and in that case the view model is told
                // permissions are ready without any request being made.
                if (audioOnly) {
                    if (PermissionChecks.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                        mainActivity.getViewModel().onMediaPermissionsReady(true);
                    } else {
                        audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                    }
                } else {
                    // Video needs both permissions. If either is missing, both are requested in
                    // one launch, and the outcome arrives later through the launcher's callback
                    // rather than here.
                    boolean cameraGranted = PermissionChecks.checkSelfPermission(activity, "android.permission.CAMERA") == 0;
                    boolean audioGranted = PermissionChecks.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0;
                    if (cameraGranted && audioGranted) {
                        mainActivity.getViewModel().onMediaPermissionsReady(false);
                    } else {
                        mediaPermissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MainActivity activity = (MainActivity) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                MutableState pendingIntent = (MutableState) this.third;
                LauncherCallback activityLauncher = (LauncherCallback) this.fourth;
                // Handles the grant map from the multi-permission request. A permission absent
                // from the map counts as denied, because only an exact Boolean.TRUE passes the
                // equality check.
                Map grantResults = (Map) arg;
                Object cameraResult = grantResults.get("android.permission.CAMERA");
                // Compared against for the grants, then reused as the launch result.
                Object result = Boolean.TRUE;
                boolean cameraGranted = ObjectUtils.areEqual(cameraResult, result);
                boolean microphoneGranted = ObjectUtils.areEqual(grantResults.get("android.permission.RECORD_AUDIO"), result);
                if (cameraGranted && microphoneGranted) {
                    Intent intent = (Intent) pendingIntent.getValue();
                    if (intent != null) {
                        // The attempt is counted before launching, so it still counts if the
                        // launch throws.
                        mainActivity.getViewModel().bumpAttempts();
                        mainActivity.getViewModel();
                        // A throw from the launcher becomes a failure value, which is logged and
                        // then replaced with FALSE. So result is FALSE only when the launch threw;
                        // otherwise it stays TRUE.
                        try {
                            activityLauncher.launch(intent);
                        } catch (Throwable throwable) {
                            result = kotlin.ResultKt.createFailure(throwable);
                        }
                        Throwable failure = ResultHelper.exceptionOrNull(result);
                        if (failure != null) {
                            Log.e("DatingViewModel",
                                    "runSafeNavigation failed: ".concat("pk_after_media_permission"), failure);
                            result = Boolean.FALSE;
                        }
                        // Reached only after a failed launch. It schedules a countdown with the
                        // value 300 and both flags false, then sets the error text.
                        if (!(Boolean) result) {
                            Log.e("MainActivity", "PK launch after grant failed");
                            mainActivity.getViewModel().scheduleCountdown(300, false, false);
                            mainActivity.getViewModel().setErrorMessage("Could not open PK session");
                        }
                        // The pending intent is used up whether or not the launch worked. When no
                        // intent is pending, granting does nothing else.
                        pendingIntent.setValue(null);
                    }
                } else {
                    Log.e("WebRTC",
                            "PK media permissions denied: camera=" + cameraGranted + " microphone=" + microphoneGranted + " map=" + grantResults);
                    // A denied permission whose rationale is no longer offered is treated as
                    // blocked, and only the system's app details screen can change it. For
                    // example, camera denied with no rationale and microphone granted gives
                    // cameraBlocked true, so the toast shows and Settings opens.
                    boolean cameraBlocked = !cameraGranted && !activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                    boolean microphoneBlocked = !microphoneGranted && !activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                    if (cameraBlocked || microphoneBlocked) {
                        Toast.makeText(activity, "Camera and microphone are required for PK and calls. Enable them in Settings.", 1).show();
                        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(settingsIntent);
                    }
                    // On denial both the error message and the pending intent are cleared, so a
                    // later grant needs a fresh request.
                    mainActivity.getViewModel().setErrorMessage(null);
                    pendingIntent.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Unit unit = Unit.INSTANCE;
                DatingUiState uiState = (DatingUiState) this.first;
                Thunk onAuthRequired = (Thunk) this.second;
                DatingViewModel datingViewModel = (DatingViewModel) this.third;
                Function1 onVerificationRequired = (Function1) this.fourth;
                UserProfile hostProfile = (UserProfile) arg;
                UserProfile currentUser = uiState.currentUser;
                // The user counts as a guest if the current user says so or the UI state flag is
                // set. A null current user with the flag unset is not a guest, and then falls to
                // the verification path below.
                boolean guest = currentUser != null && currentUser.isGuest() || uiState.isGuest;
                if (guest) {
                    onAuthRequired.invoke();
                } else {
                    UserProfile user = uiState.currentUser;
                    // A direct call starts with the host's id only when call verification is
                    // approved. Otherwise the verification callback receives a WebRtcCallbackTask
                    // (mode 12) carrying the view model and the host profile.
                    if (user != null && user.isCallVerificationApproved()) {
                        datingViewModel.startDirectCall(hostProfile.getId(), true);
                    } else {
                        onVerificationRequired.invoke(new WebRtcCallbackTask(12, datingViewModel, hostProfile));
                    }
                }
                return unit;
            }
            case 11: {
                AtomicBoolean initialized = (AtomicBoolean) this.first;
                MutableState eglContextState = (MutableState) this.second;
                MutableState localTrackState = (MutableState) this.third;
                MutableState remoteTrackState = (MutableState) this.fourth;
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) arg;
                Unit unit = Unit.INSTANCE;
                // The EGL context may not exist yet; in that case init is skipped and waits for a
                // later invocation that finds one. compareAndSet lets only one invocation claim
                // the flag and run init.
                EglBase.Context eglContext = (EglBase.Context) eglContextState.getValue();
                if (eglContext != null && initialized.compareAndSet(false, true)) {
                    Object initResult;
                    try {
                        renderer.init(eglContext, null);
                        initResult = unit;
                    } catch (Throwable throwable) {
                        initResult = kotlin.ResultKt.createFailure(throwable);
                    }
                    Throwable failure = ResultHelper.exceptionOrNull(initResult);
                    // A failed init resets the flag, so the next invocation with a context tries
                    // again instead of leaving the renderer uninitialized.
                    if (failure != null) {
                        initialized.set(false);
                        Log.e("VideoCallScreen", "Main renderer init failed (reactive EGL)", failure);
                    }
                }
                VideoTrack localVideoTrack = (VideoTrack) localTrackState.getValue();
                VideoTrack remoteVideoTrack = (VideoTrack) remoteTrackState.getValue();
                // Mirroring and fill scaling are applied on every invocation, whether or not init
                // ran this time.
                renderer.setMirror(false);
                renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                return unit;
            }
            case 12: {
                SurfaceViewRenderer mainRenderer = (SurfaceViewRenderer) this.first;
                SurfaceViewRenderer pipRenderer = (SurfaceViewRenderer) this.second;
                MutableState trackState = (MutableState) this.third;
                MutableState otherTrackState = (MutableState) this.fourth;
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                // Pairs the main and PIP renderers with the two track states in CallRenderBinder
                // mode 2, which is returned as this disposable effect's result.
                return new CallRenderBinder(scope, mainRenderer, pipRenderer, trackState, otherTrackState, 2);
            }
            default: {
                AtomicBoolean initialized = (AtomicBoolean) this.first;
                MutableState eglContextState = (MutableState) this.second;
                MutableState localTrackState = (MutableState) this.third;
                MutableState remoteTrackState = (MutableState) this.fourth;
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) arg;
                Unit unit = Unit.INSTANCE;
                // Moves the renderer to the front of its parent only when the parent is a
                // ViewGroup. A detached view or a different parent type is left unchanged.
                ViewParent parent = renderer.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.bringChildToFront(renderer);
                }
                // The picture-in-picture renderer draws above the main one with a translucent surface.
                renderer.setZOrderOnTop(true);
                renderer.getHolder().setFormat(-3);
                EglBase.Context eglContext = (EglBase.Context) eglContextState.getValue();
                // Uses the same rule as case 11, with its own flag: init runs once when a context
                // exists, and a failure resets the flag so a later call retries.
                if (eglContext != null && initialized.compareAndSet(false, true)) {
                    Object initResult;
                    try {
                        renderer.init(eglContext, null);
                        initResult = unit;
                    } catch (Throwable throwable) {
                        initResult = kotlin.ResultKt.createFailure(throwable);
                    }
                    Throwable failure = ResultHelper.exceptionOrNull(initResult);
                    if (failure != null) {
                        initialized.set(false);
                        Log.e("VideoCallScreen", "PIP renderer init failed (reactive EGL)", failure);
                    }
                }
                renderer.setMirror(false);
                RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                VideoTrack localVideoTrack = (VideoTrack) localTrackState.getValue();
                VideoTrack remoteVideoTrack = (VideoTrack) remoteTrackState.getValue();
                renderer.setScalingType(scalingType);
                return unit;
            }
        }
    }
}
