/*
 * Applies GDPR settings each time remote config reports a fetch: every emission starts a settings
 * sync, and the sync's outcome decides which consent-dependent SDKs are set up. On success it
 * updates the user identities, configures Crashlytics and VelraTor, then runs the integrations. On
 * failure it runs only Crashlytics and the integrations. Nothing starts until
 * observeRemoteConfig() is called, and neither subscription is kept, so they cannot be disposed
 * from here.
 */
package com.velvaren.syvazo.startup.gdpr

import com.velvaren.syvazo.androidplatformanalytics.crashlytics.ConfigureCrashlytics
import com.velvaren.syvazo.clarity.usecase.ManageClarityIdentity
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchIdentity
import com.velvaren.syvazo.platformanalytics.identity.MaintainFlavorIdentity
import com.velvaren.syvazo.remoteconfig.RemoteConfigFetched
import com.velvaren.syvazo.ixlera_analytics.usecase.ManageIxleraAgreementsChanged
import com.velvaren.syvazo.velrator.VelraTorWrapper
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InitializeConsentSettings(
    private val configSync: RemoteConfigFetched,
    private val configureCrashlytics: ConfigureCrashlytics,
    private val configureVelraTor: VelraTorWrapper,
    private val manageBranchIdentity: ManageBranchIdentity,
    private val manageClarityIdentity: ManageClarityIdentity,
    private val manageConsentIntegrations: ManageConsentIntegrations,
    private val manageFlavorIdentity: MaintainFlavorIdentity,
    private val manageIxleraAgreements: ManageIxleraAgreementsChanged,
    private val settings: VelvarenGdprSettingsFacade,
    private val user: UserStateHolder,
) {
    fun observeRemoteConfig() {
        // subscribeOn moves the config-stream subscription onto the IO scheduler, but the nested
        // syncSettings() subscription sets no scheduler of its own.
        configSync
            .observe()
            .subscribeOn(Schedulers.io())
            .subscribe(
                RxDisposableObserver.create {
                    // A new sync subscription is made for every emission and none is cancelled, so
                    // two fetches in quick succession can start two overlapping syncs.
                    settings
                        .syncSettings()
                        .subscribe(createInitializeObserver())
                },
            )
    }

    private fun createInitializeObserver(): RxCompletableObserver =
        RxCompletableObserver
            .create()
            .setOnComplete {
                // These steps run only after syncSettings completes: flavor identity, then
                // Clarity, Branch and Ixlera, then Crashlytics and VelraTor, then
                // integrations.
                initializeFlavorIdentity()
                initializeUserIdentities()
                initializeConsentSystems()
                manageConsentIntegrations()
            }.setOnError(::onInitializeError)

    private fun initializeUserIdentities() {
        // userId is read once here, so Clarity and Branch receive the same value.
        val id = user.userId
        manageClarityIdentity.updateIdentity(id)
        manageBranchIdentity.updateIdentity(id)
        manageIxleraAgreements()
    }

    private fun initializeConsentSystems() {
        configureCrashlytics.configure()
        configureVelraTor.configure()
    }

    private fun initializeFlavorIdentity() {
        val id = user.userId
        manageFlavorIdentity.updateUserIdentity(id)
    }

    /**
     * On sync failure the identities and VelraTor are skipped, but Crashlytics and the consent
     * integrations still run.
     */
    private fun onInitializeError(throwable: Throwable) {
        // The throwable is passed first so that Timber logs its stack trace along with the
        // message.
        Timber.e(throwable, "Error occurred while initializing GDPR settings.")
        configureCrashlytics.configure()
        manageConsentIntegrations()
    }
}
