// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the settings a lens core is made with. The stand-in renders nothing, so it keeps only what its
// callers read back: the render driver, which no setting here provides.
package com.dalmenix.sdk.domain;

import android.content.Context;

import com.dalmenix.sdk.ConfigurationProvider;
import com.dalmenix.sdk.EglContextChecker;
import com.dalmenix.sdk.InstrumentationDelegatesFactory;
import com.dalmenix.sdk.facedetector.ExternalFaceDetectorFactory;
import com.dalmenix.sdk.media.VideoCodecFactory;

public final class CoreConfiguration {
    /** Drives rendering on its own thread between start and stop. */
    public interface RenderDriver {
        void start();

        void stop();
    }

    private CoreConfiguration() {
    }

    public RenderDriver getRenderDriver() {
        return null;
    }

    public static final class CoreConfigurationBuilder {
        public CoreConfigurationBuilder(Context context) {
        }

        public CoreConfigurationBuilder setResourcesInitMode(ResourcesInitMode mode) {
            return this;
        }

        public CoreConfigurationBuilder setDisableTracking(boolean disable) {
            return this;
        }

        public CoreConfigurationBuilder setExternalFaceDetectorFactory(ExternalFaceDetectorFactory factory) {
            return this;
        }

        public CoreConfigurationBuilder setInstrumentationDelegatesFactory(InstrumentationDelegatesFactory factory) {
            return this;
        }

        public CoreConfigurationBuilder setVideoCodecFactory(VideoCodecFactory factory) {
            return this;
        }

        public CoreConfigurationBuilder setConfigurationProvider(ConfigurationProvider provider) {
            return this;
        }

        public CoreConfigurationBuilder setInvocationDeviceType(InvocationDeviceType type) {
            return this;
        }

        public CoreConfigurationBuilder setDocumentsPath(String path) {
            return this;
        }

        public CoreConfigurationBuilder setCachePath(String path) {
            return this;
        }

        public CoreConfigurationBuilder setUserDataPath(String path) {
            return this;
        }

        public CoreConfigurationBuilder setEglContextCheckerFactory(EglContextChecker.Factory factory) {
            return this;
        }

        public CoreConfiguration build() {
            return new CoreConfiguration();
        }
    }
}
