/*
 * Contract for the Play in-app update manager: exposing it and its update-info task, starting
 * immediate or flexible flows, and showing the prompt that installs a downloaded update.
 */
package com.velvaren.syvazo.common.playservices.in_app_update

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import java.lang.ref.WeakReference

internal interface GooglePlayInAppUpdateManager {
    val appUpdateManager: AppUpdateManager?
    val updateInfoTask: Task<AppUpdateInfo>?
    fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo, intentSenderStarter: IntentSenderForResultStarter)
    fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo, intentSenderStarter: IntentSenderForResultStarter)
    /**
     * The activity arrives as a weak reference so the manager does not keep it alive.
     */
    fun showUpdateReadySnackbar(activity: WeakReference<Activity>)
}
