/*
 * Two static tables, filled once at class load, translate Priority constants to small integers and
 * back. The SparseArray is built from the HashMap's entries, so both directions agree. Only
 * DEFAULT, VERY_LOW and HIGHEST are registered, as 0, 1 and 2.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

/**
 * Maps {@link Priority} to an integer value and back.
 */
public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority = new HashMap();

    static {
        HashMap map = valueByPriority;
        map.put(Priority.DEFAULT, Integer.valueOf(0));
        map.put(Priority.VERY_LOW, Integer.valueOf(1));
        map.put(Priority.HIGHEST, 2);
        // The reverse table is derived by walking the forward map; for example, 2 ends up mapped
        // to HIGHEST.
        for (Priority priority : (Set<Priority>) map.keySet()) {
            priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }

    public static int valueOfPriority(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // An unregistered priority is logged and treated as 0.
        ErrorLogger.logError(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static Priority priorityOfValue(int i) {
        Priority priority = (Priority) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // An unknown value such as 5 is reported as an illegal argument, and null follows the
        // report.
        Logger2.illegalArgument(ErrorLogger2.concat(i, "Unknown Priority for value "));
        return null;
    }
}
