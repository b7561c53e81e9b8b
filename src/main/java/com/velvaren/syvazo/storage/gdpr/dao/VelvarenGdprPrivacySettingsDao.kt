/*
 * Maps GDPR privacy settings between the domain model and the Room DAO in both directions. A read
 * loads the privacy-data row, then loads the consents in a second step and merges both through
 * toGdprPrivacyData. A write splits the domain object into one settings row plus optional-consent,
 * required-consent and partner rows, and passes them all to a single replacePrivacySettings call.
 * Both directions run their Room work inside fromCallable or fromRunnable, so nothing touches the
 * database until the caller subscribes.
 */
package com.velvaren.syvazo.storage.gdpr.dao

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprOptionalConsent
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPartner
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPrivacyData
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprRequiredConsent
import com.velvaren.syvazo.storage.toGdprPrivacyData

import io.reactivex.Completable
import io.reactivex.Maybe

class VelvarenGdprPrivacySettingsDao(
    private val dao: RoomGdprPrivacySettingsDao
) : GdprPrivacySettingsDao {

    /**
     * If getPrivacyData completes empty, flatMap never runs, so consents are only queried when a
     * settings row exists.
     */
    override fun retrieveSettings(): Maybe<GdprPrivacyData> =
        dao.getPrivacyData().flatMap(this::updateWithConsents)

    override fun saveSettings(settings: GdprPrivacyData): Completable =
        saveSettingsAsync(settings)

    private fun saveSettingsAsync(settings: GdprPrivacyData): Completable =
        Completable.fromRunnable {
            // The write is deferred to subscription time, and any exception it throws reaches the
            // subscriber as onError.
            writeSettings(settings, dao)
        }

    private fun updateWithConsents(data: DBGdprPrivacyData): Maybe<GdprPrivacyData> = Maybe.fromCallable {
        toDomain(data, dao)
    }

    private companion object {

        fun toDomain(data: DBGdprPrivacyData, dao: RoomGdprPrivacySettingsDao) =
            data.toGdprPrivacyData(dao.getConsents())

        /**
         * Example: optional consents with codes 3 and 5, each with two partners, give two
         * optional-consent rows and four partner rows, two with consentId 3 and two with consentId
         * 5.
         */
        fun writeSettings(data: GdprPrivacyData, dao: RoomGdprPrivacySettingsDao) {
            val gdprPrivacyData = DBGdprPrivacyData(data)
            val requiredConsents = data.requiredConsents.map { DBGdprRequiredConsent(it) }
            val optionalConsents = data.optionalConsents.map { DBGdprOptionalConsent(it) }
            // Partners of every optional consent, each tagged with its consent's code
            val consentId = data.optionalConsents
                .map { consent -> consent.partners.map { DBGdprPartner(it, consent.code) } }
                .flatten()
            dao.replacePrivacySettings(gdprPrivacyData, optionalConsents, requiredConsents, consentId)
        }
    }
}
