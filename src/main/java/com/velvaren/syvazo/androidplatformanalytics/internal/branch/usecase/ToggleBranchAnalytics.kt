/*
 * Switches Branch tracking by consent: the returned Completable reads partner consent, then either
 * tracks an app open or ends the Branch session, and logs which one happened.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase

import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsBranchPartnerAccepted
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchAnalytics
import io.reactivex.Completable
import timber.log.Timber

internal class ToggleBranchAnalytics constructor(
    private val analytics: BranchAnalytics,
    private val isPartnerAccepted: IsBranchPartnerAccepted
) : ManageBranchAnalytics {

    /**
     * Enables/disables analytics module based on value returned by the
     * [IsBranchPartnerAccepted.isAccepted]
     *
     * @return Deferrable
     */
    override fun invoke(): Completable = Completable.fromRunnable { toggle() }

    /**
     * Runs on each subscription, so consent is re-read every time the Completable is subscribed;
     * an exception from isAccepted reaches the subscriber as an error.
     */
    private fun toggle() {
        isPartnerAccepted.isAccepted().let {
            // The two branches cover both boolean values, so exactly one of enable or disable
            // runs.
            when {
                it -> enable()
                !it -> disable()
            }
        }
    }

    private fun enable() {
        analytics.trackAppOpened()
        Timber.d("Branch: Analytics has been enabled.")
    }

    private fun disable() {
        analytics.trackBranchSessionEnded()
        Timber.d("Branch: Analytics has been disabled.")
    }

    private companion object
}
