/*
 * Builds a CameraKitComponent on each get call. It pulls one value from every injected provider
 * and passes them, together with the Context held by the AppModule, to
 * CameraKitComponentFactory.createCameraKitComponent. The guard provider decides whether
 * construction happens: only a null guard value leads to the factory call. Providers are queried
 * afresh on every call that passes the guard.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

import com.belrorix.camerakit.common.Consumer;

import unnamed.Unreachable;

public final class ComponentProvider implements Provider {

    /**
     * Source of the Context, read through its module field on every get.
     */
    public final AppModule appModuleHolder;

    /**
     * Consulted in get before any other provider; a non-null value from it means the component is
     * not built.
     */
    public final Provider guard;

    public final Provider lensesProvider;

    public final Provider settingsProvider;

    public final Provider cacheProvider;

    public final Provider mediaProvider;

    public final Provider uvProvider;

    public final Provider cpProvider;

    public final Provider yoProvider;

    public final Provider wProvider;

    public final Provider u7Provider;

    public final Provider tProvider;

    public final Provider k45Provider;

    public final Provider yvProvider;

    public final Provider pxProvider;

    public final Provider debugFlagProvider;

    public final Provider flagProvider2;

    public final Provider maProvider;

    public final Provider flagProvider3;

    public final Provider er3Provider;

    public final Provider flagProvider4;

    public final Provider flagProvider5;

    public final Provider flagProvider6;

    public final Provider flagProvider7;

    public final Provider er3Provider1;

    public final Provider er3Provider2;

    public final Provider flagProvider8;

    public final Provider integerProvider;

    /**
     * Unlike the other dependencies, this one is read through its value field rather than through
     * get, and it is passed to the factory as a Consumer.
     */
    public final InstanceSupplier consumerProvider;

    /**
     * Stores each dependency as given, with no null checks; nothing is resolved until get runs.
     */
    public ComponentProvider(AppModule appModule, InstanceSupplier guard, Provider lensesProvider, SettingsProvider settingsProvider, CacheProvider cacheProvider, Provider mediaProvider, InstanceSupplier uvProvider, InstanceSupplier cpProvider, InstanceSupplier yoProvider, InstanceSupplier wProvider, InstanceSupplier u7Provider, InstanceSupplier tProvider, InstanceSupplier k45Provider, InstanceSupplier yvProvider, InstanceSupplier pxProvider, InstanceSupplier debugFlagProvider, InstanceSupplier flagProvider2, InstanceSupplier maProvider, InstanceSupplier flagProvider3, InstanceSupplier er3Provider, InstanceSupplier flagProvider4, InstanceSupplier flagProvider5, InstanceSupplier flagProvider6, InstanceSupplier flagProvider7, InstanceSupplier er3Provider1, InstanceSupplier er3Provider2, InstanceSupplier flagProvider8, InstanceSupplier integerProvider, InstanceSupplier consumerProvider) {
        this.appModuleHolder = appModule;
        this.guard = guard;
        this.lensesProvider = lensesProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.mediaProvider = mediaProvider;
        this.uvProvider = uvProvider;
        this.cpProvider = cpProvider;
        this.yoProvider = yoProvider;
        this.wProvider = wProvider;
        this.u7Provider = u7Provider;
        this.tProvider = tProvider;
        this.k45Provider = k45Provider;
        this.yvProvider = yvProvider;
        this.pxProvider = pxProvider;
        this.debugFlagProvider = debugFlagProvider;
        this.flagProvider2 = flagProvider2;
        this.maProvider = maProvider;
        this.flagProvider3 = flagProvider3;
        this.er3Provider = er3Provider;
        this.flagProvider4 = flagProvider4;
        this.flagProvider5 = flagProvider5;
        this.flagProvider6 = flagProvider6;
        this.flagProvider7 = flagProvider7;
        this.er3Provider1 = er3Provider1;
        this.er3Provider2 = er3Provider2;
        this.flagProvider8 = flagProvider8;
        this.integerProvider = integerProvider;
        this.consumerProvider = consumerProvider;
    }

    @Override
    public final Object get() {

        // The Context is read and checked before the guard is consulted, so it is resolved on
        // every call, including calls that do not build the component.
        Context context = (Context) NullChecks.checkComponentResult(this.appModuleHolder.module.context);
        if (this.guard.get() == null) {
            // providers are resolved in declaration order before the component is built
            LensScheduler lenses = (LensScheduler) this.lensesProvider.get();
            JsonCodecWrapper settings = (JsonCodecWrapper) this.settingsProvider.get();
            Component cache = (Component) this.cacheProvider.get();
            CameraSession media = (CameraSession) this.mediaProvider.get();
            UvComponent uv = (UvComponent) this.uvProvider.get();
            CpComponent cp = (CpComponent) this.cpProvider.get();
            Callback2 yo = (Callback2) this.yoProvider.get();
            WComponent w = (WComponent) this.wProvider.get();
            U7Component u7 = (U7Component) this.u7Provider.get();
            ValueProvider5 t = (ValueProvider5) this.tProvider.get();
            K45Component k45 = (K45Component) this.k45Provider.get();
            YvComponent yv = (YvComponent) this.yvProvider.get();
            PxComponent px = (PxComponent) this.pxProvider.get();
            // Boolean flags are unboxed into primitives here, so a provider yielding null would
            // throw NullPointerException at this point. The Integer below stays boxed and is
            // passed on as it is.
            boolean debugFlag = (Boolean) this.debugFlagProvider.get();
            boolean flag2 = (Boolean) this.flagProvider2.get();
            TrackingConfiguration tracking = (TrackingConfiguration) this.maProvider.get();
            boolean flag3 = (Boolean) this.flagProvider3.get();
            Completable er3 = (Completable) this.er3Provider.get();
            boolean flag4 = (Boolean) this.flagProvider4.get();
            boolean flag5 = (Boolean) this.flagProvider5.get();
            boolean flag6 = (Boolean) this.flagProvider6.get();
            boolean flag7 = (Boolean) this.flagProvider7.get();
            Completable er31 = (Completable) this.er3Provider1.get();
            Completable er32 = (Completable) this.er3Provider2.get();
            boolean flag8 = (Boolean) this.flagProvider8.get();
            Integer integer = (Integer) this.integerProvider.get();
            // The factory's parameter order differs from the resolution order above. When adding
            // or reordering a dependency, match each argument by position in
            // createCameraKitComponent, not by field order. The result goes through
            // checkProvidesResult before it is returned.
            return (CameraKitComponent) NullChecks.checkProvidesResult(CameraKitComponentFactory.createCameraKitComponent(context, (Consumer) this.consumerProvider.value, u7, media, cache, w, uv, yv, t, settings, px, yo, cp, er3, er31, er32, lenses, k45, tracking, integer, debugFlag, flag2, flag3, flag4, flag5, flag6, flag7, flag8));
        }
        Unreachable.fail();
        return null;
    }
}
