/*
 * One class implementing eight callback interfaces. a(Bundle), apply and isValid switch on tag to
 * pick a target, and the other overrides ignore it. The class also holds static helpers that build
 * an exception message and throw. Checked exceptions go through sneakyThrow, so no helper needs a
 * throws clause.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;
import com.dalmenix.sdk.touch.TouchConverter;

import java.io.EOFException;
import java.util.List;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TaggedDispatcher
        implements com.belrorix.camerakit.internal.nk,
                com.belrorix.camerakit.internal.DecoderInfoSelector,
                TouchConverter.MotionEventValidationPredicate,
                com.belrorix.camerakit.internal.qf,
                com.belrorix.camerakit.internal.IterationFinishedEvent,
                com.belrorix.camerakit.internal.StreamExtractorsFactory,
                com.belrorix.camerakit.internal.StreamOnSubscribe,
                com.belrorix.camerakit.internal.f62 {
    public final int tag;

    public TaggedDispatcher(int i) {
        this.tag = i;
    }

    public static void throwInvalidWireType() {
        throw sneakyThrow(new zzaeg("Protocol message tag had invalid wire type."));
    }

    /**
     * The int given to new StringBuilder is its initial capacity, not text, so the message is obj
     * followed by i2; for obj "x=" and i2 5 it reads "x=5".
     */
    public static void throwIllegalStateWithValues(int i, int i2, Object obj) {
        throw new IllegalStateException(new StringBuilder(i).append(obj).append(i2).toString());
    }

    public static void throwWireFormatException(int i, int i2, Throwable th) {
        throw sneakyThrow(new zzce(i, i2, th));
    }

    public static void throwNullSubfield(int i, Object obj) {
        // A null obj prints as "null" here, whereas throwNullSubfieldValue calls toString on it
        // first.
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    public static void throwIllegalArgumentWithValues(
            int i, Object obj, int i2, Object obj2, int i3) {
        // As above, i only sizes the builder; the message is obj, i2, obj2 and i3 joined with no
        // separators, so "a", 1, "b", 2 gives "a1b2".
        throw new IllegalArgumentException(
                new StringBuilder(i).append(obj).append(i2).append(obj2).append(i3).toString());
    }

    public static void throwParameterCountMismatch(int i, Object obj, Object obj2, int i2) {
        // The message order is obj, obj2, i, then " parameters found " and i2; for "f: ",
        // "expected ", 2 and 3 it reads "f: expected 2 parameters found 3".
        throw new IllegalArgumentException(
                new StringBuilder()
                        .append(obj)
                        .append(obj2)
                        .append(i)
                        .append(" parameters found ")
                        .append(i2)
                        .toString());
    }

    public static void throwIllegalStateWithIndex(int i, String str) {
        // str comes first and the index after it, so "index " and 4 give "index 4".
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwNullSubfieldValue(Object obj, int i) {
        // Calls toString directly, so a null obj throws NullPointerException instead of this
        // IllegalStateException.
        throw new IllegalStateException(
                "Source subfield " + i + " is present but null: " + obj.toString());
    }

    public static void throwEofWithValue(Object obj, String str) {
        // EOFException is checked, so it leaves through sneakyThrow; the message is str followed
        // by obj.
        throw sneakyThrow(new EOFException(new StringBuilder(str).append(obj).toString()));
    }

    public static void throwNoSuchElementWithValues(Object obj, String str, Object obj2) {
        // The message is str, then obj, then obj2.
        throw new NoSuchElementException(
                new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * The name a map lookup's caller gives throwNoSuchElementWithValues: "Key " + key + " is missing
     * in the map.".
     */
    public static void reportMissingKey(Object key, String prefix, Object suffix) {
        throwNoSuchElementWithValues(key, prefix, suffix);
    }

    public static void throwMessageFailure(String str) {
        throw sneakyThrow(new zznn(str));
    }

    public static void appendAndThrowIllegalArgument(StringBuilder sb, Object obj) {
        // The caller's builder is changed in place before the throw, so it still holds the
        // appended value afterwards.
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwInvalidWireTypeFixed() {
        throw sneakyThrow(new zznm("Protocol message tag had invalid wire type."));
    }

    public static void throwPeerUnverified(Object obj, String str) {
        // SSLPeerUnverifiedException is checked, and sneakyThrow lets it escape this undeclared
        // method with str followed by obj as the message.
        throw sneakyThrow(new SSLPeerUnverifiedException(new StringBuilder(str).append(obj).toString()));
    }

    public static void throwProtocolFailure(String str) {
        throw sneakyThrow(new zzaeh(str));
    }

    public static void appendAndThrowRuntime(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new RuntimeException(sb.toString());
    }

    @Override // com.belrorix.camerakit.internal.nk
    public com.belrorix.camerakit.internal.ok a(Bundle bundle) {
        // Tags 1, 3, 7 and 11 each call a different static method; any other tag, 0 included, goes
        // to we3.a.
        switch (this.tag) {
            case 1:
                return com.belrorix.camerakit.internal.s10.a(bundle);
            case 3:
                return com.belrorix.camerakit.internal.Percentage.fromBundle(bundle);
            case 7:
                return com.belrorix.camerakit.internal.v95.a(bundle);
            case 11:
                return com.belrorix.camerakit.internal.w95.a(bundle);
            default:
                return com.belrorix.camerakit.internal.we3.a(bundle);
        }
    }

    @Override // com.belrorix.camerakit.internal.qf
    public Object apply(Object obj, Object obj2) {
        // Only tag 14 uses wy3.c; every other tag uses wy3.b.
        switch (this.tag) {
            case 14:
                return com.belrorix.camerakit.internal.wy3.c(obj, obj2);
            default:
                return com.belrorix.camerakit.internal.wy3.b(obj, obj2);
        }
    }

    @Override // com.dalmenix.sdk.touch.TouchConverter.MotionEventValidationPredicate
    public boolean isValid(MotionEvent motionEvent) {
        // Only tag 8 uses vd1.a; every other tag uses vd1.b.
        switch (this.tag) {
            case 8:
                return com.belrorix.camerakit.internal.vd1.a(motionEvent);
            default:
                return com.belrorix.camerakit.internal.vd1.b(motionEvent);
        }
    }

    @Override // com.belrorix.camerakit.internal.DecoderInfoSelector
    public List a(String str, boolean z, boolean z2)
            throws com.belrorix.camerakit.internal.DecoderQueryException {
        // Ignores tag, so every instance makes this same call.
        return com.belrorix.camerakit.internal.be3.a(str, z, z2);
    }

    @Override // com.belrorix.camerakit.internal.f62
    public Object apply_2(Object obj) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        return com.belrorix.camerakit.internal.LensCoreFetcher.falseOnError((Throwable) obj);
    }

    @Override // com.belrorix.camerakit.internal.StreamOnSubscribe
    public void a(com.belrorix.camerakit.internal.CreatedStreamEmitter producer) {
        // The emitter is cast to Producer, so it must be one.
        com.belrorix.camerakit.internal.RemoteApiHandler.emitResource((com.belrorix.camerakit.internal.Producer) producer);
    }

    @Override // com.belrorix.camerakit.internal.IterationFinishedEvent
    public void a(Object obj, com.belrorix.camerakit.internal.vy1 vy1Var) {
        com.belrorix.camerakit.internal.x3.a((com.belrorix.camerakit.internal.z3) obj, vy1Var);
    }

    @Override // com.belrorix.camerakit.internal.StreamExtractorsFactory
    public com.belrorix.camerakit.internal.jv1[] a() {
        return com.belrorix.camerakit.internal.xt1.a();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and any Throwable, checked or
        // not, is thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), which never completes normally.
        throw (T) thrown;
    }
}
