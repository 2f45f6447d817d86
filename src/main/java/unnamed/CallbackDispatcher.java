/*
 * Runs one of nineteen callbacks, chosen by the integer tag given at construction, using three
 * captured objects plus the invocation argument. Each branch casts the captures and the argument
 * to the types it expects, so a tag built with captures of other types fails with
 * ClassCastException at the cast. The branches forward camera-processing calls, handle a location
 * result, resolve chat sender names and photo URLs, register lazy list and grid items, attach a
 * player listener, copy animation values into a graphics layer, react to permission results, open
 * profiles, swap image painter states and toggle speaker mode. Instances share no state, and any
 * tag outside 0–18 runs the default branch.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import androidx.camera.core.ImageProxy;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import coil.compose.AsyncImagePainter;
import coil.request.ErrorResult;
import coil.request.NullRequestDataException;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource;
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource$takePhoto$2$1;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Its only method is invoke, which is the Function1 entry point.
 */
public final class CallbackDispatcher implements Function1, UnaryCallback {
    /**
     * Set once at construction and never changed; it alone picks the branch of invoke, and any
     * value outside 0–18 selects the default branch.
     */
    public final int tag;
    /**
     * The captures are typed as Object because their meaning depends on tag: for tag 3 they are a
     * view model, a string and a Context, while for tag 7 they are three Animatables.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The tag comes last in the parameter list although it is stored first; captures must be
     * passed in the order each branch casts them.
     */
    public CallbackDispatcher(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                // Tags 0 to 2 only forward to camera-processing helpers, passing the captures in
                // order with the argument last, and return whatever those helpers return.
                return CameraXImageProcessorSource.e((CameraXImageProcessorSource) this.first, (ImageProcessor.Input) this.second, (Set) this.third, (ImageProcessor) obj);
            case 1:
                return CameraXImageProcessorSource$takePhoto$2$1.a((CameraXImageProcessorSource) this.first, (ImageProxy) this.second, (Consumer) this.third, (ImageProcessor) obj);
            case 2:
                // Unlike tags 0 and 1, the argument here is a Pair, and the ImageProcessor comes
                // from the second capture.
                return CameraXImageProcessorSource$takePhoto$2$1.b((ImageProxy) this.first, (ImageProcessor) this.second, (Consumer) this.third, (Pair) obj);
            case 3: {
                DatingViewModel viewModel = (DatingViewModel) this.first;
                String value = (String) this.second;
                Context context = (Context) this.third;
                Location location = (Location) obj;
                // The flag is set before the null check, so even a null location marks location
                // handling as done; only a non-null location leads to further work.
                viewModel.setLocationHandled(true);
                if (location != null) {
                    // The view model, captured string, context and location are bundled into a
                    // SuspendBlock built with tag 6 and passed to vg2.D together with
                    // wg2.L(viewModel); whatever vg2.D returns is discarded.
                    vg2.D(wg2.L(viewModel), null, new SuspendBlock(viewModel, value, context, location, null, 6), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Resolves a sender id to a display name.
                String selfId = (String) this.first;
                DatingUiState state = (DatingUiState) this.second;
                UserProfile host = (UserProfile) this.third;
                String senderId = (String) obj;
                // trimmedName stays null unless a non-null name is found, and displayName is
                // replaced only then; the other-user path repeats this pattern.
                String trimmedName = null;
                String displayName = "";
                // The sender is checked against selfId first, then against the host, and only then
                // searched in state.users, so an id equal to both selfId and the host id resolves
                // as self.
                if (senderId.equals(selfId)) {
                    UserProfile currentUser = state.currentUser;
                    if (currentUser != null) {
                        String name = currentUser.getName();
                        if (name != null) {
                            trimmedName = KotlinStrings.i0(name).toString();
                        }
                    }
                    if (trimmedName != null) {
                        displayName = trimmedName;
                    }
                    // Falls back to "You" when there is no current user, no name, or the trimmed
                    // name fails the KotlinStrings.T check.
                    if (KotlinStrings.T(displayName)) {
                        displayName = "You";
                    }
                    return displayName;
                }
                if (!senderId.equals(host.getId())) {
                    UserProfile match = null;
                    // The scan stops at the first user whose id wg2.h matches with senderId, so
                    // any later user with the same id is never consulted.
                    for (Object item : (Iterable) state.users) {
                        if (wg2.h(((UserProfile) item).getId(), senderId)) {
                            match = (UserProfile) item;
                            break;
                        }
                    }
                    if (match != null) {
                        String name = match.getName();
                        if (name != null) {
                            trimmedName = KotlinStrings.i0(name).toString();
                        }
                    }
                    if (trimmedName != null) {
                        displayName = trimmedName;
                    }
                    if (!KotlinStrings.T(displayName)) {
                        return displayName;
                    }
                } else {
                    // The host path takes the name from the host profile in the third capture
                    // rather than searching state.users.
                    displayName = KotlinStrings.i0(host.getName()).toString();
                    if (!KotlinStrings.T(displayName)) {
                        return displayName;
                    }
                }
                // Reached when the host or other-user name fails the KotlinStrings.T check,
                // including when no user in state.users matched; the self path never gets here
                // because it always returns.
                return "Player";
            }
            case 5: {
                DatingUiState state = (DatingUiState) this.first;
                Context context = (Context) this.second;
                ColorSchemeColors scheme = (ColorSchemeColors) this.third;
                LazyListScope scope = (LazyListScope) obj;
                List items = state.items;
                int size = items.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(items, 3);
                ComposeContentLambda2 content = new ComposeContentLambda2(items, context, scheme, 1);
                // In the Compose order items(count, key, contentType, itemContent), no key
                // function is passed here: ItemKeyLambda fills the content-type slot, and the
                // ComposableLambdaImpl wraps ComposeContentLambda2, which renders each item with
                // the context and color scheme. The count is read once from state.items when the
                // items are registered.
                scope.items(size, null, keyLambda, (Function4) new ComposableLambdaImpl(-632812321, true, content));
                return Unit.INSTANCE;
            }
            case 6: {
                Player player = (ExoPlayer) this.first;
                Handler handler = (Handler) this.second;
                MutableState state = (MutableState) this.third;
                // The listener receives the Handler and the MutableState and is added before the
                // return value is built.
                PlayerStateListener listener = new PlayerStateListener(handler, state);
                player.addListener(listener);
                // Returns a DisposeAction built with tag 3 over the player and listener instead of
                // Unit, so callers of this tag receive that object.
                return new DisposeAction(3, player, listener);
            }
            case 7: {
                Animatable scale = (Animatable) this.first;
                Animatable alpha = (Animatable) this.second;
                Animatable last = (Animatable) this.third;
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                // Each call reads the Animatables' current values and casts them through Number,
                // so they must hold numeric values; scale feeds both axes, the second capture
                // drives alpha and the third drives vertical translation.
                layer.setScaleX(((Number) scale.getValue()).floatValue());
                layer.setScaleY(((Number) scale.getValue()).floatValue());
                layer.setAlpha(((Number) alpha.getValue()).floatValue());
                layer.setTranslationY(((Number) last.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) this.first;
                LazyListScope scope = (LazyListScope) obj;
                int size = list.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(list, 12);
                ComposeContentLambda2 content = new ComposeContentLambda2(list, (Function1) this.second, (Context) this.third, 3);
                // Same registration shape as tag 5 but over the captured list, with the Function1
                // and Context handed to the item content; again no key is given and ItemKeyLambda
                // fills the content-type slot.
                scope.items(size, null, keyLambda, (Function4) new ComposableLambdaImpl(-1091073711, true, content));
                return Unit.INSTANCE;
            }
            case 9: {
                List list = (List) this.first;
                LazyGridScope scope = (LazyGridScope) obj;
                ComposableLambdaFactory composableLambdaFactory = new ComposableLambdaFactory(23);
                int size = list.size();
                LazyGridSpanNode lazyGridSpanNode = new LazyGridSpanNode(27, composableLambdaFactory, list);
                ItemKeyLambda keyLambda = new ItemKeyLambda(list, 13);
                ComposeContentLambda2 content = new ComposeContentLambda2(list, (MutableState) this.second, (Context) this.third, 4);
                // LazyGridScope.items takes (count, key, span, contentType, itemContent), so
                // LazyGridSpanNode is passed as the key, span is null, and ItemKeyLambda supplies
                // content types.
                scope.items(size, lazyGridSpanNode, null, keyLambda, (Function4) new ComposableLambdaImpl(1229287273, true, content));
                return Unit.INSTANCE;
            }
            case 10: {
                String firstValue = (String) this.first;
                String secondValue = (String) this.second;
                // The callback fires only when both captured strings are non-null and neither
                // passes KotlinStrings.T. Otherwise the call does nothing.
                if (firstValue != null && !KotlinStrings.T(firstValue) && secondValue != null && !KotlinStrings.T(secondValue)) {
                    ((Function3) this.third).invoke(firstValue, secondValue, (String) obj);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String selfId = (String) this.first;
                // The new state is built from the DatingUiState captured at construction, not from
                // the MutableState's current value, so every accepted message is combined with
                // that same snapshot.
                LiveStreamChatMessage message = (LiveStreamChatMessage) obj;
                // Messages from the current user are not added here, nor are messages whose sender
                // id passes KotlinStrings.T.
                if (!KotlinStrings.T(message.getSenderId()) && !wg2.h(message.getSenderId(), selfId)) {
                    ((MutableState) this.third).setValue(ChatStateUpdates.withMessage((DatingUiState) this.second, message));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Resolves a sender id to a photo URL, or null if none is known.
                LiveStreamActivity activity = (LiveStreamActivity) this.first;
                String hostId = (String) this.second;
                State hostProfile = (State) this.third;
                String senderId = (String) obj;
                String photoUrl;
                // Only the stored currentUserId is passed through KotlinStrings.i0 before the
                // comparison; senderId and hostId are compared as given, and a sender that matches
                // neither returns null.
                if (senderId.equals(KotlinStrings.i0(activity.currentUserId).toString())) {
                    photoUrl = activity.currentUserPhotoUrl;
                    if (KotlinStrings.T(photoUrl)) {
                        return null;
                    }
                } else {
                    if (!senderId.equals(hostId)) {
                        return null;
                    }
                    // The host's profile is read from the State at call time, so a profile that
                    // has not loaded yet gives null.
                    UserProfile profile = (UserProfile) hostProfile.getValue();
                    if (profile == null) {
                        return null;
                    }
                    photoUrl = profile.getPhotoUrl();
                    if (photoUrl == null || KotlinStrings.T(photoUrl)) {
                        return null;
                    }
                }
                return photoUrl;
            }
            case 13: {
                MainActivity activity = (MainActivity) this.first;
                MainActivity context = (MainActivity) this.second;
                MutableState cameraGranted = (MutableState) this.third;
                Map results = (Map) obj;
                // A permission counts as granted only when wg2.h matches its map entry with
                // Boolean.TRUE; a missing key gives null from Map.get before that comparison.
                boolean camera = wg2.h(results.get("android.permission.CAMERA"), Boolean.TRUE);
                boolean audio = wg2.h(results.get("android.permission.RECORD_AUDIO"), Boolean.TRUE);
                // The camera result is stored whether or not audio was granted, so this state can
                // record camera access even when hosting does not start.
                cameraGranted.setValue(camera);
                if (camera && audio) {
                    activity.getViewModel().startLiveHosting(false);
                } else {
                    // A denied permission counts as blocked when
                    // shouldShowRequestPermissionRationale returns false for it. For example,
                    // camera granted and audio denied with no rationale makes audioBlocked true,
                    // so settings open; a granted permission never counts as blocked.
                    boolean audioBlocked = !audio && !context.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                    boolean cameraBlocked = !camera && !context.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                    if (!audioBlocked && !cameraBlocked) {
                        // Both branches show the same toast text; only the blocked branch also
                        // opens the settings screen.
                        Toast.makeText(context, context.getString(R.string.live_host_permission_video), Toast.LENGTH_LONG).show();
                    } else {
                        // Permission permanently denied: send the user to the app settings.
                        Toast.makeText(context, context.getString(R.string.live_host_permission_video), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package URI built from this app's package name makes the settings
                        // action open this app's details page.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((MainActivity) this.first).getViewModel().submitInput((String) this.second, (String) this.third, (String) obj);
                return Unit.INSTANCE;
            case 15: {
                State uiState = (MutableState) this.first;
                MutableState loginPrompt = (MutableState) this.second;
                MainActivity activity = (MainActivity) this.third;
                UserProfile profile = (UserProfile) obj;
                UserProfile currentUser = ((DatingUiState) uiState.getValue()).currentUser;
                // A guest current user and the guestMode flag each lead to the login prompt
                // instead of opening the profile; uiState is read once for each condition.
                if ((currentUser != null && currentUser.isGuest()) || ((DatingUiState) uiState.getValue()).guestMode) {
                    MainActivity.setFlagState(loginPrompt, true);
                } else {
                    activity.getViewModel().openProfile(profile);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                List list = (List) this.first;
                LazyListScope scope = (LazyListScope) obj;
                ComposableLambdaFactory composableLambdaFactory = new ComposableLambdaFactory(29);
                int size = list.size();
                ItemTypeLambda typeLambda = new ItemTypeLambda(6, composableLambdaFactory, list);
                ItemKeyLambda keyLambda = new ItemKeyLambda(list, 23);
                ComposeContentLambda2 content = new ComposeContentLambda2(list, (ColorSchemeColors) this.second, (SimpleDateFormat) this.third, 6);
                // Here ItemTypeLambda fills the key slot and ItemKeyLambda the content-type slot,
                // following LazyListScope.items(count, key, contentType, itemContent).
                scope.items(size, typeLambda, keyLambda, (Function4) new ComposableLambdaImpl(-1091073711, true, content));
                return Unit.INSTANCE;
            }
            case 17: {
                List list = (List) this.first;
                LazyListScope scope = (LazyListScope) obj;
                LazyIndexLambda lazyIndexLambda = new LazyIndexLambda(12);
                int size = list.size();
                // Despite its variable name, spanLambda is an ItemKeyLambda built from
                // LazyIndexLambda and the list, and it is passed as the key; the second
                // ItemKeyLambda supplies content types.
                ItemKeyLambda spanLambda = new ItemKeyLambda(26, lazyIndexLambda, list);
                ItemKeyLambda keyLambda = new ItemKeyLambda(list, 27);
                ComposeContentLambda2 content = new ComposeContentLambda2(list, (Function1) this.second, (DatingUiState) this.third, 8);
                scope.items(size, spanLambda, keyLambda, (Function4) new ComposableLambdaImpl(-632812321, true, content));
                return Unit.INSTANCE;
            }
            case 18: {
                // Replaces the painter of loading and error states when one is supplied.
                Painter placeholderPainter = (Painter) this.first;
                Painter fallbackPainter = (Painter) this.second;
                Painter errorPainter = (Painter) this.third;
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                // Each replacement builds a new state object that carries the chosen painter; for
                // errors the original ErrorResult is kept.
                if (state instanceof AsyncImagePainter.State.Loading) {
                    if (placeholderPainter != null) {
                        state = new AsyncImagePainter.State.Loading(placeholderPainter);
                    }
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    ErrorResult result = ((AsyncImagePainter.State.Error) state).getResult();
                    // An error from NullRequestDataException gets fallbackPainter; any other error
                    // gets errorPainter. A null painter leaves the state unchanged, and any state
                    // other than loading or error is returned as is.
                    if (result.getThrowable() instanceof NullRequestDataException) {
                        if (fallbackPainter != null) {
                            state = new AsyncImagePainter.State.Error(fallbackPainter, result);
                        }
                    } else if (errorPainter != null) {
                        state = new AsyncImagePainter.State.Error(errorPainter, result);
                    }
                }
                return state;
            }
            default: {
                Boolean flag = (Boolean) obj;
                // Unboxing the argument here means a null argument throws NullPointerException
                // before any state changes.
                boolean boolValue = flag;
                MutableState stateHolder = (MutableState) this.third;
                // The state is updated first, speaker mode is applied next and only when an
                // AudioManager is available, and the second capture is invoked last with the same
                // Boolean in every case.
                stateHolder.setValue(flag);
                AudioManager systemService = ((Context) this.first).getSystemService(AudioManager.class);
                if (systemService != null) {
                    AudioRouteHelper.applyLivePlaybackSpeakerMode(systemService, boolValue);
                }
                ((Function1) this.second).invoke(flag);
                return Unit.INSTANCE;
            }
        }
    }
}
