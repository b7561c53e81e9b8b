/*
 * Implements the integrations step by subscribing to manageFirebaseConsents(). invoke returns
 * without waiting, and the result goes to a default RxCompletableObserver.
 */
package com.velvaren.syvazo.startup.gdpr

import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseConsents

internal class ManageGoogleIntegrations(
    private val manageFirebaseConsents: ManageFirebaseConsents,
) : ManageConsentIntegrations {
    override fun invoke() {
        applyFirebaseConsents()
    }

    private fun applyFirebaseConsents() {
        manageFirebaseConsents()
            .subscribe(RxCompletableObserver.create())
    }
}
