/*
 * Holds two untyped slots, first and second, whose contents are fixed by an integer kind chosen in
 * the constructors, and implements many unrelated roles over them: frame logging through a Logger,
 * a size-bounded bitmap cache backed by a weak cache, backend-factory lookup from service
 * metadata, a flat header list, image-reader delegation that tags acquired images, observer
 * registration, fragment event dispatch, and Firebase listeners that parse ICE candidates or call
 * status. Each method casts the slots to the types its own kind stored, so a holder must only be
 * used through the methods that match its constructor. Some methods keep state across calls in the
 * slots: getBackendFactory caches its map in second, wrapSurfaceResult consumes the pending tag in
 * second, and k rebuilds its counts on every call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.BaseBundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.fennoro.datingapp.LiveStreamActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.webrtc.IceCandidate;

public final class MultiRoleHolder implements pg0, h35, qq3, ValueEventListener, vh1, ky1, y92, ChildEventListener, k15 {
    /**
     * Selects which role this instance plays; constructors fix it, and the switches in the
     * constructor, onChildAdded, onFailure, onSuccess and toString branch on it.
     */
    public final int kind;
    /**
     * Untyped slot whose content depends on kind, for example a Logger for kind 18, a File for
     * kind 2 or the callback list for kind 0; each method casts it to the type its own kind
     * stored, so a method meant for another kind fails with ClassCastException when the slot holds
     * a different type.
     */
    public Object first;
    /**
     * Second untyped slot, read and cast the same way; for some kinds it is filled lazily (the
     * backend map for kind 12) or cleared after one use (the pending tag read by
     * wrapSurfaceResult).
     */
    public Object second;

    public MultiRoleHolder(int kind) {
        this.kind = kind;
        // Kinds not named in the switch fall to the default and start with two empty
        // SparseIntArrays, the first of which reset clears.
        switch (kind) {
            case 8:
                // Kind 8 keeps observer wrappers in the HashMap in second, which l and i lock on
                // and update.
                this.first = new zi3();
                this.second = new HashMap<>();
                break;
            case 18:
                // Kind 18 logs frames through a Logger at FINE, so isLoggingEnabled decides from
                // the logger's configured level whether any message text is built.
                Level level = Level.FINE;
                Logger logger = Logger.getLogger(lr3.class.getName());
                e44.o(level, "level");
                this.second = level;
                e44.o(logger, "logger");
                this.first = logger;
                break;
            case 19:
                // Kind 19 starts with a kk3 over a 16-slot wn2 array; kind 29 leaves both slots
                // null.
                this.first = new kk3(new wn2[16]);
                break;
            case 20:
                // Kind 20 holds two independent AtomicLong counters, both starting at zero.
                this.first = new AtomicLong();
                this.second = new AtomicLong();
                break;
            case 26:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
                break;
            case 29:
                break;
            default:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                break;
        }
    }

    /**
     * Counts completed groups of {@code groupSize} over {@code count} steps, adding one more
     * when the next step would complete another group.
     */
    public static int countGroups(int count, int groupSize) {
        // position counts steps since the last completed group and resets to 0 on each completion;
        // groups counts the completions.
        int position = 0;
        int groups = 0;
        for (int step = 0; step < count; step++) {
            if (++position == groupSize) {
                groups++;
                position = 0;
            } else if (position > groupSize) {
                groups++;
                position = 1;
            }
        }
        // With count 5 and groupSize 2, position goes 1, 0, 1, 0, 1 and groups reaches 2; the
        // final test compares 1 + 1 with 2, fails, and 2 is returned.
        return position + 1 > groupSize ? groups + 1 : groups;
    }

    /** Hex form of the buffer's content, cut after 64 bytes. */
    public static String hexPreview(t20 buffer) {
        // buffer.c is the byte count; up to 64 bytes are shown whole through B, while a longer
        // buffer, say 100 bytes, is cut by passing 64 to C with "..." appended so log lines stay
        // bounded.
        long size = buffer.c;
        if (size <= 64L) {
            return buffer.B().e();
        }
        return buffer.C((int) Math.min(size, 64L)).e() + "...";
    }

    /** Notifies the matching modifier nodes of the given layout node, then walks all its children. */
    public static void visitLayoutTree(wn2 node) {
        // The modifier pass runs only when the layout state's c equals 5, its e and d flags are
        // false, H is false and E() is true; otherwise the node is only cleared and its children
        // visited.
        do2 layoutState = node.y;
        int state = layoutState.c;
        int index = 0;
        if (state == 5 && !layoutState.e && !layoutState.d && !node.H && node.E()) {
            q50 nodes = node.x;
            // 0x100 (256) is the kind bit this pass looks for; if no modifier in the chain carries
            // it, the chain walk is skipped entirely.
            if ((((ah3) nodes.f).getAggregateChildKindSet$ui_release() & 0x100) != 0) {
                // Walks the chain from nodes.f through getChild$ui_release, stopping early once
                // the current head's aggregate child kind set lacks the bit.
                for (ah3 head = (ah3) nodes.f; head != null; head = head.getChild$ui_release()) {
                    if ((head.getKindSet$ui_release() & 0x100) != 0) {
                        ah3 current = head;
                        kk3 pending = null;
                        // Depth-first walk over the modifier and any delegates it holds: a single
                        // matching delegate child is followed directly, while several are pushed
                        // onto pending and taken back one at a time through vt0.g.
                        while (current != null) {
                            if (current instanceof a22) {
                                a22 target = (a22) current;
                                // Matching a22 nodes are handed the result of vt0.B for kind 256.
                                target.y(vt0.B(target, 256));
                            } else if ((current.getKindSet$ui_release() & 0x100) != 0 && current instanceof j21) {
                                ah3 child = ((j21) current).c;
                                int matches = 0;
                                for (; child != null; child = child.getChild$ui_release()) {
                                    if ((child.getKindSet$ui_release() & 0x100) != 0) {
                                        // The first match replaces current; on the second match
                                        // the earlier current is moved into pending together with
                                        // the new child, so no match is lost.
                                        if (++matches == 1) {
                                            current = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new kk3(new ah3[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(child);
                                        }
                                    }
                                }
                                // Exactly one match means current already points at it, so the
                                // loop continues without consulting pending.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Reached for non-matching nodes, for a22 nodes and for delegates with
                            // zero or several matches; the inner loop ends when this yields null.
                            current = vt0.g(pending);
                        }
                    }
                    if ((head.getAggregateChildKindSet$ui_release() & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // G is cleared for every visited node, whether or not the modifier pass ran, before
        // recursing into the node.v() children in array order; recursion depth equals the tree
        // depth.
        node.G = false;
        kk3 children = node.v();
        int size = children.d;
        if (size > 0) {
            Object[] items = children.b;
            do {
                visitLayoutTree((wn2) items[index]);
            } while (++index < size);
        }
    }

    /** Forwards the event to the parent fragment manager, then to the registered callbacks. */
    public void dispatchEventOne(boolean nested) {
        // Calling getClass on manager.t fails fast with NullPointerException if t is null, before
        // any forwarding happens.
        gw1 manager = (gw1) this.second;
        manager.t.getClass();
        jv1 parent = manager.v;
        // A child manager first forwards to its parent fragment's manager with nested set to true,
        // so events reach ancestors before this manager's own callbacks.
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventOne(true);
        }
        // The callback list is a CopyOnWriteArrayList, so its iterator works over a snapshot and
        // registrations made during dispatch do not disturb it.
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same shape as dispatchEventOne without the manager.t check: parent managers first with
     * nested true, then this manager's callback list.
     */
    public void dispatchEventTwo(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventTwo(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventThree(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventThree(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventFour(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventFour(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventFive(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventFive(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventSix(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventSix(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventSeven(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventSeven(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventEight(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventEight(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /** Looks up the backend factory class registered for {@code name} in the service metadata. */
    public CctBackendFactory getBackendFactory(String name) {
        // second caches the name-to-class map; it is built once from service metadata on the first
        // call, and even an empty result is cached, so later metadata is not seen by this
        // instance.
        if ((Map) second == null) {
            Context context = (Context) this.first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // Any of the three failure paths, no PackageManager, no service info or name
                    // not found, leaves bundle null and yields an empty map instead of an
                    // exception.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.EMPTY_MAP;
            } else {
                HashMap backends = new HashMap<>();
                // Only String values under keys starting with "backend:" count; each
                // comma-separated name maps to the key minus its 8-character prefix, so key
                // "backend:p.F" with value "a, b" maps both "a" and "b" to "p.F".
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Limit -1 keeps trailing empty pieces, which the isEmpty test then drops;
                        // when two keys list the same name, whichever the keySet visits last wins.
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            second = map;
        }
        // Unknown names return null; a known name is instantiated through its no-argument
        // constructor, and each caught reflection failure is logged and returns null, while a
        // class that is not a CctBackendFactory makes asSubclass throw ClassCastException, which
        // propagates.
        String className = (String) ((Map) second).get(name);
        if (className == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    public dc3 getLazyValue() {
        return (dc3) ((gx3) second).getValue();
    }

    /** Replaces all values of the header {@code name} with {@code value}. */
    public void setHeader(String name, String value) {
        // Headers live as a flat list of alternating names and values, so a name sits at an even
        // index with its value right after it.
        ArrayList namesAndValues = ((IconPathBuilder) second).c;
        // Checks run in order: empty name, then control or non-ASCII characters in the name, then
        // null value, then characters in the value; each failure reports through h.k and returns
        // before the list changes.
        if (!name.isEmpty()) {
            int length = name.length();
            int i = 0;
            for (int index = 0; index < length; index++) {
                char charAt = name.charAt(index);
                // Rejects chars up to 0x1f and from 0x7f upward, so tabs and any non-ASCII
                // character fail too; the message gives the char in hex and its index.
                if (charAt <= '\u001f' || charAt >= '\u007f') {
                    h.k(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s",
                            Integer.valueOf(charAt), Integer.valueOf(index), name));
                    return;
                }
            }
            if (value != null) {
                int valueLength = value.length();
                for (int index = 0; index < valueLength; index++) {
                    char charAt = value.charAt(index);
                    if (charAt <= '\u001f' || charAt >= '\u007f') {
                        h.k(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s",
                                Integer.valueOf(charAt), Integer.valueOf(index), value));
                        return;
                    }
                }
                // Removing at i twice drops a name and its value; i -= 2 offsets the loop's += 2
                // so the element that slid into i is checked. For [A, 1, a, 2] and name "A", both
                // pairs go and the list is empty before the new pair is added.
                for (; i < namesAndValues.size(); i += 2) {
                    if (name.equalsIgnoreCase((String) namesAndValues.get(i))) {
                        namesAndValues.remove(i);
                        namesAndValues.remove(i);
                        i -= 2;
                    }
                }
                // The name is stored as given while the value is trimmed; an empty value is
                // accepted.
                namesAndValues.add(name);
                namesAndValues.add(value.trim());
                return;
            }
            h.k("value == null");
            return;
        }
        h.k("name is empty");
    }

    /**
     * Clears only the SparseIntArray in first; the one in second keeps its entries.
     */
    public void reset() {
        ((SparseIntArray) first).clear();
    }

    /**
     * True when the kind-18 Logger would record messages at the stored Level; every log method
     * checks it first, so message text is built only when it will be written.
     */
    public boolean isLoggingEnabled() {
        return ((Logger) first).isLoggable((Level) second);
    }

    /**
     * Logs a data frame with its stream id, end-of-stream flag, length and a hex preview capped at
     * 64 bytes; direction is rendered through wy1.y.
     */
    public void logData(int direction, int streamId, t20 buffer, int length, boolean endStream) {
        if (isLoggingEnabled()) {
            ((Logger) first)
                    .log((Level) second,
                    wy1.y(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length
                            + " bytes=" + hexPreview(buffer));
        }
    }

    /**
     * debugData is passed into a new t20 through E so hexPreview, which takes a t20, can render
     * it; the logged length comes from debugData.d().
     */
    public void logGoAway(int direction, int lastStreamId, le1 errorCode, t40 debugData) {
        if (isLoggingEnabled()) {
            Logger logger = (Logger) this.first;
            Level level = (Level) this.second;
            String directionName = wy1.y(direction);
            String errorName = String.valueOf(errorCode);
            int length = debugData.d();
            t20 buffer = new t20();
            buffer.E(debugData);
            logger.log(level, directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorName
                    + " length=" + length + " bytes=" + hexPreview(buffer));
        }
    }

    /**
     * The ack flag is written as false in every message, and the payload is printed as a decimal
     * long rather than in hex.
     */
    public void logPing(int direction, long data) {
        if (isLoggingEnabled()) {
            ((Logger) first).log((Level) second, wy1.y(direction) + " PING: ack=false bytes=" + data);
        }
    }

    /**
     * Logs a stream reset with the error code rendered by its toString.
     */
    public void logRstStream(int direction, int streamId, le1 errorCode) {
        if (isLoggingEnabled()) {
            ((Logger) first).log((Level) second,
                    wy1.y(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
    }

    /**
     * Only settings for which settings.g reports a value are listed, each with its entry from
     * settings.b; the EnumMap prints them in mr3 declaration order whatever order they were set
     * in.
     */
    public void logSettings(int direction, ge0 settings) {
        if (isLoggingEnabled()) {
            Logger logger = (Logger) this.first;
            Level level = (Level) this.second;
            StringBuilder builder = new StringBuilder().append(wy1.y(direction)).append(" SETTINGS: ack=false settings=");
            EnumMap map = new EnumMap<>(mr3.class);
            for (mr3 setting : mr3.values()) {
                if (settings.g(setting.b)) {
                    int id = setting.b;
                    map.put(setting, Integer.valueOf(settings.b[id]));
                }
            }
            logger.log(level, builder.append(map.toString()).toString());
        }
    }

    /**
     * Logs a window increment for the given stream id.
     */
    public void logWindowUpdate(int direction, int streamId, long increment) {
        if (isLoggingEnabled()) {
            ((Logger) first).log((Level) second,
                    wy1.y(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment);
        }
    }

    /**
     * Converts a hit in the lc4 held in second into a wc3 built from the entry's a and b; a miss
     * returns null.
     */
    @Override
    public wc3 a(vc3 key) {
        kc4 entry = (kc4) ((lc4) second).get(key);
        if (entry != null) {
            return new wc3(entry.a, entry.b);
        }
        return null;
    }

    /**
     * Levels of 40 and above empty the cache; levels 10 through 19 trim it to half its current
     * size, so a size of 30 becomes a limit of 15; all other levels leave it as is.
     */
    @Override
    public void b(int level) {
        if (level >= 40) {
            c();
            return;
        }
        if (10 <= level && level < 20) {
            r63 cache = (lc4) this.second;
            cache.trimToSize(cache.size() / 2);
        }
    }

    @Override
    public void c() {
        ((lc4) second).evictAll();
    }

    /**
     * Kind 17 forwards close, f, g, getHeight, getSurface, getWidth and h unchanged to the zf in
     * first; only e, q and o add wrapping.
     */
    @Override
    public void close() {
        ((zf) first).close();
    }

    /**
     * d, j, m and r forward to the pg0 in first; r also advances a counter before forwarding.
     */
    @Override
    public void d(nf3 listener) {
        ((pg0) first).d(listener);
    }

    @Override
    public w92 e() {
        // Each acquired image passes through wrapSurfaceResult, which attaches the pending tag
        // once and clears it.
        return wrapSurfaceResult(((zf) first).e());
    }

    @Override
    public int f() {
        return ((zf) first).f();
    }

    @Override
    public void g() {
        ((zf) first).g();
    }

    @Override
    public Object get() {
        // Every call builds a new pf3 from the context held by the px in first and the current
        // value of the zo0 in second.
        Context context = (Context) ((px) first).b;
        Object value = ((zo0) second).get();
        return new pf3(context, (co) value);
    }

    @Override
    public int getHeight() {
        return ((zf) first).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((zf) first).getSurface();
    }

    @Override
    public int getWidth() {
        return ((zf) first).getWidth();
    }

    @Override
    public int h() {
        return ((zf) first).h();
    }

    /**
     * Under the map's lock, drops the observer's wrapper, clears its b flag and posts a z01 with
     * this and the wrapper to vg2.E(); an observer that was never registered changes nothing.
     */
    @Override
    public void i(pq3 observer) {
        synchronized ((HashMap) second) {
            mw2 wrapper = (mw2) ((HashMap) second).remove(observer);
            if (wrapper != null) {
                wrapper.b.set(false);
                vg2.E().execute(new z01(21, this, wrapper));
            }
        }
    }

    @Override
    public void j(xi2 message) {
        ((pg0) first).j(message);
    }

    /** Drops entries whose key already occurs seven times, counting the rest per key. */
    @Override
    public void k(g35 data) {
        // counts is cleared on each call, so the limit of seven applies within one g35 list, not
        // across calls. With eight items sharing a key, the first seven stay with counts 1 to 7
        // and the eighth is removed, as is any later item with that key.
        LinkedHashMap counts = (LinkedHashMap) this.second;
        counts.clear();
        Iterator iterator = data.b.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Keys come from the yp2 in first, the same extractor p uses to compare items.
            Object key = ((yp2) first).b(item);
            Integer count = (Integer) counts.get(key);
            int intValue;
            if (count != null) {
                intValue = count;
            } else {
                intValue = 0;
            }
            if (intValue == 7) {
                iterator.remove();
                continue;
            }
            intValue++;
            counts.put(key, intValue);
        }
    }

    @Override
    public void l(Executor executor, pq3 observer) {
        // Registering an observer again replaces its wrapper: the previous one has its b flag
        // cleared before the new mw2 is stored, and both are passed to an lw2 run on the executor
        // from vg2.E(); the observer must be a b64 or the cast fails.
        synchronized ((HashMap) second) {
            mw2 previous = (mw2) ((HashMap) second).get(observer);
            if (previous != null) {
                previous.b.set(false);
            }
            mw2 wrapper = new mw2(executor, (b64) observer);
            ((HashMap) second).put(observer, wrapper);
            vg2.E().execute(new lw2(this, previous, wrapper, 0));
            return;
        }
    }

    @Override
    public void m() {
        ((pg0) first).m();
    }

    @Override
    public void n(vc3 key, Bitmap bitmap, Map extras) {
        // Size comes from gl2.w(bitmap); a bitmap larger than the whole cache limit is never kept
        // in lc4: any older entry for the key is removed so a no longer returns it, and the bitmap
        // goes to the xo5 in first instead.
        int size = gl2.w(bitmap);
        r63 cache = (lc4) this.second;
        if (size <= cache.maxSize()) {
            cache.put(key, new kc4(bitmap, extras, size));
            return;
        }
        cache.remove(key);
        ((xo5) first).g(key, bitmap, extras, size);
    }

    /**
     * The listener reaches the reader wrapped in a b9 built with code 26 and this holder, with the
     * executor passed through unchanged.
     */
    @Override
    public void o(x92 listener, Executor executor) {
        ((zf) first).o(new b9(26, this, listener), executor);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Nothing to do.
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // int.class makes getValue return the line index as a boxed Integer, or null when absent.
        Class<Integer> intType = int.class;
        switch (this.kind) {
            // Kind 23 serves the LivePublisher in first; every other kind treats first as a
            // PkHostFanout. Both paths read the same three child fields.
            case 23: {
                String viewerId = (String) this.second;
                LivePublisher livePublisher = (LivePublisher) this.first;
                try {
                    String sdp = snapshot.child("sdp").getValue(String.class);
                    // A candidate missing any of sdp, sdpMid or sdpMLineIndex is skipped without a
                    // log; only exceptions thrown while reading or converting the fields are
                    // logged with the viewer id.
                    if (sdp != null) {
                        String sdpMid = snapshot.child("sdpMid").getValue(String.class);
                        if (sdpMid != null) {
                            Integer lineIndex = snapshot.child("sdpMLineIndex").getValue(intType);
                            if (lineIndex != null) {
                                int index = lineIndex;
                                // IceCandidate takes sdpMid, the m-line index and the sdp string
                                // in that order; the candidate and viewer id are then handed to
                                // LivePublisher.runOnMainThread inside a DispatchLambda2 with code
                                // 13.
                                IceCandidate candidate = new IceCandidate(sdpMid, index, sdp);
                                LivePublisher.runOnMainThread(livePublisher,
                                        new DispatchLambda2(livePublisher, candidate, viewerId, 13, false));
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.w("PkGuestFanout", "ICE in malformed viewer=".concat(viewerId), e);
                }
                return;
            }
            default: {
                String viewerId = (String) this.second;
                PkHostFanout fanout = (PkHostFanout) this.first;
                try {
                    String sdp = snapshot.child("sdp").getValue(String.class);
                    if (sdp != null) {
                        String sdpMid = snapshot.child("sdpMid").getValue(String.class);
                        if (sdpMid != null) {
                            Integer lineIndex = snapshot.child("sdpMLineIndex").getValue(intType);
                            if (lineIndex != null) {
                                int index = lineIndex;
                                // Same parsing as kind 23; the candidate is dispatched with code
                                // 15 through PkHostFanout.runOnMainThread.
                                IceCandidate candidate = new IceCandidate(sdpMid, index, sdp);
                                PkHostFanout.runOnMainThread(fanout,
                                        new DispatchLambda2(fanout, candidate, viewerId, 15, false));
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.w("PkHostFanout", "ICE in malformed viewer=".concat(viewerId), e);
                }
                return;
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // Nothing to do.
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        // Nothing to do.
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // Nothing to do.
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The activity is in second and the expected room id in first; snapshots that are not
        // maps, lack roomId or name another room are ignored.
        LiveStreamActivity liveStreamActivity = (LiveStreamActivity) this.second;
        Object value = dataSnapshot.getValue();
        Map map = (Map) (value instanceof Map ? value : null);
        if (map != null) {
            Object obj = map.get("roomId");
            if (obj != null) {
                String roomId = obj.toString();
                if (roomId != null && roomId.equals((String) this.first)) {
                    Object obj2 = map.get("status");
                    String string = obj2 != null ? obj2.toString() : null;
                    if (string != null) {
                        // Each hash test is paired with equals, so only the exact strings
                        // accepted, declined and busy act and any other status is ignored.
                        int iHashCode = string.hashCode();
                        if (iHashCode == -2146525273) {
                            if (string.equals("accepted")) {
                                String str = LiveStreamActivity.TAG;
                                liveStreamActivity.setCallState(ConnectionState.CONNECTING);
                                // The join starts only once: joinRequested is set before the
                                // launch, so a repeated accepted snapshot only sets CONNECTING
                                // again. A null or empty targetId after KotlinStrings.i0 skips the
                                // launch but still leaves joinRequested true.
                                if (liveStreamActivity.started && liveStreamActivity.ready
                                        && !liveStreamActivity.finished && !liveStreamActivity.joinRequested) {
                                    liveStreamActivity.joinRequested = true;
                                    String str2 = liveStreamActivity.targetId;
                                    String trimmedId = str2 != null ? KotlinStrings.i0(str2).toString() : null;
                                    if (trimmedId == null) {
                                        trimmedId = "";
                                    }
                                    if (trimmedId.length() != 0) {
                                        // ConnectCallTask is started through vg2.D on
                                        // rx0.D(activity) with the trimmed target id.
                                        vg2.D(rx0.D(liveStreamActivity), null,
                                                new ConnectCallTask(liveStreamActivity, trimmedId, null, 0), 3);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        if (iHashCode != 3035641) {
                            if (iHashCode == 568196142 && string.equals("declined")) {
                                String str3 = LiveStreamActivity.TAG;
                                liveStreamActivity.setCallState(ConnectionState.DECLINED);
                                return;
                            }
                            return;
                        }
                        if (string.equals("busy")) {
                            String str4 = LiveStreamActivity.TAG;
                            liveStreamActivity.setCallState(ConnectionState.BUSY);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable failure) {
        // Kind 14 treats failure as impossible and throws; other kinds pass the failure to the z50
        // in first.
        switch (this.kind) {
            case 14:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", failure);
            default:
                ((z50) this.first).b(failure);
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 14 releases the Surface and then its SurfaceTexture once the future completes;
        // other kinds hand the ta0 in second to the z50's a.
        switch (this.kind) {
            case 14:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                break;
            default:
                ((z50) this.first).a((ta0) this.second);
                break;
        }
    }

    @Override
    public boolean p(Object oldItem, Object newItem) {
        // Two items match when wg2.h returns true for the keys the yp2 in first extracts from
        // them.
        yp2 keyExtractor = (yp2) this.first;
        return wg2.h(keyExtractor.b(oldItem), keyExtractor.b(newItem));
    }

    @Override
    public w92 q() {
        return wrapSurfaceResult(((zf) first).q());
    }

    @Override
    public void r(l05 status, og0 options, nf3 listener) {
        // Counter d is advanced when status.e() is true and counter e otherwise, always before the
        // call is forwarded to the pg0 in first.
        ow1 counters = ((gg2) this.second).b.b;
        if (status.e()) {
            ((u53) counters.d).a();
        } else {
            ((u53) counters.e).a();
        }
        ((pg0) this.first).r(status, options, listener);
    }

    /** Wraps the image with the pending tag, which is consumed by this call. */
    public zr4 wrapSurfaceResult(w92 image) {
        // A null image stays null and leaves the pending tag in place. Otherwise the tag in
        // second, its h as key and the first element of i as value, goes into a one-entry
        // ArrayMap, or k65.b is used when none is pending; second is then cleared, so only the
        // first image after a tag is set carries it.
        if (image == null) {
            return null;
        }
        k65 tags;
        if ((p74) this.second == null) {
            tags = k65.b;
        } else {
            p74 pending = (p74) this.second;
            Pair pair = new Pair<>(pending.h, pending.i.get(0));
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tags = new k65(map);
        }
        this.second = null;
        // The wrapped image keeps the source's width, height and the timestamp from V().
        return new zr4(image, new Size(image.getWidth(), image.getHeight()),
                new v80(new vk5(null, tags, image.V().getTimestamp())));
    }

    @Override
    public String toString() {
        // Kind 2 prints its file and fp0 metadata with the other output fields fixed at null; kind
        // 4 prints the delegate in first through the q41 helper; other kinds fall back to
        // Object.toString.
        switch (kind) {
            case 2:
                return "OutputFileOptions{mFile=" + (File) first
                        + ", mContentResolver=null, mSaveCollection=null, mContentValues=null, mOutputStream=null, mMetadata="
                        + (fp0) second + "}";
            case 4: {
                q41 helper = wg2.f0(this);
                helper.a((pg0) first, "delegate");
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventNine(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventNine(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    public void dispatchEventTen(boolean nested) {
        // Like dispatchEventOne, checks manager.t before forwarding to ancestors.
        gw1 manager = (gw1) this.second;
        manager.t.getClass();
        jv1 parent = manager.v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventTen(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventEleven(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventEleven(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventTwelve(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventTwelve(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventThirteen(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventThirteen(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * Same forwarding order as dispatchEventTwo: ancestors first, then the local callback list.
     */
    public void dispatchEventFourteen(boolean nested) {
        jv1 parent = ((gw1) second).v;
        if (parent != null) {
            parent.getParentFragmentManager().l.dispatchEventFourteen(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (nested) {
                    throw null;
                }
                throw null;
            }
            ji2.s();
        }
    }

    /**
     * The boolean only separates this signature from the three-argument one below, whose slots
     * come in the opposite order; its value is ignored.
     */
    public MultiRoleHolder(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5 stores the node and derives second from the policy through p44.x.
     */
    public MultiRoleHolder(wn2 node, dc3 policy) {
        this.kind = 5;
        this.first = node;
        this.second = p44.x(policy, CompanionAlignments.I);
    }

    /**
     * Copies source's a and b into new HashMaps, so later puts or removals on either side are not
     * shared, though the entries themselves are.
     */
    public MultiRoleHolder(y64 source) {
        this.kind = 26;
        this.first = new HashMap<>(source.a);
        this.second = new HashMap<>(source.b);
    }

    /**
     * Kind 3 pairs a status, passed through e44.o with the label "status", with an arbitrary value
     * in second.
     */
    public MultiRoleHolder(l05 status, Object value) {
        this.kind = 3;
        e44.o(status, "status");
        this.first = status;
        this.second = value;
    }

    /**
     * Kind 21 looks up the ExtraSupportedOutputSizeQuirk through k31.a.i and builds a b7 from the
     * camera id with code 11.
     */
    public MultiRoleHolder(String cameraId) {
        this.kind = 21;
        this.first = (ExtraSupportedOutputSizeQuirk) k31.a.i(ExtraSupportedOutputSizeQuirk.class);
        this.second = new b7(cameraId, 11);
    }

    /**
     * Kind 0 starts with an empty callback list and the manager that the dispatchEvent methods
     * read.
     */
    public MultiRoleHolder(gw1 manager) {
        this.kind = 0;
        this.first = new CopyOnWriteArrayList<>();
        this.second = manager;
    }

    /**
     * Kind 28 keeps bitmaps in an lc4 of maxSize that is given this holder, and sends bitmaps too
     * large for it to weakCache.
     */
    public MultiRoleHolder(int maxSize, xo5 weakCache) {
        this.kind = 28;
        this.first = weakCache;
        this.second = new lc4(maxSize, this);
    }

    /**
     * Kind 17 leaves second null, so wrapSurfaceResult uses k65.b until a tag is stored there.
     */
    public MultiRoleHolder(zf reader) {
        this.kind = 17;
        this.first = reader;
    }

    /**
     * Kind 12 starts with second null so getBackendFactory reads the metadata on its first call.
     */
    public MultiRoleHolder(Context context) {
        this.kind = 12;
        this.second = null;
        this.first = context;
    }

    /**
     * Kind 7 pairs the key extractor with the per-key counts that k rebuilds.
     */
    public MultiRoleHolder(yp2 keyExtractor) {
        this.kind = 7;
        this.first = keyExtractor;
        this.second = new LinkedHashMap<>();
    }

    /**
     * Takes second before first, the reverse of the four-argument constructor; swapping the
     * arguments puts each value in the wrong slot.
     */
    public MultiRoleHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 2 pairs the output file with a new fp0 built from 11, both printed by toString.
     */
    public MultiRoleHolder(File file) {
        this.kind = 2;
        this.first = file;
        this.second = new fp0(11);
    }
}
