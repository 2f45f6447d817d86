/*
 * One-argument callback bound to a Compose MutableState; kind decides how the argument becomes the
 * new value. Most kinds store the argument unchanged, and a few transform it first. One merges it
 * with the current list, and kind 27 returns a new StateEffectHandle without touching the state.
 * Any Throwable raised by a cast or a setter leaves invoke as it was thrown, checked or not.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class StateSetterAction implements Function1 {

    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String input = (String) obj;
                    // Keep only the digits, at most six of them
                    StringBuilder digits = new StringBuilder();
                    int length = input.length();
                    for (int i = 0; i < length; i++) {
                        char ch = input.charAt(i);
                        if (Character.isDigit(ch)) {
                            digits.append(ch);
                        }
                    }
                    // For example, "12-34 5678" keeps "12345678", which take(6, …) cuts to
                    // "123456". Input without digits passes an empty string.
                    this.state.setValue(StringUtils.take(6, digits.toString()));
                    return Unit.INSTANCE;
                case 1:
                    // Kinds 1 to 11, 13 to 17, 19 to 25, 28 and any unlisted value all store the
                    // argument as is. They differ only in which state each caller bound.
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 2:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 3:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 4:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 5:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 6:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 7:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 8:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 9:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 10:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 11:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 12:
                    // A null Uri leaves the state unchanged; otherwise its string form is stored.
                    if (obj != null) {
                        this.state.setValue(((Uri) obj).toString());
                    }
                    return Unit.INSTANCE;
                case 13:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 14:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 15:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 16:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 17:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 18:
                    List uris = (List) obj;
                    List list = (List) this.state.getValue();
                    // Initial capacity is the picked list's size, or 10 if it is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
                    for (Object uri : uris) {
                        arrayList.add(((Uri) uri).toString());
                    }
                    // Merge the picked URIs with the current ones and keep at most six
                    this.state.setValue(CollectionUtils.take((Iterable) CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(arrayList, (Collection) list))), 6));
                    return Unit.INSTANCE;
                case 19:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 20:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 21:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 22:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 23:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 24:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 25:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                case 26:
                    Map map = (Map) obj;
                    // A permission counts only when its map value equals Boolean.TRUE, so a
                    // missing key or false reads as denied. The state becomes true only when both
                    // are granted.
                    boolean cameraGranted = ObjectUtils.areEqual(map.get("android.permission.CAMERA"), Boolean.TRUE);
                    boolean microphoneGranted = ObjectUtils.areEqual(map.get("android.permission.RECORD_AUDIO"), Boolean.TRUE);
                    this.state.setValue(Boolean.valueOf(cameraGranted && microphoneGranted));
                    if (!cameraGranted || !microphoneGranted) {
                        // Logged only when at least one permission is denied, with both flags and
                        // the whole result map.
                        Log.e("WebRTC", "LiveBattle/PK media permissions denied: camera=" + cameraGranted + " microphone=" + microphoneGranted + " map=" + map);
                    }
                    return Unit.INSTANCE;
                case 27:
                    // Returns a StateEffectHandle built on the same state instead of Unit; the
                    // argument is not used.
                    return new StateEffectHandle(this.state, 9);
                case 28:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
                default:
                    this.state.setValue(obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable leaves as it is. The
        // RuntimeException return type only lets invoke write throw.
        throw (T) thrown;
    }
}
