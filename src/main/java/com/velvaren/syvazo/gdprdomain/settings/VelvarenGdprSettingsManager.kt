package com.velvaren.syvazo.gdprdomain.settings

import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.gdprdomain.settings.cases.CheckConsentRequirement
import com.velvaren.syvazo.gdprdomain.settings.cases.FetchGdprSettings
import com.velvaren.syvazo.gdprdomain.settings.cases.UpdateMinorVersion
import com.velvaren.syvazo.gdprdomain.settings.cases.VerifyGdprVersionChange
import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentChangeTrigger

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import timber.log.Timber

/**
 * Concrete implementation of the [GdprSettingsManager] interface, managing GDPR consent settings.
 *
 * @property consentsDownloaded An instance of [GdprSettingsDownloaded] to handle post-fetch data processing.
 * @property dataManager Manages access to GDPR settings data.
 * @property fetchPrivacySettings Use case responsible for fetching GDPR settings.
 * @property versionChecker Utility to determine the nature of version changes in GDPR settings.
 * @property notifyConsentUpdate Reactive trigger to notify when a significant consent-related change occurs.
 * @property updateMinorSettingChange Use case to handle minor version updates in GDPR settings.
 * @property checkConsentRequirement Utility to verify if new consent is required based on GDPR settings changes.
 */

internal class VelvarenGdprSettingsManager(
    private val checkConsentRequirement: CheckConsentRequirement,
    private val consentsDownloaded: GdprSettingsDownloaded,
    private val dataManager: GdprSettingsDataManager,
    private val fetchPrivacySettings: FetchGdprSettings,
    private val notifyConsentUpdate: ConsentChangeTrigger,
    private val updateMinorSettingChange: UpdateMinorVersion,
    private val versionChecker: VerifyGdprVersionChange
) : GdprSettingsManager {

    override fun getCachedSettings(): Maybe<GdprPrivacySettings> = dataManager.getSettings()

    override fun isConsentRequired(): Single<Boolean> =
        dataManager.getSettingsBundle().map { checkConsentRequirement.requiresConsent(it) }
            .toSingle(false)

    /**
     * If fetchSettings completes empty, nothing below runs and initialize simply completes.
     */
    override fun initialize(): Completable =
        fetchPrivacySettings.fetchSettings().flatMap {
            // Version handling must complete before the bundle is emitted again, so logging and
            // consentsDownloaded run only after it. An error there ends the chain and
            // consentsDownloaded is skipped.
            handleVersionChange(it).andThen(Maybe.just(it))
        }.doOnSuccess(::logDownloadedVersion)
            .doAfterSuccess(consentsDownloaded)
            .ignoreElement()

    /**
     * Handle version change, notifying consent change trigger if the change is major or
     * applying update to local settings if the change is minor.
     */
    private fun handleVersionChange(newSettings: GdprSettingsBundle): Completable =
        when (versionChecker(
            oldVersion = newSettings.data?.version,
            newVersion = newSettings.privacySettings.data.version
        )) {
            // The old version is null when no local privacy data exists, and the checker decides
            // how that case is classified.
            VerifyGdprVersionChange.VersionChangeType.MAJOR -> {
                // Version change is major, notify consent trigger.
                createNotifyConsentCompletable(newSettings)
            }

            VerifyGdprVersionChange.VersionChangeType.MINOR -> {
                // Version change is minor, apply update to local settings
                updateMinorVersion(newSettings)
            }

            VerifyGdprVersionChange.VersionChangeType.NONE -> {
                // Version has not changed, nothing to do.
                emptyCompletion()
            }
        }

    private fun updateMinorVersion(newSettings: GdprSettingsBundle): Completable =
        updateMinorSettingChange.saveMergedSettings(newSettings)
            .doOnSuccess(notifyConsentUpdate)
            .ignoreElement()

    private fun createNotifyConsentCompletable(newSettings: GdprSettingsBundle): Completable {
        // fromRunnable delays the notification until subscription, so it fires only when
        // initialize reaches this step.
        return Completable.fromRunnable {
            notifyConsentUpdate.accept(newSettings.privacySettings.data)
        }
    }

    private fun emptyCompletion(): Completable {
        return Completable.complete()
    }

    private fun logDownloadedVersion(newSettings: GdprSettingsBundle) {
        Timber.i("GDPR settings successfully fetched. Version: ${newSettings.privacySettings.data.version}.")
    }
}
