/*
 * Applies the user's Firebase partner consent choice to Firebase Analytics and dependent tracking.
 * Invoking returns a deferred Completable that reads the consent once on the io scheduler. The
 * result becomes one ConsentStatus. That status then sets every consent type, the personalized-ads
 * user property, analytics collection and the tracking-permission callback. A session check
 * follows only when consent is granted.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.usecase

import com.velvaren.syvazo.common.AppUpdateChecker
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsFirebasePartnerAccepted
import com.velvaren.syvazo.platformanalytics.branch.usecase.OnPlatformTrackingPermissionChanged
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseConsents
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

internal class ManageFirebaseConsentsUseCase(
    private val analytics: FirebaseAnalytics,
    private val isPartnerAccepted: IsFirebasePartnerAccepted,
    private val tracking: OnPlatformTrackingPermissionChanged,
    private val updateChecker: AppUpdateChecker
) : ManageFirebaseConsents {

    /**
     * Nothing runs until the Completable is subscribed; each subscription repeats the whole update
     * on an io thread.
     */
    override fun invoke(): Completable = Completable
        .fromAction { updateConsents() }
        .subscribeOn(Schedulers.io())

    private fun updateConsents() {
        // The partner check is read only once, so every later step uses the same answer even if it
        // changes meanwhile.
        val storeAllData = toConsentStatus(isPartnerAccepted.isAccepted())
        val consents = buildConsents(storeAllData)
        // Gives the string "true" when granted and "false" when denied.
        val userProperty = isGranted(storeAllData).toString()
        Timber.d("Firebase: Consents updated. Consents: $consents.")
        analytics.setConsent(consents)
        analytics.setUserProperty(ALLOW_PERSONALIZED_ADS, userProperty)
        analytics.setAnalyticsCollectionEnabled(isGranted(storeAllData))
        tracking.onTrackingPermissionChanged(isGranted(storeAllData))
        // A denied consent skips the session check.
        if (isGranted(storeAllData)) {
            updateChecker.checkSession()
        }
    }

    // The same status is applied to every consent type.
    private fun buildConsents(status: ConsentStatus): Map<ConsentType, ConsentStatus> {
        return ConsentBuilder().apply {
            analyticsStorage = status
            adStorage = status
            adUserData = status
            adPersonalization = status
        }.asMap()
    }

    private fun toConsentStatus(data: Boolean): ConsentStatus {
        return if (data) ConsentStatus.GRANTED else ConsentStatus.DENIED
    }

    private fun isGranted(status: ConsentStatus) = status == ConsentStatus.GRANTED

    private companion object {
        const val ALLOW_PERSONALIZED_ADS = "allow_personalized_ads"
    }
}
