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
    }
}
