/*
 * Tests of AvlTreeMap. They check that put returns the previous value, that iteration follows
 * insertion order rather than key order, and that lookups still work after removals. They also
 * check that null and non-comparable keys are refused by put, and that adding a key during
 * iteration makes the iterator fail.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The JSON object map: sorted lookups, insertion-ordered iteration, removal and rebalancing. */
public class AvlTreeMapTest {

    @Test
    public void keepsInsertionOrderAndFindsEveryKeyAfterRemovals() {
        AvlTreeMap map = new AvlTreeMap();
        List<String> order = new ArrayList<>();
        // Ascending keys force rotations on the way in.
        for (int i = 0; i < 100; i++) {
            // Because 37 and 100 share no factor, i * 37 % 100 visits all 100 values once: i = 1
            // gives k037, i = 3 gives k011. The three-digit padding makes string order match
            // number order.
            String key = String.format("k%03d", (i * 37) % 100);
            order.add(key);
            assertNull(map.put(key, i));
        }
        assertEquals(100, map.size());
        // Overwriting k000, which was put first with value 0, returns 0 and adds no entry.
        assertEquals(Integer.valueOf(0), map.put("k000", -1));

        // Remove every third key, inner nodes with two children among them.
        for (int i = 0; i < order.size(); i += 3) {
            assertTrue(map.containsKey(order.get(i)));
            map.remove(order.get(i));
            assertFalse(map.containsKey(order.get(i)));
        }
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            if (i % 3 != 0) {
                expected.add(order.get(i));
            }
        }
        assertEquals(expected, new ArrayList<Object>(map.keySet()));
        for (String key : expected) {
            // Each remaining key was put with its loop index. The only overwritten key, k000, was
            // removed, so value and index still match.
            assertEquals(order.indexOf(key), map.get(key));
        }
        List<Object> entryKeys = new ArrayList<>();
        for (Object entry : map.entrySet()) {
            entryKeys.add(((Map.Entry) entry).getKey());
        }
        assertEquals(expected, entryKeys);
    }

    @Test
    public void rejectsNullAndUncomparableKeysAndFailsOnChangeDuringIteration() {
        AvlTreeMap map = new AvlTreeMap();
        try {
            map.put(null, 1);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            map.put(new Object(), 1);
            fail();
        } catch (ClassCastException expected) {
        }
        // get with null gives null, while put with null throws.
        assertNull(map.get(null));
        map.put("a", 1);
        map.put("b", 2);
        Iterator keys = map.keySet().iterator();
        keys.next();
        // A new key added after next() makes the following next() on the same iterator throw.
        map.put("c", 3);
        try {
            keys.next();
            fail();
        } catch (java.util.ConcurrentModificationException expected) {
        }
    }
}
