/*
 * Sends the Ixlera first-open event, gated by three checks in order: an isCartSyncEnabled() guard,
 * the Ixlera partner consent, and the installation type from GetUserInstallationType. Every call
 * that passes both guards calls enableFlag(), whichever type is then found. Only NewInstallation
 * reaches analytics.trackFirstOpen().
 */
package com.velvaren.syvazo.startup.analytics

import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import timber.log.Timber

internal class LogIxleraFirstOpenEvent(
    private val analytics: IxleraAnalytics,
    private val changer: UserStateChanger,
    private val getUserInstallationType: GetUserInstallationType,
    private val holder: UserStateHolder,
    private val isTrackingAllowed: IsIxleraPartnerAccepted,
) {
    fun logFirstOpenIfConsented() {
        // This is checked before consent, so a call that finds it true does no consent lookup and
        // changes no state.
        if (holder.isCartSyncEnabled()) {
            Timber.tag("IxleraFirstOpenEvent").d("Event already sent, skipping.")
            return
        }

        if (!isTrackingAllowed.isAccepted()) {
            Timber.tag("IxleraFirstOpenEvent").d("Ixlera partner consent not accepted, skipping.")
            return
        }

        // This is set after the consent check, so a refused consent leaves it unset and a later
        // completion with the consent accepted still decides.
        changer.enableFlag()

        when (getUserInstallationType.determineInstallationType()) {
            UserInstallationType.NewInstallation -> sendFirstOpenEvent()
            UserInstallationType.ExistingUser -> logExistingUserSkipped()
        }
    }

    private fun logExistingUserSkipped() {
        Timber.tag("IxleraFirstOpenEvent")
            .d("Existing user detected, skipping event.")
    }

    /**
     * The result of trackFirstOpen is not checked, so the success log only means the call returned
     * without throwing.
     */
    private fun sendFirstOpenEvent() {
        analytics.trackFirstOpen()
        Timber.tag("IxleraFirstOpenEvent").d("Event sent successfully.")
    }
}
