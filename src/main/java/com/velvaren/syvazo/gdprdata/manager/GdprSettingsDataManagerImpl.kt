/*
 * Coordinates privacy consents between the server, the local database, an in-memory cache and an
 * update stream. getSettings waits for a download step, then returns cached settings if present,
 * and otherwise runs loadInitialSettings. That path copies stored data into the cache, fetches
 * server settings and merges them with stored data through the bundle transformer. It then syncs
 * or saves the result and applies it to the cache and stream. Local saves update the cache and
 * stream before the database.
 */
package com.velvaren.syvazo.gdprdata.manager

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdprdata.database.GdprDatabaseRepository
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.gdprdata.model.GdprSettingsStream
import com.velvaren.syvazo.gdprdata.network.GdprNetworkRepository
import com.velvaren.syvazo.gdprdata.sync.usecase.SyncConsents
import com.velvaren.syvazo.gdprdata.usecase.ApplyLocalConsents
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GdprSettingsDataManagerImpl(
    private val applyLocalConsents: ApplyLocalConsents,
    private val cache: GdprSettingsCache,
    private val databaseRepository: GdprDatabaseRepository,
    private val networkRepository: GdprNetworkRepository,
    private val syncConsents: SyncConsents,
    private val stream: GdprSettingsStream,
    private val withLocalSettings: GdprBundleTransformer,
    private val consentsDownloaded: GdprSettingsDownloaded
) : GdprSettingsDataManager {

    /**
     * Database errors are swallowed, and an empty result completes without touching the cache, so
     * the network fetch that follows in loadInitialSettings still runs.
     */
    private fun syncDatabaseSettings(): Completable {
        return databaseRepository
            .loadSettings()
            .flatMapCompletable { settings -> Completable.fromRunnable { cache.saveData(settings) } }
            .onErrorComplete()
    }

    /**
     * When the bundle's data is non-null it is synced. When it is null, the privacy settings' own
     * data is saved to the database instead.
     */
    private fun syncBundle(settings: GdprSettingsBundle): Completable {
        return settings
            .data
            ?.let { data -> syncConsents.sync(data) }
            ?: databaseRepository.saveSettings(settings.privacySettings.data)
    }

    /**
     * The work runs at subscription rather than creation, so consents are applied only after the
     * preceding sync completes.
     */
    private fun applyBundleLocallyCompletable(settings: GdprSettingsBundle): Completable {
        return Completable.fromRunnable {
            val privacySettings = applyLocalConsents.execute(settings)
            cache.saveSettings(privacySettings)
            stream.accept(privacySettings.data)
        }
    }

    /**
     * If the sync or save fails, the chain stops before local application, so the cache and stream
     * stay unchanged and the error reaches the subscriber.
     */
    private fun updateAndSyncGdprSettings(settings: GdprSettingsBundle): Maybe<GdprSettingsBundle> {
        return syncBundle(settings)
            .andThen(applyBundleLocallyCompletable(settings))
            .andThen(Maybe.just(settings))
    }

    private fun saveLocalSettings(settings: GdprPrivacyData): Completable {
        return Completable.fromRunnable {
            cache.saveData(settings)
            stream.accept(settings)
        }
    }

    /**
     * Maybe.defer reads the cache only after download completes, and an empty cache falls through
     * to a full initial load. The whole chain subscribes on the io scheduler.
     */
    override fun getSettings(): Maybe<GdprPrivacySettings> {
        return consentsDownloaded
            .download()
            .andThen(Maybe.defer(::getCachedSettingsOrEmpty))
            .switchIfEmpty(Maybe.defer(::loadSettingsOnly))
            .subscribeOn(Schedulers.io())
    }

    /**
     * concatArray runs the cache and stream update first and the database write only afterwards. A
     * database failure therefore leaves the cache already updated.
     */
    override fun saveSettings(settings: GdprPrivacyData): Completable {
        return Completable.concatArray(
            saveLocalSettings(settings),
            databaseRepository.saveSettings(settings)
        )
    }

    /**
     * The two sources are zipped, so an empty result from either makes the bundle empty. The
     * download step runs here and again inside getSettings.
     */
    override fun getSettingsBundle(): Maybe<GdprSettingsBundle> {
        return consentsDownloaded.download()
            .andThen(
                Maybe.defer {
                    Maybe.zip(
                        getSettings(),
                        loadLocalSettings(),
                        { privacySettings, data -> GdprSettingsBundle(privacySettings, data) }
                    )
                }
            )

    }

    /**
     * Errors from the database copy or the network fetch become empty completions. The transformer
     * then emits nothing, so no sync or local application happens.
     */
    override fun loadInitialSettings(): Maybe<GdprSettingsBundle> {
        return syncDatabaseSettings()
            .andThen(networkRepository.getSettings())
            .toMaybe()
            .onErrorComplete()
            .compose(withLocalSettings)
            .flatMap(::updateAndSyncGdprSettings)
    }

    override fun loadLocalSettings(): Maybe<GdprPrivacyData> {
        return databaseRepository.loadSettings()
    }

    override fun isGdprEnabled(): Boolean {
        return databaseRepository.isGdprEnabled()
    }

    /**
     * The sync starts only after the cache, stream and database writes complete, and a failed save
     * skips it.
     */
    override fun saveAndSync(settings: GdprPrivacyData): Completable {
        return Completable.concatArray(
            saveSettings(settings),
            syncConsents.sync(settings, true)
        )
    }

    /**
     * defer reads the remote flag on each subscription rather than when the Single is built.
     */
    override fun getGdprEnabledOnce(): Single<Boolean> {
        return Single.defer { Single.just(isGdprEnabled()) }
    }

    private fun loadSettingsOnly(): Maybe<GdprPrivacySettings> {
        return loadInitialSettings()
            .map { bundle -> bundle.privacySettings }
    }

    /**
     * A null cache value maps to empty, which lets getSettings fall back through switchIfEmpty.
     */
    private fun getCachedSettingsOrEmpty(): Maybe<GdprPrivacySettings> {
        return cache
            .settings
            ?.let { Maybe.just(it) }
            ?: Maybe.empty()
    }
}
