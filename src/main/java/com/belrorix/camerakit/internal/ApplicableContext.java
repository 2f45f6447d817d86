/*
 * Base for context singletons, each holding a list of context strings that is never reassigned
 * after construction. The static block stores in ALL the LinkedHashSet that g7.a returns for an
 * array of twenty-two singletons. It also passes a separate array of sixteen of them to g7.b. A
 * subclass picks either the one-string constructor or the list constructor.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ApplicableContext {
    public static final LinkedHashSet ALL;

    /**
     * The one-string constructor fills this with an immutable one-element list from
     * Collections.singletonList. The list constructor stores the caller's list as given, so later
     * changes to that list show through here.
     */
    public final List contexts;

    static {
        ALL = (LinkedHashSet) g7.a(new ApplicableContext[]{LiveCameraMode.INSTANCE, tv2.INSTANCE, uv2.INSTANCE, sv2.INSTANCE, rv2.INSTANCE, MemoriesLensGroup.INSTANCE, dw2.INSTANCE, ReplyCamera.INSTANCE, zv2.INSTANCE, AdToLensType.INSTANCE, StoryReplyType.INSTANCE, yv2.INSTANCE, NewportLensGroup.INSTANCE, nv2.INSTANCE, SpectaclesRuntimeSource.INSTANCE, ReplyToSnapAction.INSTANCE, SpectaclesMagicMoment.INSTANCE, hv2.INSTANCE, CheeriosHoverKey.INSTANCE, kv2.INSTANCE, iv2.INSTANCE, lv2.INSTANCE}, new LinkedHashSet(ua3.a(22)));
        g7.b(new ApplicableContext[]{LiveCameraMode.INSTANCE, dw2.INSTANCE, ReplyCamera.INSTANCE, AdToLensType.INSTANCE, yv2.INSTANCE, NewportLensGroup.INSTANCE, nv2.INSTANCE, tv2.INSTANCE, uv2.INSTANCE, sv2.INSTANCE, rv2.INSTANCE, hv2.INSTANCE, CheeriosHoverKey.INSTANCE, kv2.INSTANCE, iv2.INSTANCE, lv2.INSTANCE});
    }

    public ApplicableContext(String str) {
        List singletonList = Collections.singletonList(str);
        en2.c(singletonList, "singletonList(...)");
        this.contexts = singletonList;
        String first = (String) KotlinCollections.a(this.contexts);
    }

    @Override
    public String toString() {
        // Produces text that starts with "ApplicableContext(" and ends with ')', with the contexts
        // list rendered between them by KotlinCollections.a.
        return xi0.a(new StringBuilder("ApplicableContext("), KotlinCollections.a(this.contexts, null, null, null, null, 63), ')');
    }

    public ApplicableContext(List contexts) {
        this.contexts = contexts;
        // Fails on an empty list.
        String first = (String) KotlinCollections.a(contexts);
    }
}
