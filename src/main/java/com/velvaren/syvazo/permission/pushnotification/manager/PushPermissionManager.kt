/*
 * Registers the injected permission-change callback with the application as an activity lifecycle
 * listener, so the callback receives lifecycle events from every activity.
 */
package com.velvaren.syvazo.permission.pushnotification.manager

import android.app.Application
import com.velvaren.syvazo.permission.pushnotification.callback.PushPermissionChangesCallback
import org.koin.core.annotation.Singleton

@Singleton
class PushPermissionManager internal constructor(
    private val callback: PushPermissionChangesCallback
) {

    fun registerLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(callback)
    }
}
