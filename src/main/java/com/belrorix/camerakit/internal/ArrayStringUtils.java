/*
 * Renders an object array as bracketed text into a caller's StringBuilder. Nested object arrays
 * are followed recursively, and primitive arrays are printed through Arrays.toString. The visited
 * list is shared across the recursion and holds the chain of arrays currently being printed, so a
 * self-reference becomes a marker instead of endless recursion.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ArrayStringUtils {

    /**
     * The caller supplies visited, normally empty. On return it holds the same entries it had on
     * entry, because each call pushes its own array and pops it at the end. Example: for a = {1,
     * a} the output is "[1, [...]]".
     */
    public static final void appendDeepArray(Object[] array, StringBuilder builder, ArrayList visited) {
        // contains uses equals, which for arrays is identity. Only the very same array instance on
        // the current path triggers the marker; a separate array with equal content is still
        // printed in full.
        if (visited.contains(array)) {

            builder.append("[...]");
            return;
        }
        visited.add(array);

        builder.append('[');

        // Elements are joined with ", " and no separator comes before the first, so an empty array
        // yields "[]".
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                builder.append(", ");
            }

            Object obj = array[i];

            if (obj == null) {
                builder.append("null");
            } else if (obj instanceof Object[]) {
                appendDeepArray((Object[]) obj, builder, visited);
            } else if (!(obj instanceof byte[])) {
                if (obj instanceof short[]) {
                    String arrays = Arrays.toString((short[]) obj);
                    Preconditions.c(arrays, "toString(...)");
                    builder.append(arrays);
                } else if (obj instanceof int[]) {
                    String arrays2 = Arrays.toString((int[]) obj);
                    Preconditions.c(arrays2, "toString(...)");
                    builder.append(arrays2);
                } else if (obj instanceof long[]) {
                    String arrays3 = Arrays.toString((long[]) obj);
                    Preconditions.c(arrays3, "toString(...)");
                    builder.append(arrays3);
                } else if (obj instanceof float[]) {
                    String arrays4 = Arrays.toString((float[]) obj);
                    Preconditions.c(arrays4, "toString(...)");
                    builder.append(arrays4);
                } else if (obj instanceof double[]) {
                    String arrays5 = Arrays.toString((double[]) obj);
                    Preconditions.c(arrays5, "toString(...)");
                    builder.append(arrays5);
                } else if (obj instanceof char[]) {
                    String arrays6 = Arrays.toString((char[]) obj);
                    Preconditions.c(arrays6, "toString(...)");
                    builder.append(arrays6);
                } else if (obj instanceof boolean[]) {
                    String arrays7 = Arrays.toString((boolean[]) obj);
                    Preconditions.c(arrays7, "toString(...)");
                    builder.append(arrays7);
                } else if (obj instanceof ObservableMapBase) {

                    ObservableMapBase observableMap = (ObservableMapBase) obj;

                    throw null;
                } else if (obj instanceof ObservableSetBase) {

                    ObservableSetBase observableSet = (ObservableSetBase) obj;

                    throw null;
                } else if (obj instanceof AbstractObservableCollection) {

                    AbstractObservableCollection observableCollection = (AbstractObservableCollection) obj;

                    throw null;
                } else if (obj instanceof ObservableQueueBase) {

                    ObservableQueueBase observableQueue = (ObservableQueueBase) obj;

                    throw null;
                } else {
                    // Any other object, including boxed numbers and strings, contributes its own
                    // toString text without quotes.
                    builder.append(obj.toString());
                }
            } else {
                String arrays8 = Arrays.toString((byte[]) obj);
                Preconditions.c(arrays8, "toString(...)");
                builder.append(arrays8);
            }
        }

        builder.append(']');
        // Pops the last entry rather than removing by value. This matches the push at the start
        // because nested calls have already popped theirs. It also lets the same array appear
        // twice as siblings: {b, b} prints b in full both times.
        visited.remove(visited.size() - 1);
    }
}
