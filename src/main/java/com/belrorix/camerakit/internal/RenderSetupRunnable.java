/*
 * Prepares an image processor's GL render pass for one input and passes the input's frame metadata
 * to the session. It makes the owner's EGL surface current. Unless the shared cancelled flag is
 * set, it then attaches the input to the processor's texture. If a render pass already exists, it
 * rebuilds that pass's shader program when the input size or texture type changed; otherwise it
 * creates, sets up and stores a new pass. Finally it updates the frame metadata and reads one
 * frame, which is recycled before returning.
 */
package com.belrorix.camerakit.internal;

import android.opengl.EGLSurface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.R;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.GetterErrors;

public final class RenderSetupRunnable implements Runnable {
    public final CoreImageProcessor owner;
    public final AtomicBoolean cancelled;
    public final ImageProcessor.Input input;
    public final CoreImageProcessor processor;

    public RenderSetupRunnable(CoreImageProcessor owner, AtomicBoolean cancelled, ImageProcessor.Input input, CoreImageProcessor processor) {
        this.owner = owner;
        this.cancelled = cancelled;
        this.input = input;
        this.processor = processor;
    }

    @Override
    public final void run() {
        // The owner supplies only the EGL surface; all other state used below comes from
        // processor.
        EglSurfaceHolder surfaceHolder = this.owner.eglSurfaceHolder;
        EglContextHandle eglCore = surfaceHolder.eglCore;
        EGLSurface surface = surfaceHolder.surface;
        ((EglCore) eglCore).makeCurrent(surface);
        // The flag is read once here; a cancel after this point does not stop the setup.
        boolean isCancelled = this.cancelled.get();
        ImageProcessor.Input.Frame frame = null;
        if (!isCancelled) {
            this.input.attachToGlContext(this.processor.textureId);
            // The global flag picks the texture type, which feeds both the InputParams compared
            // below and the fragment shader define.
            TextureType textureType = TextureSupport.useExternalOes ? TextureType.EXTERNAL_OES : TextureType.TEXTURE_2D;
            CoreImageProcessor coreImageProcessor = this.processor;
            HandoffAudioPartyHostState renderPass = coreImageProcessor.shaderRenderer;
            if (renderPass != null) {
                InputParams inputParams = new InputParams(this.input.getWidth(), this.input.getHeight(), textureType);
                // Example: a 1280x720 input after an earlier 1280x720 run with the same texture
                // type compares equal, so nothing is rebuilt; a 720x1280 input replaces the params
                // and rebuilds the program.
                if (!inputParams.equals(renderPass.inputParams)) {
                    // The new params are stored even when there is no program to rebuild.
                    renderPass.inputParams = inputParams;
                    ShaderProgram program = renderPass.program;
                    if (program != null) {
                        // The old program is closed before the replacement is built and assigned.
                        program.close();
                        Marker5 marker5 = renderPass.shaderCache;
                        int vertexShaderId = R.raw.camera_kit_default_vertex_shader;
                        DefaultShaderCache defaultShaderCache = (DefaultShaderCache) marker5;
                        CompiledShader vertexShader;
                        // Reuses the cached vertex shader or compiles and caches a new one.
                        synchronized (defaultShaderCache) {
                            LinkedHashMap shaders = defaultShaderCache.shaders;
                            Integer key = vertexShaderId;
                            Object cached = shaders.get(key);
                            // On a miss, the vertex shader is compiled from the resource source,
                            // logged, and stored under the resource id, so later lookups reuse it.
                            if (cached == null) {
                                Object[] logArgs = new Object[2];
                                Gles20Wrapper gles = defaultShaderCache.gles;
                                String source = defaultShaderCache.readSource(vertexShaderId);
                                NullChecks.checkParameterNotNull(gles, "gles20Wrapper");
                                // 35633 is GL_VERTEX_SHADER.
                                CompiledShader compiled = new CompiledShader(gles, 35633, source);
                                logArgs[0] = compiled;
                                Logger2 logger = Logger3.DEFAULT;
                                logArgs[1] = vertexShaderId;
                                logger.log("DefaultShaderCache", "Created vertex shader %s for resourceId = %d", logArgs);
                                shaders.put(key, compiled);
                                cached = compiled;
                            }
                            vertexShader = (CompiledShader) cached;
                        }
                        Marker5 shaderCache = renderPass.shaderCache;
                        int fragmentShaderId = R.raw.discard_alpha_fragment_shader;
                        String[] defines = {textureType.shaderDefine()};
                        // The fragment shader is built with the define for the chosen texture
                        // type, so a change of texture type needs a new program.
                        CompiledShader fragmentShader = ((DefaultShaderCache) shaderCache).fragmentShader(fragmentShaderId, defines);
                        ConfigWrapper eglConfig = renderPass.eglConfig;
                        eglConfig.getClass();
                        // The new program is created from the render pass's EGL config and given
                        // both shaders before it replaces the old one.
                        ShaderProgram renderPassNew = new ShaderProgram(eglConfig.config);
                        renderPassNew.attach(vertexShader, fragmentShader);
                        renderPass.program = renderPassNew;
                    }
                }
            } else {
                // With no render pass yet, a new one is made from the factory, set up, and stored
                // on the processor, so later runs take the branch above.
                HandoffAudioPartyHostState newRenderPass = (HandoffAudioPartyHostState) coreImageProcessor.renderPassFactory.create();
                newRenderPass.setInputParams(new InputParams(this.input.getWidth(), this.input.getHeight(), textureType));
                SetupState setupState = newRenderPass.setupState;
                // Setup is allowed only from CREATED or RELEASED; any other state goes to the
                // failure helper and the run ends without reading a frame.
                if (setupState != SetupState.CREATED && setupState != SetupState.RELEASED) {
                    unnamed.SetupErrors.fail("Cannot setup, already set up or released!");
                    return;
                }
                Logger2 logger = Logger3.DEFAULT;
                // Each read of inputParams is null-checked even though it was set just before; a
                // null goes to the getter failure helper and ends the run.
                InputParams params = newRenderPass.inputParams;
                if (params == null) {
                    GetterErrors.fail("null inputParams in getter function!");
                    return;
                }
                Integer width = params.width;
                InputParams params2 = newRenderPass.inputParams;
                if (params2 == null) {
                    GetterErrors.fail("null inputParams in getter function!");
                    return;
                }
                Integer height = params2.height;
                InputParams params3 = newRenderPass.inputParams;
                if (params3 == null) {
                    GetterErrors.fail("null inputParams in getter function!");
                    return;
                }
                logger.log("DefaultRenderPass", "Setup. input size:%dx%d, texture type:%s", width, height, params3.textureType);
                Marker5 vertexCache = newRenderPass.shaderCache;
                int vertexShaderId = R.raw.camera_kit_default_vertex_shader;
                // In this branch the vertex shader comes from the cache's vertexShader method
                // rather than the inline lookup above.
                CompiledShader vertexShader = ((DefaultShaderCache) vertexCache).vertexShader(vertexShaderId);
                Marker5 fragmentCache = newRenderPass.shaderCache;
                int fragmentShaderId = R.raw.discard_alpha_fragment_shader;
                InputParams params4 = newRenderPass.inputParams;
                if (params4 == null) {
                    GetterErrors.fail("null inputParams in getter function!");
                    return;
                }
                String[] defines = {params4.textureType.shaderDefine()};
                CompiledShader fragmentShader = ((DefaultShaderCache) fragmentCache).fragmentShader(fragmentShaderId, defines);
                ConfigWrapper eglConfig = newRenderPass.eglConfig;
                eglConfig.getClass();
                ShaderProgram program = new ShaderProgram(eglConfig.config);
                program.attach(vertexShader, fragmentShader);
                newRenderPass.program = program;
                // The state becomes SET_UP only after the program is assigned.
                newRenderPass.setupState = SetupState.SET_UP;
                PassOptions inputOptions = new PassOptions(3, null);
                // Input and output options are replaced only when they differ from the current
                // ones.
                if (!inputOptions.equals(newRenderPass.inputOptions)) {
                    newRenderPass.inputOptions = inputOptions;
                }
                PassOptions outputOptions = new PassOptions(3, null);
                if (!outputOptions.equals(newRenderPass.outputOptions)) {
                    newRenderPass.outputOptions = outputOptions;
                }
                // The processor's render listener is attached before the pass is published on the
                // processor.
                newRenderPass.listener = this.processor.renderListener;
                coreImageProcessor.shaderRenderer = newRenderPass;
            }
            boolean hasMetadata = this.input instanceof MetadataInput;
            CoreImageProcessor coreImageProcessor3 = this.processor;
            // Inputs that implement MetadataInput supply their own metadata; any other input
            // updates the session with DefaultValueFactory.INSTANCE.
            if (hasMetadata) {
                coreImageProcessor3.glContext.session.frameMetadata().update(((MetadataInput) this.input).metadata());
            } else {
                coreImageProcessor3.glContext.session.frameMetadata().update(DefaultValueFactory.INSTANCE);
            }
            frame = this.input.readFrame();
        }
        // The frame is recycled right after it is read; a cancelled run never reads one, so frame
        // stays null and nothing is recycled.
        if (frame != null) {
            frame.recycle();
        }
    }
}
