/*
 * Drives Play in-app updates from remote config. checkForUpdate reads the shared update-info task
 * and, by availability and configured update mode, starts an immediate or flexible flow, resumes a
 * developer-triggered one, or reports a skip. A registered install-state listener shows the
 * install prompt once a flexible download finishes and unregisters on terminal states.
 * AppUpdateChecker holds state shared across calls: the update type in progress, a next-check
 * staleness day and an already-shown flag.
 */
package com.velvaren.syvazo.common.playservices.in_app_update

import android.app.Activity
import android.content.Context
import androidx.activity.result.IntentSenderRequest
import com.velvaren.syvazo.common.AppUpdateChecker
import com.velvaren.syvazo.common.playservices.isGooglePlayServicesAvailable
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.lang.ref.WeakReference
import org.koin.core.annotation.Singleton
import timber.log.Timber

@Singleton(binds = [InAppUpdate::class])
class InAppUpdateImpl internal constructor(
    private val appUpdateChecker: AppUpdateChecker,
    private val context: Context,
    private val inAppUpdateManager: GooglePlayInAppUpdateManager,
    private val remoteConfigDataHolder: RemoteConfigDataHolder
) : InAppUpdate() {

    /**
     * Holds only the most recently registered listener; every unregister call removes that one.
     */
    private var installStateListener: InstallStateUpdatedListener? = null
    /**
     * Told whenever no update flow will be shown or the check fails; while null, skips are silent.
     */
    private var skipListener: InAppUpdateSkipListener? = null

    /**
     * Unlike startUpdateIfAvailable, this checks neither isUpdateSupported nor the activity; a
     * task that has already finished still calls listeners added later.
     */
    override fun checkForUpdate(
        activityRef: WeakReference<Activity>,
        launcher: (IntentSenderRequest) -> Unit
    ) {
        inAppUpdateManager.updateInfoTask?.apply {
            addOnSuccessListener { info -> handleAppUpdateInfo(launcher, activityRef, info) }
        }
        inAppUpdateManager.updateInfoTask?.apply {
            addOnFailureListener(::onUpdateInfoFailure)
        }
    }

    /**
     * Reading the result of an unfinished or failed task throws; that is logged and reported as no
     * update in progress.
     */
    override fun isUpdateInProgress(): Boolean {
        return try {
            hasPendingInstall()
        } catch (e: Exception) {
            Timber.w("An error occurred while checking in-app update status: $e")
            false
        }
    }

    override fun isUpdateSupported(): Boolean {
        val remoteConfigSupported =
            remoteConfigDataHolder.googleInAppUpdateConfig().isEnabled()
        // Both the remote-config switch and Play services are required.
        return remoteConfigSupported && context.isGooglePlayServicesAvailable()
    }


    override fun registerInstallListener(activityRef: WeakReference<Activity>) {
        inAppUpdateManager.appUpdateManager?.run {
            val listener = createInstallStateListener(activityRef)
            installStateListener = listener
            registerListener(listener)
        }
    }


    /**
     * Only resumes a developer-triggered update already running; new updates are left to
     * checkForUpdate.
     */
    override fun startUpdateIfAvailable(
        activityRef: WeakReference<Activity>,
        launcher: (IntentSenderRequest) -> Unit
    ) {
        if (!isUpdateSupported() || activityRef.get() == null) return

        inAppUpdateManager.updateInfoTask?.apply {
            addOnSuccessListener { info -> resumeUpdateIfInProgress(activityRef, launcher, info) }
        }
    }

    override fun setSkipListener(skipListener: InAppUpdateSkipListener) {
        this.skipListener = skipListener
    }

    /**
     * The stored reference is not cleared, so a second call repeats the unregister.
     */
    override fun unregisterInstallListener() {
        installStateListener?.let { inAppUpdateManager.appUpdateManager?.unregisterListener(it) }
    }

    private fun onUpdateInfoFailure(e: Exception) {
        skipListener?.onUpdateSkipped()
    }

    /**
     * Checks if an update is currently downloading, downloaded or installing.
     * @return true if an update is in progress, false otherwise.
     */
    private fun hasPendingInstall(): Boolean =
        inAppUpdateManager.updateInfoTask?.result?.run {
            // A null task or null result gives false.
            installStatus() in setOf(
                InstallStatus.DOWNLOADING,
                InstallStatus.DOWNLOADED,
                InstallStatus.INSTALLING
            )
        } ?: false

    private fun createInstallStateListener(activityRef: WeakReference<Activity>) =
        InstallStateUpdatedListener { state -> onInstallStateChanged(activityRef, state) }

    private fun onInstallStateChanged(
        activityRef: WeakReference<Activity>,
        state: InstallState
    ) {
        // DOWNLOADED shows the prompt but keeps listening; failure states unregister and report a
        // skip; PENDING and DOWNLOADING wait; any other status unregisters.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> showUpdateReadySnackbar(activityRef)
            in setOf(
                InstallStatus.FAILED,
                InstallStatus.CANCELED,
                InstallStatus.UNKNOWN
            ) -> {
                installStateListener?.let { inAppUpdateManager.appUpdateManager?.unregisterListener(it) }
                skipListener?.onUpdateSkipped()
            }

            InstallStatus.INSTALLED -> {
                // Resets the next-check day to 0 with the shown flag set.
                appUpdateChecker.saveLastTimeVisibleState(0, true)
                installStateListener?.let { inAppUpdateManager.appUpdateManager?.unregisterListener(it) }
            }

            InstallStatus.PENDING, InstallStatus.DOWNLOADING -> Unit

            else -> installStateListener?.let {
                inAppUpdateManager.appUpdateManager?.unregisterListener(
                    it
                )
            }
        }
    }

    private fun showUpdateReadySnackbar(activityRef: WeakReference<Activity>) =
        inAppUpdateManager.showUpdateReadySnackbar(activityRef)

    /**
     * One starter is built and shared by whichever branch launches a flow; staleness is checked
     * afterwards on every path, even after a skip.
     */
    private fun handleAppUpdateInfo(
        launcher: (IntentSenderRequest) -> Unit,
        activityRef: WeakReference<Activity>,
        appUpdateInfo: AppUpdateInfo
    ) {
        val intentSenderStarter = createIntentSenderStarter(launcher)

        when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> startAllowedUpdate(
                appUpdateInfo,
                activityRef,
                intentSenderStarter
            )

            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                startUpdateByType(appUpdateInfo, activityRef, intentSenderStarter).also {
                    // Reported after the resume has been started.
                    skipListener?.onUpdateSkipped()
                }

            UpdateAvailability.UNKNOWN,
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> skipUpdate()
        }

        updateStalenessDays(appUpdateInfo.clientVersionStalenessDays())
    }

    /**
     * Adapts the Play callback to the Activity Result API; request code, extra flags and options
     * are dropped, so results come back through the launcher's callback rather than by request
     * code.
     */
    private fun createIntentSenderStarter(launcher: (IntentSenderRequest) -> Unit): IntentSenderForResultStarter =
        IntentSenderForResultStarter {
                intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            val request = IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build()
            launcher(request)
        }

    private fun resumeUpdateIfInProgress(
        activityRef: WeakReference<Activity>,
        launcher: (IntentSenderRequest) -> Unit,
        info: AppUpdateInfo
    ) {
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            val starter = createIntentSenderStarter(launcher)
            startUpdateByType(info, activityRef, starter)
        }
    }

    /**
     * An immediate flow is relaunched; a flexible one only shows the prompt if already downloaded;
     * any other saved type does nothing.
     */
    private fun startUpdateByType(
        appUpdateInfo: AppUpdateInfo,
        activityRef: WeakReference<Activity>,
        intentSenderStarter: IntentSenderForResultStarter
    ) {
        when (appUpdateChecker.getUpdateStateInProgress()) {
            AppUpdateType.IMMEDIATE -> inAppUpdateManager.startImmediateUpdate(
                appUpdateInfo,
                intentSenderStarter
            )

            AppUpdateType.FLEXIBLE -> if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateReadySnackbar(activityRef)
            }
        }
    }

    /**
     * Conditions are tried in order and the first match wins.
     */
    private fun startAllowedUpdate(
        appUpdateInfo: AppUpdateInfo,
        activityRef: WeakReference<Activity>,
        intentSenderStarter: IntentSenderForResultStarter
    ) = when {
            isImmediateUpdateRequired(appUpdateInfo) -> inAppUpdateManager.startImmediateUpdate(
                appUpdateInfo,
                intentSenderStarter
            )

            isFlexibleUpdateRequired(appUpdateInfo) -> inAppUpdateManager.startImmediateUpdate(
                appUpdateInfo,
                intentSenderStarter
            )

            shouldStartFlexibleUpdate(appUpdateInfo) -> {
                val staleDays = appUpdateInfo.clientVersionStalenessDays() ?: 0
                // Pushes the next check 14 days past current staleness and marks it shown, so
                // shouldStartFlexibleUpdate refuses until reset; staleness 3 saves 17.
                appUpdateChecker.saveLastTimeVisibleState(staleDays + 14, true)
                createInstallStateListener(activityRef)
                inAppUpdateManager.startFlexibleUpdate(appUpdateInfo, intentSenderStarter)
            }

            else -> skipListener?.onUpdateSkipped()
        }

    private fun skipUpdate() {
        // Resets to day 0, not shown, before reporting the skip.
        appUpdateChecker.saveLastTimeVisibleState(0, false)
        skipListener?.onUpdateSkipped()
    }

    private fun updateStalenessDays(clientVersionStalenessDays: Int?) {
        // Null counts as 0 and changes nothing; 15 gives 15 % 14 = 1, so the saved day is kept and
        // the shown flag cleared, while 28 leaves both as they are.
        if ((clientVersionStalenessDays ?: 0) % 14 != 0) {
            appUpdateChecker.saveLastTimeVisibleState(appUpdateChecker.getLastTimeVisibleState().nextCheckTimeDay, false)
        }
    }


    private fun isImmediateUpdateRequired(appUpdateInfo: AppUpdateInfo): Boolean {
        val inAppUpdateConfig = remoteConfigDataHolder.googleInAppUpdateConfig()
        // Either mode 5 or a configured minimum above the fixed code qualifies; Play must also
        // allow IMMEDIATE.
        val isRequiredVersion =
            inAppUpdateConfig.updateMode() == 5 || inAppUpdateConfig.minVersionCode() > "3089025".toInt()
        return isRequiredVersion && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
    }

    private fun isFlexibleUpdateRequired(appUpdateInfo: AppUpdateInfo): Boolean =
        remoteConfigDataHolder.googleInAppUpdateConfig().updateMode() == 4 &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
            isVersionAtLeast(appUpdateInfo.availableVersionCode().toString())

    private fun shouldStartFlexibleUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        val isAllowedType =
            remoteConfigDataHolder.googleInAppUpdateConfig().updateMode() == 3 &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        if (!isAllowedType) return false

        val staleDays = appUpdateInfo.clientVersionStalenessDays() ?: 0
        val requiredDays = appUpdateChecker.getLastTimeVisibleState().nextCheckTimeDay
        // Example: saved day 17 with staleness 16 gives false; staleness 17 with the flag clear
        // gives true.
        val requiredVersionReached = staleDays >= requiredDays
        val updateNotAttempted = !appUpdateChecker.getLastTimeVisibleState().alreadyVisible

        return requiredVersionReached && updateNotAttempted
    }

    private fun isVersionAtLeast(googlePlayVersion: String): Boolean {
        // Splits off the last two characters as minor; a one-digit code makes substring throw.
        val googlePlayMajorVersion = googlePlayVersion.substring(startIndex = 0, endIndex = googlePlayVersion.length - 2).toString()
        val googlePlayMinorVersion = googlePlayVersion.takeLast(2)
        val current = "3089025"
        val currentMajor = current.substring(0, 5).toString()
        val currentMinor = current.takeLast(2)
        // Only a seven-character code can match the five-character prefix; minors compare as
        // strings, so 3089030 gives "30890" and "30", and "30" sorts after "25".
        return googlePlayMajorVersion == currentMajor && googlePlayMinorVersion > currentMinor
    }
}
