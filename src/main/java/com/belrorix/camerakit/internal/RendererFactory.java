/*
 * Builds renderers. createRenderer assembles a GlRenderer from the given scheduler and reporter,
 * using the default render settings, a new ContextWrapperProviders and the idle prompt state.
 * createGles30Renderer creates an EglCore for GLES 3.0 with a new EglSupport.
 */
package com.belrorix.camerakit.internal;

import unnamed.ContextWrapperProviders;

public abstract class RendererFactory {

    public static GlRenderer createRenderer(Reporter reporter, WorkScheduler scheduler) {
        RenderDefaults instance = RenderDefaults.DEFAULT;
        ContextWrapperProviders contextWrapperProvider = new ContextWrapperProviders(11);
        PromptStateIdle idleState = PromptStateIdle.INSTANCE;
        // Only the scheduler and the locally built provider are checked; reporter is passed on
        // unchecked.
        Checks.checkParameter(scheduler, "scheduler");
        Checks.checkParameter(contextWrapperProvider, "egL14ContextWrapperProvider");
        return new GlRenderer(scheduler, contextWrapperProvider, instance, reporter, idleState);
    }

    public static final EglCore createGles30Renderer() {
        return new EglCore(GlesVersion.GLES30, new EglSupport());
    }
}
