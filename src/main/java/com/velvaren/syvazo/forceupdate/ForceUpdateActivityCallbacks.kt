/*
 * Watches activity lifecycle and, while a tracked panel activity is resumed, waits for a remote
 * config update and then navigates if an update type resolves. Resume starts the wait and pause
 * clears it, so the one CompositeDisposable holds at most one pending wait. The wait is skipped
 * when the latest panel activity already shows a force update or onboarding fragment. Failures are
 * only logged.
 */
package com.velvaren.syvazo.forceupdate

import android.app.Activity
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.forceupdate.usecase.GetForceUpdateType
import com.velvaren.syvazo.entry.view.EntryActivity
import com.velvaren.syvazo.feature.forceupdate.ForceUpdateFragment
import com.velvaren.syvazo.feature.onboarding.OnboardingFragment
import com.velvaren.syvazo.lifecycle.DefaultActivityLifecycleCallbacks
import com.velvaren.syvazo.synerisemessaging.PanelActivityLifecycleManager
import com.velvaren.syvazo.usecase.WaitForRemoteConfigUpdate
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Activity callbacks that trigger forced update flow after remote config refresh.
 */
internal class ForceUpdateActivityCallbacks(
    private val appNavigator: AppNavigator,
    private val getForceUpdateType: GetForceUpdateType,
    private val panelActivityLifecycleManager: PanelActivityLifecycleManager,
    private val waitForRemoteConfigUpdate: WaitForRemoteConfigUpdate,
) : DefaultActivityLifecycleCallbacks {

    /**
     * Shared by every tracked activity; it is cleared rather than disposed, so it still accepts
     * the subscription added on the next resume.
     */
    private val disposables = CompositeDisposable()

    override fun onActivityResumed(activity: Activity) {
        if (!activity.isTrackedActivity()) {
            return
        }

        checkForceUpdate()
    }

    override fun onActivityPaused(activity: Activity) {
        if (!activity.isTrackedActivity()) {
            return
        }

        disposables.clear()
    }

    /**
     * EntryActivity is excluded even though it is a PanelActivity, so its resume and pause neither
     * start nor cancel the wait.
     */
    private fun Activity.isTrackedActivity(): Boolean {
        return this is PanelActivity && this !is EntryActivity
    }

    private fun checkForceUpdate() {
        // Fragments are read from the lifecycle manager's latest activity, not from the activity
        // passed to onActivityResumed.
        if (hasForceUpdateFragment() || hasOnboardingFragment()) {
            return
        }

        // Clearing first drops a wait left from an earlier resume, so two subscriptions cannot
        // both navigate.
        disposables.clear()
        disposables.add(
            waitForRemoteConfigUpdate()
                .subscribe({ navigateToForceUpdate() }, ::onForceUpdateCheckFailed)
        )
    }

    /**
     * A null latest activity (none yet, or collected) or a null fragment list counts as no
     * fragment.
     */
    private fun hasForceUpdateFragment(): Boolean {
        return panelActivityLifecycleManager.getLatestActivity()
            ?.supportFragmentManager
            ?.fragments
            .orEmpty()
            .any { fragment -> fragment is ForceUpdateFragment }
    }

    private fun hasOnboardingFragment(): Boolean {
        return panelActivityLifecycleManager.getLatestActivity()
            ?.supportFragmentManager
            ?.fragments
            .orEmpty()
            .any { fragment -> fragment is OnboardingFragment }
    }

    private fun navigateToForceUpdate() {
        // A null update type returns here without any navigation.
        getForceUpdateType.resolveUpdateType() ?: return
        appNavigator.openNotifications()
    }

    /**
     * There is no retry, so another check starts only on the next tracked resume.
     */
    private fun onForceUpdateCheckFailed(throwable: Throwable) {
        Timber.e(throwable, "Force update check failed after remote config refresh.")
    }
}
