/*
 * Registers the installed app's Koin definitions: startup actions, grouped actions for sign-in,
 * sign-out and token refresh, navigators, bottom-bar state, splash and launch resolution, in-app
 * message blocks, system-bar colours and view models. Definitions are resolved lazily: a single is
 * built on its first lookup and then shared, a factory builds a new object on every lookup, and a
 * scoped object lives as long as its scope. Qualified lookups by name must match a definition
 * loaded into the same Koin graph, or resolution throws at the moment the owning definition is
 * first built. Two definitions take runtime parameters: LaunchModeResolver and SplashViewModel,
 * and the second passes its intent into the first.
 */
package com.velvaren.syvazo

import android.content.Intent
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase.LogoutFromBranch
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterTokenRefresh
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterTokenRefreshFail
import com.velvaren.syvazo.authstate.actions.AsynchronousActionsAfterSignIn
import com.velvaren.syvazo.authstate.actions.AsynchronousActionsAfterSignOut
import com.velvaren.syvazo.authstate.actions.AsynchronousActionsAfterTokenRefreshFail
import com.velvaren.syvazo.authstate.actions.IAsynchronousActionAfterTokenRefresh
import com.velvaren.syvazo.bottombar.standard.status.BottomBarAccountBadgeVisibility
import com.velvaren.syvazo.bottombar.standard.status.BottomBarStatusMediator
import com.velvaren.syvazo.bottombar.standard.status.StandardBottomBarPreviousItemResolver
import com.velvaren.syvazo.bottombar.standard.status.StandardBottomBarStatus
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarFactory
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarViewModel
import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewEntityFactory
import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewModel
import com.velvaren.syvazo.clarity.usecase.InitializeClarity
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.systembar.navigation.NavigationBarColorProvider
import com.velvaren.syvazo.common.systembar.status.StatusBarColorProvider
import com.velvaren.syvazo.entry.model.AppConfigManager
import com.velvaren.syvazo.entry.model.AppStartCounterManager
import com.velvaren.syvazo.entry.model.GetAppInitialConfig
import com.velvaren.syvazo.entry.model.LaunchModeResolver
import com.velvaren.syvazo.entry.model.SplashRepository
import com.velvaren.syvazo.entry.view.EntryActivity
import com.velvaren.syvazo.entry.view.EntryActivityIntents
import com.velvaren.syvazo.entry.viewmodel.SplashArgs
import com.velvaren.syvazo.entry.viewmodel.SplashViewModel
import com.velvaren.syvazo.entrypoint.ApplicationEntrypoint
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.feature.msite.LogMSiteTraffic
import com.velvaren.syvazo.forceupdate.ForceUpdateActivityCallbacks
import com.velvaren.syvazo.inapp.InAppBestsellersBlock
import com.velvaren.syvazo.inapp.InAppCartBlock
import com.velvaren.syvazo.inapp.InAppChatbotBlock
import com.velvaren.syvazo.inapp.InAppDialogBlock
import com.velvaren.syvazo.inapp.InAppExternalLinkBlock
import com.velvaren.syvazo.inapp.InAppForceUpdateBlock
import com.velvaren.syvazo.inapp.InAppGdprSheetBlock
import com.velvaren.syvazo.inapp.InAppInfoPopupBlock
import com.velvaren.syvazo.inapp.InAppLoginBlock
import com.velvaren.syvazo.inapp.InAppOnboardingBlock
import com.velvaren.syvazo.inapp.InAppOnlineOrderBlock
import com.velvaren.syvazo.inapp.InAppPayAndGoBlock
import com.velvaren.syvazo.inapp.InAppPrivacySettingsBlock
import com.velvaren.syvazo.inapp.InAppPushConsentBlock
import com.velvaren.syvazo.inapp.InAppSearchBlock
import com.velvaren.syvazo.inapp.InAppSplashBlock
import com.velvaren.syvazo.inapp.InAppSubscriptionBlock
import com.velvaren.syvazo.inapp.InAppWhatsNewBlock
import com.velvaren.syvazo.infopopup.model.InfoPopUpDisplayVerifier
import com.velvaren.syvazo.linking.InitializeBranchOnStartupAction
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.main.navigation.WidgetNavigator
import com.velvaren.syvazo.main.view.MainActivityFragmentIntentConsumer
import com.velvaren.syvazo.main.view.MainActivityIntentConsumer
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.main.viewmodel.MainActivityStartActionResolver
import com.velvaren.syvazo.main.viewmodel.MainViewModel
import com.velvaren.syvazo.main.viewmodel.StoreViewModel
import com.velvaren.syvazo.navigation.InfoPopUpDisplayVerifierImpl
import com.velvaren.syvazo.navigation.IxleraInAppBlocker
import com.velvaren.syvazo.observer.AppInForegroundOrBackgroundObserver
import com.velvaren.syvazo.observer.NotificationAppProcessObserver
import com.velvaren.syvazo.observer.appdestroy.AppCreateObserverImpl
import com.velvaren.syvazo.p24.InitializeP24OnStartupAction
import com.velvaren.syvazo.predicate.ShouldScheduleCartAbandonedNotification
import com.velvaren.syvazo.startup.ConfigureShortcuts
import com.velvaren.syvazo.startup.analytics.GetUserInstallationType
import com.velvaren.syvazo.startup.analytics.LogIxleraFirstOpenEvent
import com.velvaren.syvazo.startup.analytics.ObserveIxleraFirstOpenEvent
import com.velvaren.syvazo.startup.analytics.RecordFirstAppLaunch
import com.velvaren.syvazo.startup.gdpr.InitializeConsentSettings
import com.velvaren.syvazo.startup.gdpr.ManageConsentIntegrations
import com.velvaren.syvazo.startup.gdpr.ManageGoogleIntegrations
import com.velvaren.syvazo.startup.gdpr.ObserveConsentUpdates
import com.velvaren.syvazo.startup.gdpr.ObserveGdprCache
import com.velvaren.syvazo.startup.session.ResolveSessionState
import com.velvaren.syvazo.startup.webview.IxleraCookieSupplier
import com.velvaren.syvazo.startup.webview.UpdateWebViewDirectorySuffix
import com.velvaren.syvazo.ixlera.InitializeIxleraOnStartupAction
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext
import com.velvaren.syvazo.synerisemessaging.messages.InAppDisplayManager
import com.velvaren.syvazo.systembar.SystemBarResources
import com.velvaren.syvazo.systembar.navigation.NavigationBarColorFactory
import com.velvaren.syvazo.systembar.status.StatusBarColorFactory
import com.velvaren.syvazo.usecase.InitRemoteConfigWithConsents
import com.velvaren.syvazo.usecase.WaitForRemoteConfigUpdate
import com.velvaren.syvazo.webview.model.ThirdPartyCookieSupplier
import com.velvaren.syvazo.workmanager.HadoopWorkManagerCleanUp
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.scopedOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The definitions below exist only once this module is passed to Koin at start-up.
 */
