/*
 * App Startup initializer with no dependencies whose create step calls a private helper with an
 * empty body, so running it changes nothing at startup.
 */
package com.velvaren.syvazo.startup.initializer

import android.content.Context
import androidx.startup.Initializer

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {

        initTimber(context)
    }

    private fun initTimber(context: Context) {
        // No logging tree is planted here.
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {

        return emptyList()
    }
}
