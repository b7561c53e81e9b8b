/*
 * App Startup initializer with no dependencies. It passes the application object to
 * AndroidThreeTen.init, which loads the time-zone rules the ThreeTen backport needs before any
 * zone-based date code runs.
 */
package com.velvaren.syvazo.startup.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.jakewharton.threetenabp.AndroidThreeTen

class ThreeTenInitializer : Initializer<Unit> {

    override fun create(context: Context) {

        initThreeTen(context)
    }

    private fun initThreeTen(context: Context) {

        // The cast throws ClassCastException if applicationContext is not an Application.
        AndroidThreeTen.init(context.applicationContext as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {

        return emptyList()
    }
}
