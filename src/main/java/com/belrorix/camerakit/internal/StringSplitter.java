/*
 * Holds two shared splitters, one on ':' and one on '*', both in default match mode. Each instance
 * also carries its own mutable segment list plus index and position counters.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class StringSplitter {

    public static final MetricsPair colonSplitter;
    public static final MetricsPair wildcardSplitter;
    public final ArrayList segments = new ArrayList<>();
    public int index = 0;
    public int position;

    static {
        SingleCharMatcher colon = new SingleCharMatcher(':');
        MatchMode mode = MatchMode.DEFAULT;
        colonSplitter = new MetricsPair(new Header(colon), mode);
        SingleCharMatcher wildcard = new SingleCharMatcher('*');
        wildcardSplitter = new MetricsPair(new Header(wildcard), mode);
    }
}
