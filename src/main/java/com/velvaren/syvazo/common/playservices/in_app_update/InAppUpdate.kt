/*
 * Operations offered to screens for Play in-app updates: checking and starting flows through a
 * launcher that receives IntentSenderRequests, following install progress with a listener tied to
 * an activity, and reporting skipped updates.
 */
package com.velvaren.syvazo.common.playservices.in_app_update

import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import java.lang.ref.WeakReference

abstract class InAppUpdate {
    abstract fun isUpdateInProgress(): Boolean
    abstract fun unregisterInstallListener()
    abstract fun isUpdateSupported(): Boolean

    abstract fun checkForUpdate(
        activityRef: WeakReference<Activity>,
        launcher: (IntentSenderRequest) -> Unit
    )

    abstract fun registerInstallListener(activityRef: WeakReference<Activity>)

    abstract fun startUpdateIfAvailable(
        activityRef: WeakReference<Activity>,
        launcher: (IntentSenderRequest) -> Unit
    )

    abstract fun setSkipListener(skipListener: InAppUpdateSkipListener)
}
