package com.fennoro.datingapp

import android.app.Application
import android.content.Context

/** The Application class: keeps the application context for code that runs outside a screen. */
class DatingApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        @JvmStatic
        var appContext: Context? = null

        /** The application context, under the short name some of the view model's jobs use. */
        @JvmStatic
        val c: Context? get() = appContext
    }
}