val appInstalledModule = module {
    // The flavour module's definitions are loaded together with this one, so the qualified lookups
    // below can be met by definitions registered there.
    includes(flavorAppInstalledModule())

    // bind makes the same VelvarenEntrypoint singleton resolvable as ApplicationEntrypoint, so both
    // lookups return one instance.
    singleOf(::VelvarenEntrypoint) { bind<ApplicationEntrypoint>() }

    // Actions run by the dispatcher when the application starts
    single {
        // setOf builds a LinkedHashSet, so iteration follows the listed order, and equal entries
        // are kept only once. For example, if two qualifiers resolved to the same single instance,
        // the set would hold it once. Every entry is created or resolved when the dispatcher
        // singleton is first requested, not when the module loads.
        VelvarenDispatcher(
            setOf<RunOnStartup>(
                ResolveSessionState(get(), get()),
                ConfigureShortcuts(get()),
                LogMSiteTraffic(get(), get()),
                ObserveConsentUpdates(get(), get(), get()),
                ObserveGdprCache(get()),
                UpdateWebViewDirectorySuffix(androidContext(), get(), get()),
                get<RunOnStartup>(named("UpdateWidgetOnStartupAction")),
                get<RunOnStartup>(qualifier = InitializeIxleraOnStartupAction.qualifier),
                get<RunOnStartup>(qualifier = InitializeBranchOnStartupAction.qualifier),
                get<RunOnStartup>(qualifier = InitializeP24OnStartupAction.qualifier),
                get<RunOnStartup>(named("UpdateMiniCartOnStartupAction")),
                get<RunOnStartup>(named("TrackSurveySessionOnStartup")),
                ObserveIxleraFirstOpenEvent(get(), get(), get()),
                RunOnStartup(get<InitializeClarity>()::invoke),
            )
        )
    }

    singleOf(::InitializeConsentSettings)
    // With bind, a request for ManageConsentIntegrations returns this ManageGoogleIntegrations
    // singleton, and so does a request for the concrete type.
    singleOf(::ManageGoogleIntegrations) { bind<ManageConsentIntegrations>() }

    // Code that asks for AppNavigator receives this InstalledAppNavigator singleton.
    singleOf(::InstalledAppNavigator) { bind<AppNavigator>() }
    singleOf(::WidgetNavigator)
    singleOf(::ModuleNavigator)

    singleOf(::ShouldScheduleCartAbandonedNotification)
    singleOf(::NotificationAppProcessObserver)

    single {
        // The six sign-in actions are looked up by string name. A typo in a name only shows up
        // when this group is first requested.
        AsynchronousActionsAfterSignIn(
            get<AsynchronousActionAfterSignIn>(named("MyStoreSyncActionAfterSignIn")),
            get<AsynchronousActionAfterSignIn>(named("ShoppingListsStateSyncActionAfterSignIn")),
            get<AsynchronousActionAfterSignIn>(named("IxleraSyncAfterSignIn")),
            get<AsynchronousActionAfterSignIn>(named("UpdateWidgetOnLoginAction")),
            get<AsynchronousActionAfterSignIn>(named("UserSessionConfigSyncActionAfterSignIn")),
            get<AsynchronousActionAfterSignIn>(named("UpdateMiniCartOnLoginAction")),
        )
    }

    single {
        // The Branch logout action is looked up through the qualifier object that LogoutFromBranch
        // exposes, while the other entries use string names.
        AsynchronousActionsAfterSignOut(
            get<AsynchronousActionAfterSignOut>(named("UpdateWidgetOnLogoutAction")),
            get<AsynchronousActionAfterSignOut>(LogoutFromBranch.logoutQualifier),
            get<AsynchronousActionAfterSignOut>(named("CleanupMiniCartOnLogoutAction")),
            get<AsynchronousActionAfterSignOut>(named("CleanupCartOnLogoutAction")),
        )
    }

    single {
        // The container class here has a singular name, yet it receives two
        // IAsynchronousActionAfterTokenRefresh entries, one for user data and one for Ixlera.
        AsynchronousActionAfterTokenRefresh(
            get<IAsynchronousActionAfterTokenRefresh>(named("UserDataSyncAfterTokenRefresh")),
            get<IAsynchronousActionAfterTokenRefresh>(named("IxleraSyncAfterTokenRefresh")),
        )
    }

    single {
        AsynchronousActionsAfterTokenRefreshFail(
            get<AsynchronousActionAfterTokenRefreshFail>(named("ClearUserDataAfterTokenRefreshFail"))
        )
    }

    // EntryActivityIntents can be resolved only from an EntryActivity scope. Each scope gets its
    // own instance, which is dropped when that scope closes.
    scope<EntryActivity> {
        scopedOf(::EntryActivityIntents)
    }

    // factoryOf builds a new consumer on every lookup, so instances do not share state.
    factoryOf(::MainActivityIntentConsumer)

    factoryOf(::MainActivityFragmentIntentConsumer)

    factoryOf(::MainActivityFragmentIntentResolver)

    factoryOf(::StandardBottomBarFactory)
    factoryOf(::StoreBottomBarViewEntityFactory)

    // The interface is bound to its implementation in a factory, so each caller gets a fresh
    // InfoPopUpDisplayVerifierImpl.
    factory<InfoPopUpDisplayVerifier> {
        InfoPopUpDisplayVerifierImpl()
    }

    factory<ThirdPartyCookieSupplier> {
        IxleraCookieSupplier()
    }

    factoryOf(::StandardBottomBarPreviousItemResolver)

    // Singleton, so every consumer shares the same foreground and background observer state.
    singleOf(::AppInForegroundOrBackgroundObserver)

    singleOf(::StoreModeNearbyNotifier)

    singleOf(::StandardBottomBarStatus)

    singleOf(::AppCreateObserverImpl)

    factoryOf(::LogIxleraFirstOpenEvent)

    factoryOf(::RecordFirstAppLaunch)

    factoryOf(::GetUserInstallationType)

    // Registered only as BottomBarMenuItemStatusChanger, so a lookup by the
    // BottomBarStatusMediator type itself does not resolve. Its four dependencies are matched by
    // the constructor's parameter types.
    single<BottomBarMenuItemStatusChanger> {
        BottomBarStatusMediator(
            get(),
            get(),
            get(),
            get(),
        )
    }

    singleOf(::BottomBarAccountBadgeVisibility)

    factoryOf(::AppStartCounterManager)
    // The Intent is taken by destructuring the caller's parameters, so every lookup must supply
    // one, for example get<LaunchModeResolver> { parametersOf(intent) }. A lookup without it
    // fails.
    factory { (intent: Intent) ->
        LaunchModeResolver(
            intent,
            get(),
            get(),
            get(),
            get(),
        )
    }
    factoryOf(::MainActivityStartActionResolver)
    factoryOf(::SplashRepository)

    // GetAppInitialConfig is rebuilt on each lookup, while AppConfigManager below is shared
    // app-wide.
    factoryOf(::GetAppInitialConfig)
    singleOf(::AppConfigManager)

    singleOf(::InitRemoteConfigWithConsents)

    singleOf(::WaitForRemoteConfigUpdate)

    singleOf(::ForceUpdateActivityCallbacks)

    singleOf(::HadoopWorkManagerCleanUp)

    // Every block is an InAppBlock, so the qualifier derived from its InAppBlockContext is what
    // tells the blocks apart. Two contexts returning the same qualifierName would clash under one
    // key.
    single<InAppBlock>(named(InAppBlockContext.BESTSELLERS.qualifierName())) { InAppBestsellersBlock() }
    single<InAppBlock>(named(InAppBlockContext.CART.qualifierName())) { InAppCartBlock() }
    single<InAppBlock>(named(InAppBlockContext.CHATBOT.qualifierName())) { InAppChatbotBlock() }
    single<InAppBlock>(named(InAppBlockContext.DIALOG.qualifierName())) { InAppDialogBlock() }
    // The only block here that takes a dependency, resolved by its constructor parameter type.
    single<InAppBlock>(named(InAppBlockContext.EXTERNAL_LINK.qualifierName())) {
        InAppExternalLinkBlock(
            get()
        )
    }
    single<InAppBlock>(named(InAppBlockContext.FORCE_UPDATE.qualifierName())) { InAppForceUpdateBlock() }
    single<InAppBlock>(named(InAppBlockContext.GDPR_SHEET.qualifierName())) { InAppGdprSheetBlock() }
    single<InAppBlock>(named(InAppBlockContext.INFO_POPUP.qualifierName())) { InAppInfoPopupBlock() }
    single<InAppBlock>(named(InAppBlockContext.LOGIN.qualifierName())) { InAppLoginBlock() }
    single<InAppBlock>(named(InAppBlockContext.ONBOARDING.qualifierName())) { InAppOnboardingBlock() }
    single<InAppBlock>(named(InAppBlockContext.ONLINE_ORDER.qualifierName())) { InAppOnlineOrderBlock() }
    // The MSCO context is served by InAppPayAndGoBlock.
    single<InAppBlock>(named(InAppBlockContext.MSCO.qualifierName())) { InAppPayAndGoBlock() }
    single<InAppBlock>(named(InAppBlockContext.PRIVACY_SETTINGS.qualifierName())) { InAppPrivacySettingsBlock() }
    single<InAppBlock>(named(InAppBlockContext.PUSH_NOTIFICATIONS_CONSENT.qualifierName())) { InAppPushConsentBlock() }
    single<InAppBlock>(named(InAppBlockContext.SEARCH.qualifierName())) { InAppSearchBlock() }
    single<InAppBlock>(named(InAppBlockContext.SPLASH.qualifierName())) { InAppSplashBlock() }
    single<InAppBlock>(named(InAppBlockContext.SUBSCRIPTION.qualifierName())) { InAppSubscriptionBlock() }
    single<InAppBlock>(named(InAppBlockContext.WHATS_NEW.qualifierName())) { InAppWhatsNewBlock() }

    factory<InAppDisplayManager> {
        // getAll collects every InAppBlock definition in the graph, including each qualified
        // single above. The blocker is rebuilt per lookup, but the blocks it receives are the
        // shared singletons.
        IxleraInAppBlocker(getAll<InAppBlock>())
    }

    // Both colour providers are factories, so each screen gets its own provider instance.
    factory<NavigationBarColorProvider> { NavigationBarColorFactory(get()) }
    factory<StatusBarColorProvider> {
        StatusBarColorFactory(
            get(),
            get(),
        )
    }
    factoryOf(::SystemBarResources)

    // viewModelOf keeps each view model in the requesting owner's ViewModelStore, so it survives
    // configuration changes for that owner.
    viewModelOf(::MainViewModel)
    viewModelOf(::StandardBottomBarViewModel)
    viewModelOf(::StoreBottomBarViewModel)
    // The caller must pass SplashArgs, as in parametersOf(args). Its openingIntent is then
    // forwarded as the parameter that the LaunchModeResolver factory destructures. The remaining
    // get() calls are resolved by constructor position and type, so reordering SplashViewModel's
    // parameters needs no change here unless two parameters share a type.
    viewModel { (args: SplashArgs) ->
        SplashViewModel(
            args,
            get<LaunchModeResolver> { parametersOf(args.openingIntent) },
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // Registered by constructor reference like the other view models, with all of its dependencies
    // resolved by type.
    viewModelOf(::StoreViewModel)
}
