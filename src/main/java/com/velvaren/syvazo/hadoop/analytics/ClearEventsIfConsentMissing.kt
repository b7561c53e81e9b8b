/*
 * Watches consent changes and compares the partner codes of the accepted consents with the
 * required partner codes. If any required code is missing, every stored event is deleted through
 * the DAO. invoke starts this subscription on the io scheduler, and clearDisposables ends it.
 */
package com.velvaren.syvazo.hadoop.analytics

import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentChangeTrigger
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.GetVelvarenAnalyticsPartnerCodes
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Removes all locally stored Hadoop events when the accepted consents do not cover
 * every Velvaren analytics partner.
 */
class ClearEventsIfConsentMissing(
    private val consentChangeTrigger: ConsentChangeTrigger,
    private val dao: HadoopEventsDao,
    private val partnerCodes: GetVelvarenAnalyticsPartnerCodes
) {

    private val disposables = CompositeDisposable()

    /**
     * Disposes every subscription that invoke started, and the composite stays usable, so invoke
     * can subscribe again.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Each call adds one more subscription. An error from the trigger or from deleteAll ends that
     * subscription, and logSuccess runs only when the change stream completes.
     */
    operator fun invoke() {

        val disposable = consentChangeTrigger.observeChanges()
            .flatMapCompletable(::onConsentChanges)
            .subscribeOn(Schedulers.io())
            .subscribe({ logSuccess() }) { logDeleteError(it) }

        disposables.add(disposable)
    }

    private fun onConsentChanges(optionalConsents: List<GdprOptionalConsent>): Completable {

        // This list is read again on every change. If it is empty, containsAll returns true and
        // nothing is deleted.
        val requiredPartnerCodes = partnerCodes.execute().map { it.code }
        // The codes name partners: those of the accepted consents are compared.
        val acceptedConsents = optionalConsents.filter { it.isAccepted }.flatMap { consent -> consent.partners.map { it.code } }

        // Example: with required [A, B], accepted [A] gives false and deleteAll runs, while
        // accepted [A, B, A] gives true.
        return if (acceptedConsents.containsAll(requiredPartnerCodes)) {
            Completable.complete()
        } else {
            dao.deleteAll()
        }
    }

    private fun logSuccess() = Timber.d("Hadoop: events checked with success.")

    private fun logDeleteError(e: Throwable) =
        Timber.e(e, "Hadoop: An error occurred while deleting local stored events.")

    companion object
}
