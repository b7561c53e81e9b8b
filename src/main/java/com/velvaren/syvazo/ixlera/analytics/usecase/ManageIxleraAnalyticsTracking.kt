/*
 * Builds a Completable that, once subscribed, reads Ixlera partner consent on the IO scheduler and
 * applies it. The SDK's global tracking flag is set first, then the permission callback gets the
 * same value, then a debug line is logged. Nothing happens until subscription.
 */
package com.velvaren.syvazo.ixlera.analytics.usecase

import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.ixlera_analytics.OnIxleraTrackingPermissionChanged
import com.velvaren.syvazo.ixlera_analytics.usecase.ManageIxleraAnalytics
import com.ixlera.sdk.core.Ixlera
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ManageIxleraAnalyticsTracking(
    private val isPartnerAccepted: IsIxleraPartnerAccepted,
    private val tracking: OnIxleraTrackingPermissionChanged
) : ManageIxleraAnalytics {

    override fun invoke(): Completable = Completable
        .fromAction(::applyState)
        .subscribeOn(Schedulers.io())

    private fun applyState() {
        setTrackingEnabled(isEnabled = isPartnerAccepted.isAccepted())
    }

    private fun setTrackingEnabled(isEnabled: Boolean) {
        // This runs before the callback, so when the callback is notified the SDK flag already
        // holds the same value.
        Ixlera.settings.tracker.tracking.enabled = isEnabled

        tracking(isEnabled)

        when (isEnabled) {
            true -> Timber.d("Ixlera: Analytics has been enabled.")
            else -> Timber.d("Ixlera: Analytics has been disabled.")
        }
    }

    companion object

}
