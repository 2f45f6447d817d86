package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.Set;

import unnamed.SetSupplier;

/**
 * Mutable holder of optional settings whose fields stay null until assigned.
 */
public final class o90 {
    public d80 a;
    public px2 b;
    public uv1 c;
    public cp3 d;
    public sj4 e;
    public yo3 f;
    public t52 g;
    public u7 h;
    public k45 i;
    public yv1 j;
    public Boolean k;
    public Boolean l;
    public ma5 m;
    public Boolean n;
    public AbstractStream o;
    public Boolean p;
    public Boolean q;
    public Boolean r;
    public Boolean s;
    public AbstractStream t;
    public AbstractStream u;
    public Boolean v;
    public w41 w;
    public Consumer x;

    /**
     * Sets g to a SetSupplier over the given lens groups and returns this object, so several
     * setters can be chained in one expression.
     */
    public final o90 a(Set lensGroups) {
        this.g = new SetSupplier(lensGroups, 2);
        return this;
    }

    /**
     * Identity function that returns the given set unchanged.
     */
    public static final Set b(Set it) {
        return it;
    }
}
