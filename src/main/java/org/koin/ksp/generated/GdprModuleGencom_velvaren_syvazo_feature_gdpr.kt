/*
 * Builds the Koin dependency module for the GDPR feature: consent-maintenance use cases, a
 * navigator, a component producer, settings and acceptance helpers, and three view models. Every
 * dependency is pulled with get<> only when its definition is resolved, so definitions may refer
 * to each other regardless of declaration order. Some bind calls add an interface as a second
 * lookup key, which lets one definition satisfy another's dependency. The getter builds a new
 * Module each time it is read.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.feature.gdpr.GdprComponentProducer
import com.velvaren.syvazo.feature.gdpr.GdprModule
import com.velvaren.syvazo.feature.gdpr.ModuleNavigator
import com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceUiStateFactory
import com.velvaren.syvazo.feature.gdpr.acceptance.viewmodel.GdprAcceptanceViewModel
import com.velvaren.syvazo.feature.gdpr.blocked.viewmodel.GdprContentBlockingResources
import com.velvaren.syvazo.feature.gdpr.blocked.viewmodel.GdprContentBlockingViewModel
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsViewModel
import com.velvaren.syvazo.feature.gdpr.settings.factory.GdprPrivacySettingsFactory
import com.velvaren.syvazo.feature.gdpr.settings.usecase.GdprPrivacySettingsUseCases
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsResources
import com.velvaren.syvazo.feature.gdpr.usecase.MaintainFlavorConsents
import com.velvaren.syvazo.feature.gdpr.usecase.MaintainGdprConsents
import com.velvaren.syvazo.feature.gdpr.usecase.MaintainGoogleConsents
import com.velvaren.syvazo.gdpr.framework.GdprProducer
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Extension property on GdprModule that returns the top-level module below, giving callers the
 * same definitions through a GdprModule receiver.
 */
public val GdprModule.module: Module get() = com_velvaren_syvazo_feature_gdpr_GdprModule

public
    val com_velvaren_syvazo_feature_gdpr_GdprModule : Module
    get() = module {
        // factory yields a new instance on every resolution; the ignored parameter means runtime
        // parameters passed to get are not used here.
        factory { _ ->
            MaintainGoogleConsents(get<com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseConsents>(), get<com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseMyStoreId>(), get<com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseUserId>(), get<com.velvaren.syvazo.userstate.UserStateHolder>())
        } bind MaintainFlavorConsents::class
        factory { _ ->
            GdprComponentProducer()
        } bind GdprProducer::class
        factory { _ ->
            ModuleNavigator(get<com.velvaren.syvazo.common.navigation.PanelActivityNavigator>(), get<com.velvaren.syvazo.common.navigation.AppNavigator>())
        } bind CustomizableNavigator::class
        factory { _ ->
            GdprAcceptanceUiStateFactory()
        }
        factory { _ ->
            GdprContentBlockingResources()
        }
        factory { _ ->
            GdprPrivacySettingsFactory()
        }
        factory { _ ->
            GdprPrivacySettingsUseCases(get<com.velvaren.syvazo.gdprdomain.settings.consent.AppSdkManagementCompletionTrigger>(), get<com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade>())
        }
        factory { _ ->
            GdprPrivacySettingsResources()
        }
        // Ten dependencies are resolved here; the first comes from the MaintainFlavorConsents
        // binding above, and the remaining ones must be defined elsewhere in the graph or
        // resolution fails.
        factory { _ ->
            MaintainGdprConsents(get<com.velvaren.syvazo.feature.gdpr.usecase.MaintainFlavorConsents>(), get<com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchAnalytics>(), get<com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchIdentity>(), get<com.velvaren.syvazo.clarity.usecase.ManageClarityIdentity>(), get<com.velvaren.syvazo.androidplatformanalytics.crashlytics.ManageCrashlyticsUserId>(), get<com.velvaren.syvazo.recent.usecase.ManageRecentItems>(), get<com.velvaren.syvazo.search.model.usecase.ManageSearchHistory>(), get<com.velvaren.syvazo.ixlera_analytics.usecase.ManageIxleraAnalytics>(), get<com.velvaren.syvazo.clarity.usecase.ManageClaritySession>(), get<com.velvaren.syvazo.userstate.UserStateHolder>())
        }
        // viewModel ties the instance to the caller's ViewModel store; the arguments object is
        // fetched with get instead of lambda parameters, so a GdprAcceptanceArgs definition must
        // exist.
        viewModel { _ ->
            GdprAcceptanceViewModel(arguments = get<com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceArgs>(), factory = get<com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceUiStateFactory>(), settings = get<com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade>())
        }
        viewModel { _ ->
            GdprContentBlockingViewModel(consentManager = get<com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade>())
        }
        // Same pattern: GdprPrivacySettingsArgs is resolved from the graph, while the factory and
        // use cases come from definitions in this module.
        viewModel { _ ->
            GdprPrivacySettingsViewModel(analytics = get<com.velvaren.syvazo.platformanalytics.GdprAnalytics>(), args = get<com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs>(), factory = get<com.velvaren.syvazo.feature.gdpr.settings.factory.GdprPrivacySettingsFactory>(), useCases = get<com.velvaren.syvazo.feature.gdpr.settings.usecase.GdprPrivacySettingsUseCases>())
        }
    }
