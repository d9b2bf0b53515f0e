package com.torlaren.utils

import android.app.Application

/**
 * The application; keeps itself reachable for code that has no context of its own.
 */
class GlobalClass : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before any activity starts. Reading instance earlier throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        /**
         * The getter is renamed so it doesn't clash on the JVM with getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: GlobalClass

        fun getInstance(): GlobalClass = instance
    }
}
