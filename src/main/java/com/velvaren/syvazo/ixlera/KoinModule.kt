/*
 * Declares the Koin dependency graph for the Ixlera feature: analytics, activity lifecycle
 * tracking, content and voucher parsing, session termination, the core manager, and hooks run on
 * sign-in, token refresh, push permission changes and startup. Most entries are singletons, built
 * lazily on first lookup; the two factories build a fresh object on every lookup. Each entry pulls
 * its collaborators with get(), so those types must be bound somewhere in the started graph.
 * Qualified entries let several implementations of one hook interface coexist under distinct
 * names.
 */
package com.velvaren.syvazo.ixlera

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.authstate.actions.IAsynchronousActionAfterTokenRefresh
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.messaging.ixlera.IxleraManager
import com.velvaren.syvazo.permission.pushnotification.callback.RunOnPushPermissionChanged
import com.velvaren.syvazo.ixlera.analytics.recommendation.ExtractProductRecommendation
import com.velvaren.syvazo.ixlera.analytics.usecase.DefaultManageIxleraAgreementsChanged
import com.velvaren.syvazo.ixlera.analytics.usecase.LogIxleraEvent
import com.velvaren.syvazo.ixlera.analytics.usecase.ManageIxleraAnalyticsTracking
import com.velvaren.syvazo.ixlera.auth.IxleraSyncAfterSignIn
import com.velvaren.syvazo.ixlera.auth.IxleraSyncAfterTokenRefresh
import com.velvaren.syvazo.ixlera.auth.IxleraUserSessionTerminationManagerImpl
import com.velvaren.syvazo.ixlera.configurations.IxleraRunOnPushPermissionChanged
import com.velvaren.syvazo.ixlera.documents.IxleraContentRepository
import com.velvaren.syvazo.ixlera.documents.IxleraContentRepositoryImpl
import com.velvaren.syvazo.ixlera.lifecycle.PanelActivityLifecycleCallbacks
import com.velvaren.syvazo.ixlera.parser.BenefitVoucherInfoJSONParser
import com.velvaren.syvazo.ixlera_analytics.usecase.ExtractIxleraRecommendation
import com.velvaren.syvazo.ixlera_analytics.usecase.ManageIxleraAgreementsChanged
import com.velvaren.syvazo.ixlera_analytics.usecase.ManageIxleraAnalytics
import com.velvaren.syvazo.synerisemessaging.PanelActivityLifecycleManager
import com.velvaren.syvazo.synerisemessaging.messages.ShouldShowInApp
import com.velvaren.syvazo.userstate.IxleraUserSessionTerminationManager
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The module must be loaded together with modules that provide every type requested through get();
 * a missing binding fails when the entry is first resolved, not when the module is loaded.
 */
val ixleraModule = module {

    single<ManageIxleraAnalytics> {
        ManageIxleraAnalyticsTracking(
            isPartnerAccepted = get(),
            tracking = get(),
        )
    }

    single<LogIxleraEvent> {
        LogIxleraEvent(
            isIxleraPartnerAccepted = get(),
            ixleraAnalyticsEventLogger = get(),
        )
    }

    single<PanelActivityLifecycleManager> {
        // androidApplication() only works if Koin was started with an Android context; otherwise
        // this resolution throws.
        PanelActivityLifecycleCallbacks(application = androidApplication())
    }

    // One shared instance answers lookups for both ExtractProductRecommendation and
    // ExtractIxleraRecommendation.
    singleOf(::ExtractProductRecommendation) { bind<ExtractIxleraRecommendation>() }

    // A factory, so each lookup creates a new parser, yet all of them share the one Moshi
    // singleton registered under the benefit parser name.
    factory<BenefitVoucherInfoJSONParser> {
        BenefitVoucherInfoJSONParser(get(Qualifiers.benefitParserQualifier))
    }

    single<IxleraContentRepository> {
        IxleraContentRepositoryImpl(
            loadDocument = get(),
            loadVoucher = get()
        )
    }

    // Bound under a name so that this plain Moshi instance does not clash with other Moshi
    // bindings and is the one the voucher parser receives.
    single(Qualifiers.benefitParserQualifier) {
        Moshi.Builder().build()
    }

    single<ShouldShowInApp> {
        // The three positional get() calls are each resolved from the type of the matching
        // constructor parameter.
        ShouldShowInApp(get(), get(), get())
    }

    single<IxleraUserSessionTerminationManager> {
        IxleraUserSessionTerminationManagerImpl(get())
    }

    single<ManageIxleraAgreementsChanged> {
        DefaultManageIxleraAgreementsChanged(get(), get())
    }

    single<IxleraManager> {
        IxleraManagerImpl(
            application = androidApplication(),
            registerIxleraPushToken = get(),
            sessionStateHolder = get(),
            ixleraAuthManager = get(),
            ixleraConfigurationProvider = get(),
            userStateHolder = get(),
        )
    }

    // The qualifier keeps this binding apart from other RunOnPushPermissionChanged bindings; an
    // unqualified get() will not return it.
    single<RunOnPushPermissionChanged>(qualifier = Qualifiers.ixleraPushPermissionQualifier) {
        IxleraRunOnPushPermissionChanged(
            ixleraManager = get(),
            ixleraAnalytics = get()
        )
    }

    // Named binding, so it can be looked up as one of several sign-in actions.
    single<AsynchronousActionAfterSignIn>(qualifier = Qualifiers.ixleraSyncAfterSignInQualifier) {
        IxleraSyncAfterSignIn(ixleraManager = get())
    }

    single<IAsynchronousActionAfterTokenRefresh>(qualifier = Qualifiers.ixleraSyncAfterTokenRefreshQualifier) {
        IxleraSyncAfterTokenRefresh(ixleraManager = get())
    }

    // The qualifier comes from InitializeIxleraOnStartupAction itself, and each lookup yields a
    // new action object.
    factory<RunOnStartup>(InitializeIxleraOnStartupAction.qualifier) {
        InitializeIxleraOnStartupAction(
            manager = get(),
            configureIxleraMessages = get()
        )
    }
}
