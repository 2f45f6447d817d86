/*
 * Decides whether a lens session is among the sessions that the owner's listener transformer
 * yields. Each method wraps the single session in a one-element `LensRequestState` list.
 * `containsInput` transforms that list and searches the result by id. `subscribe` passes the same
 * list to `subscribeLayers`, wraps the finish callback with the session, and maps emissions
 * through `LensIdMatcher`. `reportMatch` runs the id search on a given result list and hands the
 * answer to a callback.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FlowMapper;

public final class ContainsMatchFilter implements LensSessionContract {

    public final LensListRegistry owner;

    public ContainsMatchFilter(LensListRegistry owner) {
        this.owner = owner;
    }


    @Override
    public final Object containsInput(Object value) {
        // An input that is not a `LensSession` fails this cast before the null check runs.
        LensSession lensSession = (LensSession) value;
        Preconditions.checkNotNullParameter(lensSession, "input");
        LensLayerCoreTransformer lensLayerCoreTransformer = owner.listener;
        List singletonList = Collections.singletonList(new LensRequestState(lensSession));
        Preconditions.checkNotNullExpressionValue(singletonList, "singletonList(...)");

        // Matching is by id, not identity. For example, input id "a" against results with ids "b"
        // and "a" stops at the second and returns true.
        List transform = lensLayerCoreTransformer.transform(singletonList);
        boolean z = false;
        // An empty result skips the scan and yields false.
        if (!transform.isEmpty()) {
            Iterator it2 = transform.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (Preconditions.areEqual(((LensSession) it2.next()).id, lensSession.id)) {
                    z = true;
                    break;
                }
            }
        }
        return Boolean.valueOf(z);
    }


    @Override
    public final Completable timeout(long j, TimeUnit timeUnit) {
        Preconditions.checkNotNullParameter(timeUnit, "timeUnit");
        // Returns the shared instance for any duration. Only the unit is checked, and it must be
        // non-null.
        return EmptyEmitter.INSTANCE;
    }

    @Override
    public final ReactiveSource subscribe(Object obj, ValueProvider5 valueProvider5, ResultCallback3 resultCallback3) {
        return subscribe((LensSession) obj, valueProvider5, resultCallback3);
    }

    public final ReactiveSource subscribe(LensSession input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        Preconditions.checkNotNullParameter(input, "input");
        Preconditions.checkNotNullParameter(onStarted, "onStarted");
        Preconditions.checkNotNullParameter(onFinished, "onFinished");
        LensLayerCoreTransformer lensLayerCoreTransformer = owner.listener;
        List singletonList = Collections.singletonList(new LensRequestState(input));
        Preconditions.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        // The finish callback is wrapped together with this session, and each emitted value is
        // mapped against the same session.
        return lensLayerCoreTransformer.subscribeLayers(singletonList, onStarted, new FlowMapper(onFinished, input, 1)).map(new LensIdMatcher(input));
    }

    /**
     * Same id scan as `containsInput`, but over a supplied result list. The boolean is delivered
     * to the callback instead of being returned.
     */
    public static final Unit reportMatch(ResultCallback3 resultCallback3, LensSession lensSession, List list) {
        Preconditions.checkNotNullParameter(list, "result");
        boolean z = false;
        if (!list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (Preconditions.areEqual(((LensSession) it2.next()).id, lensSession.id)) {
                    z = true;
                    break;
                }
            }
        }
        resultCallback3.invoke(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }

    @Override
    public final Object containsSignal(ValueFactory obj) {
        // Treats the argument itself as the session and reuses `containsInput`, so a non-session
        // argument fails the cast.
        return (Boolean) containsInput((LensSession) (Object) obj);
    }
}
