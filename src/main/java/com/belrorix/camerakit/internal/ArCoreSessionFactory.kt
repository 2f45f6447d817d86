/*
 * Builds and configures an ArCoreWrapper session for the front or back camera. The session is
 * created and checked for thread interruption. It is then set to blocking updates with fixed focus
 * and given the best supported 30 fps camera config for the requested facing. Supported configs
 * are ranked by cameraConfigComparator, which delegates to compareResolution, so the config with
 * the largest texture area wins. Once a config is set, the camera's sensor orientation is added to
 * the display rotation to decide whether texture width and height are swapped when the display
 * geometry is set.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.Surface
import com.dalmenix.sdk.ArCoreWrapper
import java.util.Collections
import java.util.Comparator
import unnamed.Logger2

internal object ArCoreSessionFactory {

    /**
     * Create an Augmented Reality Core (ArCore) session for the given [Context] that specifies
     * whether the front or rear-facing camera should be used.
     *
     * @param context an Android [Context]
     * @param frontFacing true if the front-facing camera should be configured, false otherwise.
     * @return An [ArCoreWrapper] instance or null if the current thread was interrupted.
     */
    fun createSession(context: Context, frontFacing: Boolean): ArCoreWrapper? {
        val frontCamera = frontFacing
        // Only a front-facing request asks for the FRONT_CAMERA feature; a back-facing request
        // passes an empty set.
        val sessionFeatures: Set<ArCoreWrapper.SessionFeature> =
            if (frontCamera) Collections.singleton(ArCoreWrapper.SessionFeature.FRONT_CAMERA) else emptySet()
        val session = ArCoreWrapper(context, sessionFeatures)
        // Checked after the wrapper is built, so the session is released before returning null and
        // an interrupted caller is not left holding an open session.
        if (Thread.currentThread().isInterrupted) {
            Logger2.error("Thread has been interrupted during initialization.")
            session.release()
            return null
        }
        val config = session.config
        config.setUpdateMode(ArCoreWrapper.Config.UpdateMode.BLOCKING)
        config.setFocusMode(ArCoreWrapper.Config.FocusMode.FIXED)
        // The session is configured before the filter is built from it.
        session.configure(config)
        val configFilter = ArCoreWrapper.CameraConfigFilter(session)
        configFilter.setTargetFps(ArCoreWrapper.CameraConfig.TargetFps.TARGET_FPS_30)
        configFilter.setFacingDirection(
            if (frontCamera)
                ArCoreWrapper.CameraConfig.FacingDirection.FRONT
            else
                ArCoreWrapper.CameraConfig.FacingDirection.BACK)
        // The filter keeps only configs at 30 fps with the requested facing; if none remain, the
        // session is still returned, but without a chosen camera config or display geometry.
        val configs: List<ArCoreWrapper.CameraConfig> = session.getSupportedCameraConfigs(configFilter)
        val sortedConfigs = configs.sortedWith(cameraConfigComparator)
        if(sortedConfigs.isNotEmpty()){
            // After sorting, index 0 holds the config with the largest texture area.
            val chosenConfig: ArCoreWrapper.CameraConfig? = sortedConfigs[0]
            chosenConfig?.apply {
                Logger3.INSTANCE.debug(
                    "ArCoreInput",
                    "Chosen camera config: imageSize: [" + imageWidth + " x " + imageHeight + "] textureSize: [" + textureWidth + " x " + textureHeight + "]"
                )
                session.setCameraConfig(this)
                // The camera id is read back from the session after setCameraConfig, so the
                // orientation is looked up for the camera actually in use.
                val cameraId: String = session.getCameraConfig().getCameraId()
                val sensorOrientation = getSensorOrientation(cameraId, context)
                val activeDisplay = context.getDefaultDisplay()
                // Falls back to 0 degrees when no display is available.
                val deviceRotation = activeDisplay?.rotationDegrees() ?: 0
                val totalRotation = sensorOrientation + deviceRotation
                // Example: sensor 90 plus rotation 0 gives 90, so isRotated is true and a
                // 1920x1080 texture is passed as width 1080, height 1920. Sensor 270 plus rotation
                // 90 gives 360, which is not rotated.
                val isRotated = totalRotation % 180 != 0
                session.setDisplayGeometry(
                    activeDisplay?.rotation ?: Surface.ROTATION_0,
                    if (isRotated) session.cameraConfig.textureHeight else session.cameraConfig.textureWidth,
                    if (isRotated) session.cameraConfig.textureWidth else session.cameraConfig.textureHeight
                )
            }

        }

        return session
    }

    fun getSensorOrientation(cameraId: String, context: Context): Int {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraCharacteristics: CameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
        val orientation: Int? = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
        // A missing SENSOR_ORIENTATION value yields 0, which is treated as unrotated.
        return orientation ?: 0
    }

    // Larger texture area first; equal texture areas are ordered by ascending image area.
    fun compareResolution(
        left: ArCoreWrapper.CameraConfig,
        right: ArCoreWrapper.CameraConfig
    ): Int {
        val leftTextureArea = left.textureWidth * left.textureHeight
        val rightTextureArea = right.textureWidth * right.textureHeight
        if (leftTextureArea == rightTextureArea) {
            val leftImageArea = left.imageWidth * left.imageHeight
            val rightImageArea = right.imageWidth * right.imageHeight
            // Example: equal textures with images of 640x480 and 1280x720 give 307200 - 921600, a
            // negative result, so the smaller image sorts first.
            return leftImageArea - rightImageArea
        }

        // Example: textures of 1920x1080 (2073600) against 1280x720 (921600) give a negative
        // result, so the larger texture sorts first.
        return rightTextureArea - leftTextureArea
    }

    val cameraConfigComparator: Comparator<ArCoreWrapper.CameraConfig> =
        Comparator { first: ArCoreWrapper.CameraConfig, second: ArCoreWrapper.CameraConfig ->
            compareResolution(first, second)
        }

}
