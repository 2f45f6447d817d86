/*
 * Kotlin DSL entry points for sessions. Session(context) { ... } creates a builder, runs the block
 * on it and builds the session, while configureLenses wraps a receiver lambda in a Consumer.
 */
@file:JvmName("SessionsKt")

package com.belrorix.camerakit

import android.content.Context
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent
import java.io.IOException
import unnamed.CameraContext

fun Session.Builder.configureLenses(
    configure: LensesComponent.Builder.() -> Unit = {}
): Session.Builder = configureLenses(Consumer<LensesComponent.Builder> { it.configure() })

@Throws(IOException::class)
operator fun Session.Companion.invoke(
    context: Context,
    configure: Session.Builder.() -> Unit = {}
): Session = this.newBuilder(context).apply(configure).build()

/**
 * The fully qualified name calls the top-level newBuilder instead of recursing into this
 * extension.
 */
@Throws(IOException::class)
fun Session.Companion.newBuilder(context: Context): Session.Builder =
        com.belrorix.camerakit.newBuilder(context, context as? CameraContext)
