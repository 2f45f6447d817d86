/*
 * Owns one EGL14 display, config, rendering context and optional pbuffer surface for OpenGL ES
 * work on Android. The constructor runs the setup in order: get the display, initialize it, choose
 * a config, then create an unshared context at the requested ES version, checking each step
 * through EglSupport.check before the next. makeCurrent binds the context to a caller's surface,
 * and makeCurrentPBuffer binds it to a 1x1 pbuffer that it makes when needed and keeps in surface.
 * close unbinds, destroys the surface and context, and resets all four fields. Context creation
 * and destruction both run under GlSync.lock.
 */
package com.belrorix.camerakit.internal;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.Arrays;

import unnamed.MediaSdkAdapter;

public final class EglCore implements EglHandle {
    /**
     * All four fields are public and mutable; close resets them to EGL_NO_DISPLAY, EGL_NO_CONTEXT,
     * null and null.
     */
    public EGLDisplay display;
    public EGLContext context;
    /**
     * Holds only the pbuffer made by makeCurrentPBuffer; surfaces passed to makeCurrent are never
     * stored here, so close never destroys them.
     */
    public EGLSurface surface;
    public EGLConfig config;

    public EglCore(GlesVersion glesVersion, EglSupport externalTracer) {
        en2.d(glesVersion, "glesVersion");
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(0);
        EglSupport.check("eglGetDisplay", true);
        en2.c(eglDisplay, "also(...)");
        this.display = eglDisplay;
        // The display is assigned before this check, so on this failure the field already holds
        // EGL_NO_DISPLAY.
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            MediaSdkAdapter.fail("Unable to get EGL14 display");
            throw null;
        }
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        int[] version = new int[2];
        boolean initialized = EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        EglSupport.check("eglInitialize", initialized);
        // On failure the display field is set back to EGL_NO_DISPLAY before failing, so it never
        // keeps a display that was not initialized.
        if (!initialized) {
            EGLDisplay noDisplay = EGL14.EGL_NO_DISPLAY;
            en2.c(noDisplay, "EGL_NO_DISPLAY");
            this.display = noDisplay;
            MediaSdkAdapter.fail("Unable to initialize EGL14");
            throw null;
        }
        // RGBA 8888, renderable as ES2, recordable (EGL_RECORDABLE_ANDROID), terminated by EGL_NONE
        int[] configAttributes = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12610, 1, 12344};
        // Only one config is requested, and the first match is kept; the match count goes into a
        // throwaway array.
        EGLConfig[] configs = new EGLConfig[1];
        boolean configChosen = EGL14.eglChooseConfig(this.display, configAttributes, 0, configs, 0, 1, new int[1], 0);
        EglSupport.check("eglChooseConfig", configChosen);
        if (!configChosen) {
            MediaSdkAdapter.fail("unable to find RGB888+recordable ES2 EGL config");
            throw null;
        }
        this.config = configs[0];
        // EGL_CONTEXT_CLIENT_VERSION, terminated by EGL_NONE
        int[] contextAttributes = {12440, glesVersion == GlesVersion.GLES30 ? 3 : 2, 12344};
        EGLDisplay contextDisplay = this.display;
        EGLContext noContext = EGL14.EGL_NO_CONTEXT;
        EGLContext createdContext;
        // Shares GlSync.lock with eglDestroyContext in close, so one EglCore never creates a
        // context while another destroys one.
        synchronized (GlSync.lock) {
            createdContext = EGL14.eglCreateContext(contextDisplay, this.config, noContext, contextAttributes, 0);
        }
        EglSupport.check("eglCreateContext", true);
        this.context = createdContext;
        // A null result and an EGL_NO_CONTEXT result both become a GlException whose message
        // states which of the two held and the requested version's toString.
        if (createdContext == null || createdContext == noContext) {
            // sneakyThrow itself throws the GlException; the outer throw only lets the compiler
            // treat this as the end of the constructor.
            throw sneakyThrow(new GlException(String.format("Null context? %b; NO_CONTEXT? %b; requested version %s", Arrays.copyOf(new Object[]{Boolean.valueOf(createdContext == null), Boolean.valueOf(this.context == EGL14.EGL_NO_CONTEXT), glesVersion.toString()}, 3))));
        }
    }

    @Override
    public final void close() {
        // If this context is current on the calling thread, it is first unbound by making no
        // surface and no context current, so it is not destroyed while bound here.
        EGLContext currentContext = EGL14.eglGetCurrentContext();
        EglSupport.check("eglGetCurrentContext", true);
        en2.c(currentContext, "also(...)");
        if (currentContext.equals(this.context)) {
            EGLDisplay currentDisplay = this.display;
            EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            en2.c(noSurface, "EGL_NO_SURFACE");
            EGLSurface noSurface2 = EGL14.EGL_NO_SURFACE;
            en2.c(noSurface2, "EGL_NO_SURFACE");
            EGLContext noContext = EGL14.EGL_NO_CONTEXT;
            en2.c(noContext, "EGL_NO_CONTEXT");
            EglSupport.makeCurrent(currentDisplay, noSurface, noSurface2, noContext);
        }
        EGLSurface currentSurface = this.surface;
        if (currentSurface != null) {
            EglSupport.destroySurface(this.display, currentSurface);
        }
        EGLDisplay eglDisplay = this.display;
        EGLContext eglContext = this.context;
        // The log line names the context, or NO_CONTEXT, and the calling thread, for example
        // "eglDestroyContext eglContext:NO_CONTEXT thread:1(main)".
        Logger2 logger = Loggers.instance;
        StringBuilder sb = new StringBuilder("eglDestroyContext eglContext:");
        sb.append(en2.a(eglContext, EGL14.EGL_NO_CONTEXT) ? "NO_CONTEXT" : eglContext);
        sb.append(" thread:");
        Thread currentThread = Thread.currentThread();
        en2.c(currentThread, "currentThread(...)");
        sb.append(currentThread.getId() + "(" + currentThread.getName() + ")");
        logger.log("Egl14Wrapper", sb.toString());
        boolean destroyed;
        synchronized (GlSync.lock) {
            destroyed = EGL14.eglDestroyContext(eglDisplay, eglContext);
        }
        EglSupport.check("eglDestroyContext", destroyed);
        EglSupport.afterDestroyContext();
        // After destruction all four fields are cleared, so a later makeCurrentPBuffer finds no
        // stored surface and starts again from EGL_NO_DISPLAY.
        EGLDisplay noDisplay = EGL14.EGL_NO_DISPLAY;
        en2.c(noDisplay, "EGL_NO_DISPLAY");
        this.display = noDisplay;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.surface = null;
        this.config = null;
    }

    /**
     * Binds the context with eglSurface as both the draw and the read surface; the caller keeps
     * ownership of the surface.
     */
    public final void makeCurrent(EGLSurface eglSurface) {
        en2.d(eglSurface, "eglSurface");
        EGLContext eglContext = this.context;
        if (eglContext != null) {
            if (!EglSupport.makeCurrent(this.display, eglSurface, eglSurface, eglContext)) {
                MediaSdkAdapter.fail("eglMakeCurrent failed");
            }
        } else {
            MediaSdkAdapter.fail("Cannot call makeCurrent without an EGL context");
        }
    }

    /**
     * Unbinds whatever is current, then binds this context to the 1x1 pbuffer. The pbuffer is
     * created on first use, or again after close cleared it, and is reused on later calls.
     */
    public final void makeCurrentPBuffer() {
        EGLDisplay eglDisplay = this.display;
        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
        en2.c(noSurface, "EGL_NO_SURFACE");
        EGLSurface noSurface2 = EGL14.EGL_NO_SURFACE;
        en2.c(noSurface2, "EGL_NO_SURFACE");
        EGLContext noContext = EGL14.EGL_NO_CONTEXT;
        en2.c(noContext, "EGL_NO_CONTEXT");
        EglSupport.makeCurrent(eglDisplay, noSurface, noSurface2, noContext);
        EGLContext eglContext = this.context;
        if (eglContext != null) {
            try {
                EGLSurface pbufferSurface = this.surface;
                // A null or EGL_NO_SURFACE field means there is no pbuffer yet.
                if (pbufferSurface == null || pbufferSurface == EGL14.EGL_NO_SURFACE) {
                    // 1x1 surface: EGL_WIDTH, EGL_HEIGHT, terminated by EGL_NONE
                    int[] surfaceAttributes = {12375, 1, 12374, 1, 12344};
                    pbufferSurface = EglSupport.createPbufferSurface(this.display, this.config, surfaceAttributes);
                    if (pbufferSurface == null) {
                        throw new GlException("Could not create a pBuffer surface");
                    }
                    this.surface = pbufferSurface;
                }
                EglSupport.makeCurrent(this.display, pbufferSurface, pbufferSurface, eglContext);
                return;
            } catch (GlException e) {
                EGLDisplay fallbackDisplay = this.display;
                EGLSurface noSurface3 = EGL14.EGL_NO_SURFACE;
                en2.c(noSurface3, "EGL_NO_SURFACE");
                EGLSurface noSurface4 = EGL14.EGL_NO_SURFACE;
                en2.c(noSurface4, "EGL_NO_SURFACE");
                EglSupport.makeCurrent(fallbackDisplay, noSurface3, noSurface4, eglContext);
                return;
            }
        }
        // Reached only when context is null.
        MediaSdkAdapter.fail("Cannot call makeCurrent without an EGL context");
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
