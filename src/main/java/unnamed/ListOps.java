package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListOps {
    private ListOps() {
    }

    /** A new list of each element of list mapped by transform, in order. */
    public static List mapEach(List list, Function1 transform) {
        ArrayList out = new ArrayList(list.size());
        for (Object element : list) {
            out.add(transform.invoke(element));
        }
        return out;
    }
}
