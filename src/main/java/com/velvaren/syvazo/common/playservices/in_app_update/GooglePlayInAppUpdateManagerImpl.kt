/*
 * Wraps the Play AppUpdateManager as a singleton that records the chosen update type in
 * AppUpdateChecker before launching the matching flow. It also offers an indefinite snackbar whose
 * action installs a downloaded flexible update.
 */
package com.velvaren.syvazo.common.playservices.in_app_update

import android.app.Activity
import android.view.View
import com.velvaren.syvazo.common.AppUpdateChecker
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.view.SnackBarOnClickAction
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import java.lang.ref.WeakReference
import org.koin.core.annotation.Singleton

@Singleton(binds = [GooglePlayInAppUpdateManager::class])
internal class GooglePlayInAppUpdateManagerImpl(
    updateManagerFactory: AppUpdateManager,
    private val appUpdateChecker: AppUpdateChecker
) : GooglePlayInAppUpdateManager {
    override val appUpdateManager: AppUpdateManager = updateManagerFactory
    /**
     * Requested once at construction; callers attach listeners to this same task, so its result
     * reflects the state when the singleton was created.
     */
    override var updateInfoTask: Task<AppUpdateInfo>? = updateManagerFactory.appUpdateInfo

    override fun startImmediateUpdate(
        appUpdateInfo: AppUpdateInfo,
        intentSenderStarter: IntentSenderForResultStarter
    ) {
        // Saved before launching so a later resume can tell which flow was started.
        appUpdateChecker.setUpdateStateInProgress(AppUpdateType.IMMEDIATE)
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            intentSenderStarter,
            GooglePlayInAppUpdateConstants.REQUEST_CODE_IMMEDIATE_UPDATE
        )
    }

    override fun startFlexibleUpdate(
        appUpdateInfo: AppUpdateInfo,
        intentSenderStarter: IntentSenderForResultStarter
    ) {
        appUpdateChecker.setUpdateStateInProgress(AppUpdateType.FLEXIBLE)
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            intentSenderStarter,
            GooglePlayInAppUpdateConstants.REQUEST_CODE_FLEXIBLE_UPDATE
        )
    }

    override fun showUpdateReadySnackbar(activity: WeakReference<Activity>) {
        // Nothing is shown if the activity has been collected or has no content view.
        activity.get()?.let { act ->
            val view = act.findViewById<View>(android.R.id.content)
            // LENGTH_INDEFINITE keeps the prompt up until the user acts on it or it is dismissed.
            view?.showSnackbar(
                label = Label.fromResource(R.string.j),
                onClick = SnackBarOnClickAction(Label.fromResource(R.string.i), ::onUpdateActionClick),
                length = Snackbar.LENGTH_INDEFINITE
            )
        }
    }

    private fun onUpdateActionClick(view: View) {
        // completeUpdate installs a flexible update that has finished downloading.
        appUpdateManager.completeUpdate()
    }
}
