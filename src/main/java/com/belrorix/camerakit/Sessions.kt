/*
 * Creates preconfigured Session.Builder instances and checks device support. newBuilder fills a
 * fresh builder with default application info, options, an empty consumer, the default extensions
 * and the application context. When an Extension.Registry exists, the registry may swap in its own
 * builder. supported reports whether an OpenGL ES 3.0 EGL context can be created.
 */
@file:JvmName("Sessions")

package com.belrorix.camerakit

import android.content.Context
import com.belrorix.camerakit.common.Consumers
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.internal.Callback as ApplicationInfo
import com.belrorix.camerakit.internal.Defaults
import com.belrorix.camerakit.internal.EglCore
import com.belrorix.camerakit.internal.EglSupport
import com.belrorix.camerakit.internal.GlException
import com.belrorix.camerakit.internal.GlesVersion
import com.belrorix.camerakit.internal.Logger3 as InternalLogger
import com.belrorix.camerakit.internal.MapBuilder as SessionBuilder
import com.belrorix.camerakit.internal.SessionOptions
import java.io.IOException
import unnamed.CameraContext

@JvmOverloads
@Throws(IOException::class)
fun newBuilder(context: Context, cameraContext: CameraContext? = context as? CameraContext): Session.Builder {
    val builder = SessionBuilder()
    val applicationInfo = ApplicationInfo.DEFAULT
    builder.applicationInfo = applicationInfo
    builder.defaultApplicationInfo = applicationInfo
    builder.options = SessionOptions()
    builder.parameters.consumer = Consumers.empty()
    builder.activeExtensions = Defaults.activeExtensions
    // Both context fields get the application context, not the passed one; only cameraContext may
    // still refer to the original context.
    val applicationContext = context.applicationContext
    builder.applicationContext = applicationContext
    builder.context = applicationContext
    builder.parameters.cameraContext = cameraContext
    val registry = Extension.Registry.getOrNull()
    builder.extensionRegistry = registry
    if (registry != null) {
        // A registered extension may replace the default builder.
        InternalLogger.DEFAULT.log("DefaultSession", "Applying extensions with $registry")
        // The key is the builder class name with the reflection suffix dropped and '$' turned into
        // '.', e.g. "class com.belrorix.camerakit.Session$Builder" becomes "class
        // com.belrorix.camerakit.Session.Builder".
        val point = registry.extend(
                builder,
                Session.Builder::class.toString()
                        .replace(" (Kotlin reflection is not available)", "")
                        .replace("\$", "."),
                null
        )
        point.close()
        // The extension point's value is cast to Session.Builder, so a registry returning any
        // other type throws ClassCastException here.
        return point.value as Session.Builder
    }
    return builder
}

/**
 * Any GlException raised while opening or closing the probe context yields false; other exceptions
 * propagate to the caller.
 */
fun supported(context: Context): Boolean = try {
    EglCore(GlesVersion.GLES30, EglSupport()).close()
    true
} catch (e: GlException) {
    false
}
