/*
 * Ties push-permission handling to activity lifecycle events: each resumed activity triggers
 * handleChange, and each paused activity triggers sync of the last known permission state.
 */
package com.velvaren.syvazo.permission.pushnotification.callback

import android.app.Activity
import com.velvaren.syvazo.lifecycle.DefaultActivityLifecycleCallbacks
import com.velvaren.syvazo.permission.pushnotification.usecase.HandlePushPermissionChanged
import com.velvaren.syvazo.permission.pushnotification.usecase.SyncLastPushPermissionState
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for every injection request.
 */
@Factory
internal class PushPermissionChangesCallback(
    private val handlePushPermissionChanged: HandlePushPermissionChanged,
    private val syncLastPushPermissionState: SyncLastPushPermissionState,
) : DefaultActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        handlePushPermissionChanged.handleChange()
    }

    override fun onActivityPaused(activity: Activity) {
        syncLastPushPermissionState.sync()
    }
}
