// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// its wrapper of an ARCore session. ARCore is a device service this host lacks: the session offers
// no camera configs of its own, keeps the config it is given, and each frame it updates carries
// only the time it was taken.
package com.dalmenix.sdk;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ArCoreWrapper {
    public enum SessionFeature { FRONT_CAMERA }

    public static class Config {
        public enum UpdateMode { BLOCKING }

        public enum FocusMode { FIXED }

        // No camera runs behind the session, so its modes change nothing.
        public void setUpdateMode(UpdateMode updateMode) {
        }

        public void setFocusMode(FocusMode focusMode) {
        }
    }

    public static class CameraConfig {
        public enum TargetFps { TARGET_FPS_30 }

        public enum FacingDirection { FRONT, BACK }

        private final String cameraId;
        private final int imageWidth;
        private final int imageHeight;
        private final int textureWidth;
        private final int textureHeight;

        public CameraConfig(String cameraId, int imageWidth, int imageHeight, int textureWidth, int textureHeight) {
            this.cameraId = cameraId;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
        }

        public String getCameraId() {
            return cameraId;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public int getTextureWidth() {
            return textureWidth;
        }

        public int getTextureHeight() {
            return textureHeight;
        }
    }

    public static class CameraConfigFilter {
        public CameraConfigFilter(ArCoreWrapper session) {
        }

        // The session offers no configs, so the filter has nothing to narrow.
        public void setTargetFps(CameraConfig.TargetFps targetFps) {
        }

        public void setFacingDirection(CameraConfig.FacingDirection facingDirection) {
        }
    }

    public static class Frame {
        private final long timestamp;

        Frame(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /** No camera intrinsics without ARCore. */
        public float[] getCameraFocalLength() {
            return new float[] {0f, 0f};
        }
    }

    private Config config = new Config();
    private CameraConfig cameraConfig;

    public ArCoreWrapper(Context context) {
        this(context, Collections.emptySet());
    }

    public ArCoreWrapper(Context context, Set<SessionFeature> features) {
        String cameraId = features.contains(SessionFeature.FRONT_CAMERA) ? "1" : "0";
        this.cameraConfig = new CameraConfig(cameraId, 0, 0, 0, 0);
    }

    public Config getConfig() {
        return config;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public void setPlaybackDatasetFile(File file) {
    }

    public List<CameraConfig> getSupportedCameraConfigs(CameraConfigFilter filter) {
        return Collections.emptyList();
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public void setDisplayGeometry(int rotation, int width, int height) {
    }

    public void setTextureId(int textureId) {
    }

    public PlatformTrackingNativeExtensionContainer getPlatformTrackingNativeExtension() {
        return new PlatformTrackingNativeExtensionContainer();
    }

    public Frame updateFrame() {
        return new Frame(System.nanoTime());
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
    }
}
