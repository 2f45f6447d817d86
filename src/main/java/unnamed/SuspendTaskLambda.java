/*
 * Runs one of nine coroutine bodies, picked by caseIndex, behind a single SuspendLambda of arity
 * two. invoke receives a CoroutineScope and a Continuation, asks create for a fresh instance
 * carrying the same captured values, and runs invokeSuspend on that instance with Unit. The slots
 * scope, first, second and third hold each body's captured objects, and their types differ per
 * case. Cases 0 and 1 receive scope from create's argument, while the others carry a captured
 * value there. Case 1 fetches a URL into a hash-named file in a directory and yields the File or
 * null, and every other case returns Unit after reading or writing UI state, checking permissions
 * or handing work to other objects.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.core.content.ContextCompat;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.util.Log;

import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.Battle;
import com.fennoro.datingapp.data.UserProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the body that create, invoke and invokeSuspend run. create copies it into each new
    * instance, except that any index outside 0 to 7 becomes 8.
    */
   public final int caseIndex;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Not final because create fills it after construction for cases 0 and 1, where it holds the
    * CoroutineScope given to invoke. In cases 2 to 8 it carries a value captured at construction.
    */
   public Object scope;

   /**
    * Used for cases 2 to 8, whose bodies need four captured values, one of them kept in scope.
    */
   public SuspendTaskLambda(Object scope, Object a, Object b, Object c, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;

      this.scope = scope;
      this.first = a;
      this.second = b;
      this.third = c;
   }

   /**
    * Used for cases 0 and 1, which capture three values and leave scope null until create stores
    * the coroutine scope into it.
    */
   public SuspendTaskLambda(Object arg1, Object arg2, Object arg3, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;

      this.first = arg1;
      this.second = arg2;
      this.third = arg3;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each branch builds a new instance from the captured values and never writes to this one,
      // so this instance can be invoked again unchanged.
      switch (this.caseIndex) {
         case 0: {
            PointerInputScope pointerScope = (PointerInputScope) this.first;
            x75 zoomState = (x75) this.second;
            b95 isScrollable = (b95) this.third;
            SuspendTaskLambda lm = new SuspendTaskLambda(pointerScope, zoomState, isScrollable, continuation, 0);

            // value is the CoroutineScope that invoke received. It must be stored here because
            // case 0's body reads it from scope to pass to vg2.D.
            lm.scope = value;
            return lm;
         }
         case 1: {
            String url = (String) this.first;
            String ext = (String) this.second;
            File dir = (File) this.third;
            SuspendTaskLambda lm = new SuspendTaskLambda(url, ext, dir, continuation, 1);

            lm.scope = value;
            return lm;
         }
         case 2: {
            // Cases 2 to 8 ignore create's value argument, so their bodies never see the caller's
            // CoroutineScope.
            DatingUiState state = (DatingUiState) this.scope;
            Function0 onClose = (Function0) this.first;
            am3 writer = (am3) this.second;
            MutableState sheetProfileState = (MutableState) this.third;
            return new SuspendTaskLambda(state, onClose, writer, sheetProfileState, continuation, 2);
         }
         case 3: {
            Context ctx = (Context) this.scope;
            Battle b = (Battle) this.first;
            ActivityResultCallbackBase permLauncher = (ActivityResultCallbackBase) this.second;
            MutableState requestedVideo = (MutableState) this.third;
            return new SuspendTaskLambda(ctx, b, permLauncher, requestedVideo, continuation, 3);
         }
         case 4: {
            DatingUiState state = (DatingUiState) this.scope;
            RuntimePermissionState mediaPermission = (RuntimePermissionState) this.first;
            PermissionsState notificationPermission = (PermissionsState) this.second;
            MutableState requested = (MutableState) this.third;
            return new SuspendTaskLambda(state, mediaPermission, notificationPermission, requested, continuation, 4);
         }
         case 5: {
            LiveStreamActivity act = (LiveStreamActivity) this.scope;
            MutableState roomIdSt = (MutableState) this.first;
            Context ctx2 = (Context) this.second;
            MutableState requested = (MutableState) this.third;
            return new SuspendTaskLambda(act, roomIdSt, ctx2, requested, continuation, 5);
         }
         case 6: {
            String roomId = (String) this.scope;
            String userId = (String) this.first;
            LiveStreamActivity act = (LiveStreamActivity) this.second;
            MutableState useFallback = (MutableState) this.third;
            return new SuspendTaskLambda(roomId, userId, act, useFallback, continuation, 6);
         }
         case 7: {
            Context actOrNull = (Context) this.scope;
            MainActivity act = (MainActivity) this.first;
            MutableState s = (MutableState) this.second;
            MutableState granted = (MutableState) this.third;
            return new SuspendTaskLambda(actOrNull, act, s, granted, continuation, 7);
         }
         default: {
            Transition ctrl = (Transition) this.scope;
            Map pending = (Map) this.first;
            State selectedItems = (State) this.second;
            ComposeNavigator zoomStore = (ComposeNavigator) this.third;
            return new SuspendTaskLambda(ctrl, pending, selectedItems, zoomStore, continuation, 8);
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Every case starts invokeSuspend with Unit. All cases but 1 discard its return value and
      // give back Unit.
      Unit resultValue = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            ((SuspendTaskLambda) this.create(scope, continuation)).invokeSuspend(resultValue);
            return resultValue;
         }
         case 1:
            // Case 1 returns the body's result itself, a File or null, because that body has no
            // suspension point and finishes within this call.
            return ((SuspendTaskLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(resultValue);
         case 2: {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            ((SuspendTaskLambda) this.create(scope, continuation)).invokeSuspend(resultValue);
            return resultValue;
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            ((SuspendTaskLambda) this.create(scope, continuation)).invokeSuspend(resultValue);
            return resultValue;
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            ((SuspendTaskLambda) this.create(scope, continuation)).invokeSuspend(resultValue);
            return resultValue;
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            ((SuspendTaskLambda) this.create(scope, continuation)).invokeSuspend(resultValue);
            return resultValue;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            ((SuspendTaskLambda) this.create(scope, continuation)).invokeSuspend(resultValue);
            return resultValue;
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            ((SuspendTaskLambda) this.create(scope, continuation)).invokeSuspend(resultValue);
            return resultValue;
         }
         default: {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            ((SuspendTaskLambda) this.create(scope, continuation)).invokeSuspend(resultValue);
            return resultValue;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseIndex) {
         case 0: {
            Unit resultValue = Unit.INSTANCE;
            // throwOnFailure rethrows if the coroutine was resumed with a failed Result, before
            // any work starts. Every case does this check first.
            ResultKt.throwOnFailure(result);

            CoroutineScope dispatcher = (CoroutineScope) this.scope;
            PointerInputScope pointerScope = (PointerInputScope) this.first;
            x75 zoomState = (x75) this.second;
            b95 isScrollable = (b95) this.third;
            // Both calls receive the same scope and pointerScope. zoomState goes only to dr0, and
            // isScrollable only to the second call.
            vg2.D(dispatcher, null, new dr0(pointerScope, zoomState, null, 0), 1);
            vg2.D(dispatcher, null, new s(pointerScope, isScrollable, null, 14), 1);
            return resultValue;
         }
         case 1: {
            CoroutineScope dispatcher = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);

            String url = (String) this.first;
            String ext = (String) this.second;
            File dir = (File) this.third;
            Object outcome;
            try {
               // The file name comes from the SHA-1 digest of the URL's UTF-8 bytes, so the same
               // URL always maps to the same file in dir, with ext added after a dot.
               MessageDigest digest = MessageDigest.getInstance("SHA-1");
               String digestInput = url;
               Charset charset = Charsets.UTF_8;
               byte[] urlBytes = digestInput.getBytes(charset);
               urlBytes.getClass();

               byte[] hashBytes = digest.digest(urlBytes);
               hashBytes.getClass();
               // A limit of -1 means joinToString never truncates. The "..." marker is never used,
               // and each of the 20 digest bytes is mapped by ValueMapper(1) and joined with no
               // separator, prefix or postfix.
               String shortHash = ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", new ValueMapper(1));
               String fileName = shortHash + "." + ext;
               File outFile = new File(dir, fileName);
               // An existing file is returned at once, with no network access and no freshness
               // check.
               if (outFile.exists()) {
                  outcome = outFile;
                  return !(outcome instanceof Result.Failure) ? outcome : null;
               }

               File out = outFile;
               // The cast expects an http or https URL. Any other scheme fails the cast, and the
               // outer catch turns that into a null result.
               URLConnection raw = (new URL(url)).openConnection();
               raw.getClass();
               HttpURLConnection conn = (HttpURLConnection) raw;
               try {

               // Connecting may take at most 8000 ms and each read at most 15000 ms. A timeout
               // throws and ends in a null result.
               conn.setConnectTimeout(8000);
               conn.setReadTimeout(15000);
               conn.setDoInput(true);
               conn.connect();

               int code = conn.getResponseCode();
               boolean success = false;
               // Only 2xx counts as success. A 200 or 204 proceeds, and a 204 writes an empty
               // file. A 304 or 404 returns null without creating a file, and the finally below
               // still disconnects on that early return.
               if (code >= 200 && code < 300) {
                  success = true;
               }
               if (!success) {
                  outcome = null;
                  return !(outcome instanceof Result.Failure) ? outcome : null;
               }

               InputStream responseStream = conn.getInputStream();
               try {
                  FileOutputStream fos = new FileOutputStream(out);
                  try {
                     responseStream.getClass();
                     // Bytes are copied in 8192-byte chunks. If the copy throws, the output is
                     // closed, the partial file is deleted and the error is rethrown to the outer
                     // catch.
                     ByteStreamsKt.copyTo(responseStream, fos, 8192);
                  } catch (Throwable t) {
                     CloseableKt.closeFinally(fos, t);
                     out.delete();
                     throw t;
                  }
                  fos.close();
               } catch (Throwable t) {
                  // A failure opening or writing the file also closes the response stream before
                  // the error propagates.
                  CloseableKt.closeFinally(responseStream, t);
                  throw t;
               }
               responseStream.close();

               outcome = out;
               } finally {
                  conn.disconnect();
               }
            } catch (Throwable t) {
               // Any throwable becomes a Failure and is mapped to null on return, including
               // timeouts, I/O errors and the cast above. Callers therefore get only a File or
               // null.
               outcome = new Result.Failure(t);
            }

            return !(outcome instanceof Result.Failure) ? outcome : null;
         }
         case 2: {
            Unit resultValue = Unit.INSTANCE;
            ResultKt.throwOnFailure(result);
            DatingUiState state = (DatingUiState) this.scope;
            // Nothing happens when no user id is requested. Otherwise the sheet state, first and
            // am3.j are all reached, even when no profile is found.
            String requestedUserId = state.openProfileSheetForUserId;
            if (requestedUserId != null) {
               UserProfile hint = state.openProfileSheetHintProfile;
               // The hint is used only when wg2.h accepts its id against the requested id. For
               // example, a hint with id u1 for a request of u2 is dropped and the lists are
               // searched instead.
               if (hint == null || !wg2.h(hint.getId(), requestedUserId)) {
                  hint = null;
               }
               if (hint == null) {
                  // The lists are searched in the order filteredProfiles, profiles,
                  // followedProfiles, followerProfiles, likedMeProfiles. distinctBy with
                  // ValueMapper(11) keeps the first occurrence of each key, and the lazy sequence
                  // stops at the first match, so an earlier list wins and later ones are not read.
                  Sequence pool = SequencesKt.flattenSequenceOfIterable((Sequence) ArraysKt.asSequence(new List[]{state.filteredProfiles, state.profiles, state.followedProfiles, state.followerProfiles, state.likedMeProfiles}));
                  ValueMapper selector = new ValueMapper(11);

                  UserProfile match = null;
                  Iterator iterator = SequencesKt.distinctBy(pool, selector).iterator();
                  while (iterator.hasNext()) {
                     Object candidate = iterator.next();
                     if (wg2.h(((UserProfile) candidate).getId(), requestedUserId)) {
                        match = (UserProfile) candidate;
                        break;
                     }
                  }

                  // If no list holds the id, match stays null and null is written to the state in
                  // third.
                  hint = match;
               }
               ((MutableState) this.third).setValue(hint);
               ((Function0) this.first).invoke();

               // The path passed to am3.j is the literal prefix followed by the requested id, for
               // example user_profile/42. options is filled field by field and passed on through
               // options.a().
               am3 writer = (am3) this.second;
               String path = "user_profile/" + requestedUserId;
               NavOptionsBuilder options = new NavOptionsBuilder();
               options.c = -1;
               options.e = -1;
               options.f = -1;
               options.a = true;
               options.b = false;
               options.c = -1;
               options.d = false;
               am3.j(writer, path, options.a(), 4);
            }
            return resultValue;
         }
         case 3: {
            MutableState requested = (MutableState) this.third;
            ResultKt.throwOnFailure(result);
            Context ctx = (Context) this.scope;
            // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) for a granted
            // permission. requested becomes true only when both camera and microphone are granted.
            boolean cam = ContextCompat.checkSelfPermission(ctx, "android.permission.CAMERA") == 0;
            boolean mic = ContextCompat.checkSelfPermission(ctx, "android.permission.RECORD_AUDIO") == 0;
            if (cam && mic) {
               requested.setValue(true);
            } else {
               // If either permission is missing, both names are passed to second's a, including
               // one that is already granted, and requested is left unchanged here.
               Log.w(
                  "WebRTC",
                  "LiveBattle: requesting CAMERA + RECORD_AUDIO before WebRTC init (battle=" + ((Battle) this.first).getId() + ")"
               );
               ((ActivityResultCallbackBase) this.second).a(
                  new String[] {
                     "android.permission.CAMERA",
                     "android.permission.RECORD_AUDIO"
                  }
               );
            }

            return Unit.INSTANCE;
         }
         case 4: {
            PermissionsState notification = (PermissionsState) this.second;
            RuntimePermissionState mediaPermission = (RuntimePermissionState) this.first;
            ResultKt.throwOnFailure(result);
            MutableState requested = (MutableState) this.third;
            boolean already = (Boolean) requested.getValue();
            // requested is set before any request is made, so running this body again with the
            // flag true does nothing, whichever branch ran first.
            if (!already) {
               requested.setValue(true);
               DatingUiState state = (DatingUiState) this.scope;
               boolean need = state.singlePermissionMode;
               // Single-permission mode asks only for media, and skips it when its status equals
               // PermissionStatus.a. Otherwise only notifications are asked for.
               if (need) {
                  if (!wg2.h(mediaPermission.b(), PermissionStatus.a)) {
                     mediaPermission.c();
                  }
               } else if (!notification.a()) {
                  notification.b();
               }
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Unit resultValue = Unit.INSTANCE;
            ResultKt.throwOnFailure(result);
            LiveStreamActivity act = (LiveStreamActivity) this.scope;
            WebRtcSession session = act.session;
            // Without a session, no filter is applied and nothing else changes.
            if (session != null) {
               KotlinStrings.i0("").toString();
               // The filter is read from third's value when the body runs, not when the lambda was
               // created.
               FilterMode mode = (FilterMode) ((MutableState) this.third).getValue();
               session.applyFilter(mode);
            }
            return resultValue;
         }
         case 6: {
            State verified = (MutableState) this.third;
            ResultKt.throwOnFailure(result);

            // scope and first hold the two ids captured by create, and second holds the activity
            // whose flagState is written.
            String publisher = (String) this.scope;
            String viewer = (String) this.first;
            boolean emitSelf = (Boolean) verified.getValue();
            // FALSE is written to flagState only when the verified flag is true and both ids pass
            // KotlinStrings.T. Otherwise the flow is left unchanged.
            boolean shouldEmit = emitSelf && KotlinStrings.T(publisher) && KotlinStrings.T(viewer);
            if (shouldEmit) {
               LiveStreamActivity act = (LiveStreamActivity) this.second;
               MutableStateFlow flow = act.flagState;
               Boolean value = Boolean.FALSE;
               flow.getClass();
               flow.setValue(value);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            Context ctx = (Context) this.scope;
            Unit resultValue = Unit.INSTANCE;
            ResultKt.throwOnFailure(result);

            State tabState = (MutableState) this.second;
            int sharedIndex = MainActivity.sharedIndex;
            // tabState is read separately for isLoggedIn and for isGuest, so each check sees the
            // value current at its own read.
            DatingUiState state = (DatingUiState) tabState.getValue();
            boolean canFetch = state.isLoggedIn;
            // refreshLocation runs only for a logged-in, non-guest user whose third flag is true
            // and who holds ACCESS_COARSE_LOCATION. A logged-in guest, for example, is skipped
            // before any permission check.
            if (canFetch) {
               boolean isGuest = ((DatingUiState) tabState.getValue()).isGuest;
               if (!isGuest) {
                  boolean hasPerm = (Boolean) ((MutableState) this.third).getValue();
                  if (hasPerm) {
                     int locPerm = ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION");
                     if (locPerm == 0) {
                        ((MainActivity) this.first).getViewModel().refreshLocation(ctx);
                     }
                  }
               }
            }

            return resultValue;
         }
         default: {
            Map pending = (Map) this.first;
            ResultKt.throwOnFailure(result);
            Transition ctrl = (Transition) this.scope;

            Object currentValue = ctrl.getCurrentState();
            Object selectedValue = ctrl.getTargetState();
            // All cleanup runs only when wg2.h holds for the transition's current and target
            // states. Otherwise the entries and pending are left as they are.
            if (wg2.h(currentValue, selectedValue)) {
               List prev = (List) ((State) this.second).getValue();
               Navigator zoomStore = (ComposeNavigator) this.third;
               // Each entry in second's list is passed to zoomStore.b().b in list order.
               Iterator iter = prev.iterator();
               while (iter.hasNext()) {
                  NavBackStackEntry item = (NavBackStackEntry) iter.next();
                  zoomStore.b().b(item);
               }

               // Keys are gathered into a separate map and removed in a second loop. Removing from
               // pending while iterating its entrySet can throw ConcurrentModificationException
               // for the standard maps.
               Map removeMap = new LinkedHashMap();
               Iterator iterator = pending.entrySet().iterator();
               while (iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry) iterator.next();
                  // Despite its name, keep marks entries to drop: those whose key fails wg2.h
                  // against the target's g. Afterwards pending holds only keys that pass that
                  // test.
                  boolean keep = !wg2.h(entry.getKey(), ((NavBackStackEntry) ctrl.getTargetState()).g);
                  if (keep) {
                     removeMap.put(entry.getKey(), entry.getValue());
                  }
               }

               iterator = removeMap.entrySet().iterator();
               while (iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry) iterator.next();
                  Object key = entry.getKey();
                  pending.remove(key);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
