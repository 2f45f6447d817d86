/*
 * Answers calls made on a dynamic proxy by matching the method name, the return type and the
 * argument count, and keeps the negotiated protocol in selected. Calls to supports always return
 * true. Calls to unsupported set a flag. Selection compares the offered list against this
 * handler's own list. Any call that matches no rule is invoked reflectively on the handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnSelector implements InvocationHandler {
    public final ArrayList protocols;
    public String selected;
    public boolean unsupported;

    public AlpnSelector(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] rawArgs) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        // A proxy passes null for a method with no parameters, so null becomes an empty array and
        // the later args.length checks cannot throw.
        Object[] args = rawArgs == null ? com.belrorix.camerakit.internal.EmptyArrays.EMPTY : rawArgs;
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        } else if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        } else if (name.equals("protocols") && args.length == 0) {
            return this.protocols;
        } else if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && args.length == 1 && args[0] instanceof List) {
            List offered = (List) args[0];
            int size = offered.size();
            // The loop follows the order of the offered list, so the offer's order wins. With
            // protocols [a, b] and an offer of [b, a], b is chosen.
            for (int i = 0; i < size; i++) {
                if (this.protocols.contains(offered.get(i))) {
                    String str = (String) offered.get(i);
                    this.selected = str;
                    return str;
                }
            }
            // With no overlap, the handler's own first protocol is chosen anyway. An empty
            // protocols list makes get(0) throw IndexOutOfBoundsException.
            String str = (String) this.protocols.get(0);
            this.selected = str;
            return str;
        } else if ((!name.equals("protocolSelected") && !name.equals("selected")) || args.length != 1) {
            // protocolSelected or selected with exactly one argument falls to the else branch,
            // which records that argument as the chosen protocol.
            return method.invoke(this, args);
        } else {
            this.selected = (String) args[0];
            return null;
        }
    }
}
