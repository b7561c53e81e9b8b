/*
 * Registers the GDPR domain's use cases, managers, partner-acceptance checks and triggers with
 * Koin so that other classes can inject them. Each definition builds its object only when first
 * requested, and every get() call looks up the constructor's parameter type in the same Koin
 * context. Classes declared with factory are rebuilt on every request, while those declared with
 * single are built once and then shared. Because lookup happens only at request time, the order of
 * definitions inside the module does not matter.
 */
package com.velvaren.syvazo.gdprdomain

import com.velvaren.syvazo.gdprdomain.provider.DefaultAcceptedPartnersProvider
import com.velvaren.syvazo.gdprdomain.settings.VelvarenGdprSettingsManager
import com.velvaren.syvazo.gdprdomain.settings.GdprSettingsManager
import com.velvaren.syvazo.gdprdomain.settings.cases.CheckConsentRequirement
import com.velvaren.syvazo.gdprdomain.settings.cases.FetchGdprSettings
import com.velvaren.syvazo.gdprdomain.settings.cases.UpdateMinorVersion
import com.velvaren.syvazo.gdprdomain.settings.cases.VerifyGdprVersionChange
import com.velvaren.syvazo.gdprdomain.settings.consent.AppSdkManagementCompletionTrigger
import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentChangeTrigger
import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentManager
import com.velvaren.syvazo.gdprdomain.settings.consent.VelvarenConsentManager
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.AcceptConsents
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.AwaitConsentsDownloaded
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.GetVelvarenAnalyticsPartnerCodes
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsBranchPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsCrashlyticsPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenAnalyticsAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsFirebasePartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsGoogleAnalyticsPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsHuaweiPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelratorPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPriledexPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.UpdateConsentAcceptance
import com.velvaren.syvazo.providers.AcceptedPartnersProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/** The GDPR domain module under the name that the application's module list calls. */
fun getGdprModule(): Module = gdprDomainModule

// Koin definitions of the GDPR domain layer.
val gdprDomainModule: Module = module {
    // Each factory use case is created fresh for every injection, so it must not hold state that
    // callers expect to share. If a get() type cannot be resolved, Koin throws when this object is
    // requested, not when the module is loaded.
    factory { FetchGdprSettings(get()) }
    factory { VerifyGdprVersionChange() }
    factory { AcceptConsents(get()) }
    factory { UpdateMinorVersion(get()) }
    factory { CheckConsentRequirement(get(), get()) }
    factory { UpdateConsentAcceptance(get()) }
    // Bound only to the ConsentManager interface, so callers must request that type. Asking for
    // VelvarenConsentManager directly would not resolve. Being single, it keeps everything injected
    // here for the life of the Koin context.
    single<ConsentManager> {
        VelvarenConsentManager(
            dataManager = get(),
            acceptGdprSettings = get(),
            notifyConsentUpdate = get(),
            gdprStateHolder = get(),
            syncConsentsAuth = get(),
            updateConsentAcceptance = get(),
        )
    }
    // This manager is bound only to the GdprSettingsManager interface, just as ConsentManager is.
    // Its seven dependencies, including any factory use cases, are resolved once and then held by
    // the shared instance.
    single<GdprSettingsManager> {
        VelvarenGdprSettingsManager(
            consentsDownloaded = get(),
            checkConsentRequirement = get(),
            dataManager = get(),
            fetchPrivacySettings = get(),
            notifyConsentUpdate = get(),
            updateMinorSettingChange = get(),
            versionChecker = get()
        )
    }
    // A new provider is built for each request and exposed only as the AcceptedPartnersProvider
    // interface.
    factory<AcceptedPartnersProvider> { DefaultAcceptedPartnersProvider(get(), get()) }
    // Unlike the other partner checks below, this one is a factory, so each injection point gets
    // its own instance.
    factory { IsHuaweiPartnerAccepted(get()) }
    // Both triggers are singles, so every class that injects one receives the same object. That
    // shared object is what links the classes that fire the trigger with the classes that watch
    // it.
    single { ConsentChangeTrigger() }
    single { AppSdkManagementCompletionTrigger() }
    single { VelvarenGdprSettingsFacade() }
    single { GetVelvarenAnalyticsPartnerCodes() }
    single { IsBranchPartnerAccepted(get()) }
    single { IsCrashlyticsPartnerAccepted(get()) }
    single { IsFirebasePartnerAccepted(get()) }
    single { IsVelvarenAnalyticsAccepted(get(), get()) }
    single { IsIxleraPartnerAccepted(get()) }
    single { IsPriledexPartnerAccepted(get()) }
    single { AwaitConsentsDownloaded(get()) }
    single { IsVelratorPartnerAccepted(get()) }
    single { IsVelvarenRecommendationsPartnerAccepted(get()) }
    single { IsGoogleAnalyticsPartnerAccepted(get()) }
    // This check needs two resolved dependencies, while most checks above need one.
    single { IsPartnerAccepted(get(), get()) }
}
