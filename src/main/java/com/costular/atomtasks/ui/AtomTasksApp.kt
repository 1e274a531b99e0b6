/*
 * Application class that gives WorkManager the injected worker factory, sends the app's Logger
 * output to Logcat and starts SettingsStore at launch.
 */
package com.costular.atomtasks.ui

import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.core.logging.LogLevel
import app.core.logging.Logger
import app.di.BaseApplication
import core.SettingsStore

class AtomTasksApp : BaseApplication(), Configuration.Provider {
    /**
     * Injected; it must be set before WorkManager first reads workManagerConfiguration.
     */
    lateinit var workerFactory: HiltWorkerFactory

    lateinit var settingsStore: SettingsStore

    /** WorkManager starts on demand from this, with the injected worker factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        Logger.instance = object : Logger {
            override fun log(level: LogLevel, tag: String, data: Map<String, Any?>, throwable: Throwable?) {
                // Every level, error or not, is written with Log.e.
                Log.e(tag, data.toString(), throwable)
            }
        }
        settingsStore.start()
    }
}
