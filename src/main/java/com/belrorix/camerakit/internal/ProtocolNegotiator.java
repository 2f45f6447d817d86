/*
 * Answers calls on a dynamic proxy by method name to negotiate an application protocol from a
 * fixed list. The outcome is recorded in selectedProtocol and in the unsupported flag.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ProtocolNegotiator implements InvocationHandler
{
    public boolean unsupported;
    public String selectedProtocol;
    public final ArrayList protocols;
    
    public ProtocolNegotiator(final ArrayList protocols) {
        this.protocols = protocols;
    }
    
    @Override
    public final Object invoke(Object o, final Method method, Object[] array) throws IllegalAccessException, InvocationTargetException {
        final String name = method.getName();
        final Class<?> returnType = method.getReturnType();
        // Proxy calls to no-argument methods pass null arguments, which are replaced by an empty
        // array so the length checks below work.
        if (array == null) {
            array = EmptyArrays.EMPTY;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return true;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        if (name.equals("protocols") && array.length == 0) {
            return this.protocols;
        }
        // Picks the first peer-offered protocol that is also in the list. Offered [h2, http/1.1]
        // with a list of [http/1.1] gives http/1.1. The fallback needs protocols to be non-empty,
        // and a non-List argument falls through to the checks below.
        if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && array.length == 1) {
            o = array[0];
            if (o instanceof List) {
                final List list = (List)o;
                final int size = list.size();
                for (int i = 0; i < size; ++i) {
                    if (this.protocols.contains(list.get(i))) {
                        return this.selectedProtocol = (String)list.get(i);
                    }
                }
                // no common protocol: fall back to the first one we support
                return this.selectedProtocol = (String)this.protocols.get(0);
            }
        }
        if ((name.equals("protocolSelected") || name.equals("selected")) && array.length == 1) {
            this.selectedProtocol = (String)array[0];
            return null;
        }
        // Any other call is invoked reflectively on this handler object with the same arguments.
        return method.invoke(this, array);
    }
}
