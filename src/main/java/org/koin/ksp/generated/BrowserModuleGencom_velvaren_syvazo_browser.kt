/*
 * Registers the browser feature's objects with Koin, telling the container how to build each type
 * from other resolved types. The four single definitions (ModuleNavigator, HomePopoverHandler,
 * BrowserRepository, UpdateScreenDefinition) exist once per container and are shared by every
 * consumer. Factory definitions give each requester a new object, and viewModel definitions hand
 * their instances to the Android ViewModel store. Several singletons are also bound to an
 * interface, so requests for CustomizableNavigator, HomePopoverNotifier, Browser or
 * SingleTransformer return that same shared object. Dependencies are looked up only when an
 * instance is first built, so every module supplying them must be loaded by then.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.browser.BrowserModule
import com.velvaren.syvazo.browser.ModuleNavigator
import com.velvaren.syvazo.browser.model.GooglePlaySaveToWalletEnabledSupplier
import com.velvaren.syvazo.browser.model.SaveToWalletEnabledSupplier
import com.velvaren.syvazo.browser.popover.AccountTutorialPopoverFactory
import com.velvaren.syvazo.browser.popover.CanShowPopover
import com.velvaren.syvazo.browser.popover.HomePopoverFactory
import com.velvaren.syvazo.browser.popover.HomePopoverHandler
import com.velvaren.syvazo.browser.popover.HomePopoverObserver
import com.velvaren.syvazo.browser.popover.HomePopoverResources
import com.velvaren.syvazo.browser.popover.PopoverFactories
import com.velvaren.syvazo.browser.popover.SubscriptionMissingBenefitsFactory
import com.velvaren.syvazo.browser.repository.Browser
import com.velvaren.syvazo.browser.repository.BrowserRepository
import com.velvaren.syvazo.browser.repository.HomeRepository
import com.velvaren.syvazo.browser.usecase.GetUserSessionConfig
import com.velvaren.syvazo.browser.usecase.LoadHomeScreen
import com.velvaren.syvazo.browser.usecase.SaveFreshInstallAfterShire
import com.velvaren.syvazo.browser.usecase.SaveUserSessionConfig
import com.velvaren.syvazo.browser.usecase.UpdateScreenDefinition
import com.velvaren.syvazo.browser.view.toolbar.benefits.MissingBenefitsContentCache
import com.velvaren.syvazo.browser.view.toolbar.benefits.ShouldShowMissingBenefitsPopover
import com.velvaren.syvazo.browser.view.toolbar.benefits.SubscriptionMissingBenefitsViewModel
import com.velvaren.syvazo.browser.viewmodel.DynamicScreenViewTracker
import com.velvaren.syvazo.browser.viewmodel.GetBoxListingSource
import com.velvaren.syvazo.browser.viewmodel.HomePopover
import com.velvaren.syvazo.browser.viewmodel.HomeUserStateTracker
import com.velvaren.syvazo.browser.viewmodel.HomeViewModel
import com.velvaren.syvazo.browser.viewmodel.ScreenAnalytics
import com.velvaren.syvazo.browser.viewmodel.ScreenArgs
import com.velvaren.syvazo.browser.viewmodel.ScreenViewModel
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeFactory
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeResources
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeViewModel
import com.velvaren.syvazo.browser.viewmodel.popover.AccountTutorialPopoverManager
import com.velvaren.syvazo.browser.viewmodel.popover.PopoverManagers
import com.velvaren.syvazo.browser.viewmodel.popover.ShortcutsPopoverManager
import com.velvaren.syvazo.clarity.usecase.SetClarityScreenNameTag
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.common.analytics.BannerAnalyticsRepository
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.playservices.in_app_update.InAppUpdate
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.common.subscription.ObservePremiumBenefitsCard
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.gpasses.model.usecase.SaveLoyaltyCardToWallet
import com.velvaren.syvazo.greeting.cache.GreetingCache
import com.velvaren.syvazo.greeting.viewmodel.GreetingProgress
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.AppLinkAnalytics
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.platformanalytics.ClientCodeAnalytics
import com.velvaren.syvazo.platformanalytics.DynamicScreenAnalytics
import com.velvaren.syvazo.platformanalytics.HomeAnalytics
import com.velvaren.syvazo.platformanalytics.PopoverAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionMissingBenefitsAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.ixlera_analytics.survey.SurveyTrigger
import com.velvaren.syvazo.ui.components.featured.PayAvailableFundsCardInfoFactory
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.SingleTransformer
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The getter runs module { } on every read, so two reads return two distinct Module objects with
 * equal definitions.
 */
public val com_velvaren_syvazo_browser_BrowserModule: Module
	get() = module {
		// The bind clause registers this one singleton under CustomizableNavigator as well, so
		// asking for either type yields the same navigator built from the panel and app
		// navigators.
		single<com.velvaren.syvazo.browser.ModuleNavigator> {
			ModuleNavigator(get<PanelActivityNavigator>(), get<AppNavigator>())
		} bind com.velvaren.syvazo.common.navigation.CustomizableNavigator::class
		// Because HomePopoverNotifier resolves to this singleton, HomePopoverObserver, HomePopover
		// and SubscriptionMissingBenefitsViewModel all reach one handler, and any state it keeps
		// lives as long as the container. GetUserSessionConfig and
		// ShouldShowMissingBenefitsPopover are factories, but the singleton keeps only the
		// instances built when it was created.
		single<com.velvaren.syvazo.browser.popover.HomePopoverHandler> {
			HomePopoverHandler(
				get<UserStateHolder>(),
				get<InAppUpdate>(),
				get<GetUserSessionConfig>(),
				get<ShouldShowMissingBenefitsPopover>()
			)
		} bind com.velvaren.syvazo.common.popover.HomePopoverNotifier::class
		// Requests for Browser, such as ScreenViewModel's, get this singleton. Its
		// UpdateScreenDefinition dependency is the singleton defined next; definition order inside
		// the block does not matter because lookup happens only when the repository is first
		// built.
		single<com.velvaren.syvazo.browser.repository.BrowserRepository> {
			BrowserRepository(get<Network>(), get<UpdateScreenDefinition>())
		} bind com.velvaren.syvazo.browser.repository.Browser::class
		// Koin matches bindings by class, so type arguments play no part here: an unqualified
		// request for SingleTransformer resolves to this UpdateScreenDefinition instance.
		single<com.velvaren.syvazo.browser.usecase.UpdateScreenDefinition> {
			UpdateScreenDefinition(get<RotatorBoxesUpdater>())
		} bind io.reactivex.SingleTransformer::class
		// Consumers ask for the SaveToWalletEnabledSupplier interface, as ClientCodeFactory does
		// below, and each request builds a new Google Play supplier backed by
		// RemoteConfigDataHolder.
		factory<com.velvaren.syvazo.browser.model.GooglePlaySaveToWalletEnabledSupplier> {
			GooglePlaySaveToWalletEnabledSupplier(get<RemoteConfigDataHolder>())
		} bind com.velvaren.syvazo.browser.model.SaveToWalletEnabledSupplier::class
		factory<com.velvaren.syvazo.browser.popover.AccountTutorialPopoverFactory> {
			AccountTutorialPopoverFactory(get<HomePopoverResources>())
		}
		factory<com.velvaren.syvazo.browser.popover.CanShowPopover> {
			CanShowPopover(get<VelvarenGdprSettingsFacade>())
		}
		factory<com.velvaren.syvazo.browser.popover.HomePopoverFactory> {
			HomePopoverFactory(get<HomePopoverResources>())
		}
		// Each observer is a new object, yet its notifier is the shared HomePopoverHandler, so
		// separate observers all report to one notifier.
		factory<com.velvaren.syvazo.browser.popover.HomePopoverObserver> {
			HomePopoverObserver(get<CanShowPopover>(), get<HomePopoverNotifier>())
		}
		factory<com.velvaren.syvazo.browser.popover.HomePopoverResources> {
			HomePopoverResources(get<Context>())
		}
		// One request here creates five objects: PopoverFactories, the two popover factories, and
		// one HomePopoverResources for each of those factories, since resources are also a factory
		// built from the Context.
		factory<com.velvaren.syvazo.browser.popover.PopoverFactories> {
			PopoverFactories(get<AccountTutorialPopoverFactory>(), get<HomePopoverFactory>())
		}
		factory<com.velvaren.syvazo.browser.popover.SubscriptionMissingBenefitsFactory> {
			SubscriptionMissingBenefitsFactory(get<HomePopoverResources>())
		}
		factory<com.velvaren.syvazo.browser.repository.HomeRepository> {
			HomeRepository(get<LoadInfoBanner>(), get<Network>(), get<RotatorBoxesUpdater>())
		}
		factory<com.velvaren.syvazo.browser.usecase.GetUserSessionConfig> {
			GetUserSessionConfig(get<UserStateHolder>())
		}
		factory<com.velvaren.syvazo.browser.usecase.LoadHomeScreen> {
			LoadHomeScreen(get<HomeRepository>())
		}
		factory<com.velvaren.syvazo.browser.usecase.SaveFreshInstallAfterShire> {
			SaveFreshInstallAfterShire(get<Context>(), get<UserStateChanger>())
		}
		factory<com.velvaren.syvazo.browser.usecase.SaveUserSessionConfig> {
			SaveUserSessionConfig(get<Network>(), get<UserStateChanger>(), get<UserStateHolder>())
		}
		// A new cache is built on every request, so each SubscriptionMissingBenefitsViewModel
		// holds its own cache rather than sharing one.
		factory<com.velvaren.syvazo.browser.view.toolbar.benefits.MissingBenefitsContentCache> {
			MissingBenefitsContentCache()
		}
		factory<com.velvaren.syvazo.browser.view.toolbar.benefits.ShouldShowMissingBenefitsPopover> {
			ShouldShowMissingBenefitsPopover(get<UserStateHolder>(), get<RemoteConfigDataHolder>())
		}
		factory<com.velvaren.syvazo.browser.viewmodel.DynamicScreenViewTracker> {
			DynamicScreenViewTracker(get<DynamicScreenAnalytics>())
		}
		// This definition and ScreenViewModel both need a ScreenArgs at creation time. If the
		// container cannot resolve one, Koin throws instead of building the object.
		factory<com.velvaren.syvazo.browser.viewmodel.GetBoxListingSource> {
			GetBoxListingSource(get<ScreenArgs>())
		}
		// PopoverManagers expands into a fresh ShortcutsPopoverManager and a fresh
		// AccountTutorialPopoverManager, each resolving UserStateChanger on its own.
		// PopoverFactories and HomePopoverObserver are likewise new for every HomePopover, while
		// the notifier is the shared handler.
		factory<com.velvaren.syvazo.browser.viewmodel.HomePopover> {
			HomePopover(
				get<PopoverAnalytics>(),
				get<PopoverFactories>(),
				get<HomePopoverNotifier>(),
				get<HomePopoverObserver>(),
				get<PopoverManagers>()
			)
		}
		factory<com.velvaren.syvazo.browser.viewmodel.HomeUserStateTracker> {
			HomeUserStateTracker(get<UserStateHolder>())
		}
		factory<com.velvaren.syvazo.browser.viewmodel.ScreenAnalytics> {
			ScreenAnalytics(
				get<AppLinkAnalytics>(),
				get<BoxAnalytics>(),
				get<DynamicScreenAnalytics>(),
				get<IxleraAnalytics>()
			)
		}
		// The wallet flag arrives through the SaveToWalletEnabledSupplier binding, so the supplier
		// implementation is chosen only at the GooglePlaySaveToWalletEnabledSupplier definition
		// above.
		factory<com.velvaren.syvazo.browser.viewmodel.code.ClientCodeFactory> {
			ClientCodeFactory(
				get<UserStateHolder>(),
				get<PayAvailableFundsCardInfoFactory>(),
				get<ClientCodeResources>(),
				get<SaveToWalletEnabledSupplier>()
			)
		}
		factory<com.velvaren.syvazo.browser.viewmodel.code.ClientCodeResources> {
			ClientCodeResources()
		}
		factory<com.velvaren.syvazo.browser.viewmodel.popover.AccountTutorialPopoverManager> {
			AccountTutorialPopoverManager(get<UserStateChanger>())
		}
		factory<com.velvaren.syvazo.browser.viewmodel.popover.PopoverManagers> {
			PopoverManagers(get<ShortcutsPopoverManager>(), get<AccountTutorialPopoverManager>())
		}
		factory<com.velvaren.syvazo.browser.viewmodel.popover.ShortcutsPopoverManager> {
			ShortcutsPopoverManager(get<UserStateChanger>())
		}
		// The ViewModel store keeps one instance per owner across configuration changes. Its
		// observer and notifier lead back to the shared HomePopoverHandler, while its factory and
		// content cache are new for this instance.
		viewModel<com.velvaren.syvazo.browser.view.toolbar.benefits.SubscriptionMissingBenefitsViewModel> {
			SubscriptionMissingBenefitsViewModel(
				get<SubscriptionMissingBenefitsAnalytics>(),
				get<HomePopoverObserver>(),
				get<HomePopoverNotifier>(),
				get<SubscriptionMissingBenefitsFactory>(),
				get<UserStateChanger>(),
				get<MissingBenefitsContentCache>()
			)
		}
		// Koin resolves these fifteen arguments by type in constructor order, so adding, removing
		// or reordering a HomeViewModel constructor parameter needs the same change here.
		// LoadHomeScreen brings in a new HomeRepository built from LoadInfoBanner, Network and
		// RotatorBoxesUpdater.
		viewModel<com.velvaren.syvazo.browser.viewmodel.HomeViewModel> {
			HomeViewModel(
				get<BoxAnalytics>(),
				get<HomeAnalytics>(),
				get<BannerAnalyticsRepository>(),
				get<GreetingCache>(),
				get<ToggleBoxProductInCart>(),
				get<UserStateChanger>(),
				get<GreetingProgress>(),
				get<InfoPopUpWidgetProvider>(),
				get<LoadHomeScreen>(),
				get<LoadSubscriptionProfile>(),
				get<HomePopover>(),
				get<SurveyTrigger>(),
				get<TabsSliderCoordinator>(),
				get<HomeUserStateTracker>(),
				get<SaveUserSessionConfig>()
			)
		}
		// The Browser argument resolves to the BrowserRepository singleton, so every screen
		// ViewModel shares one repository. DynamicScreenViewTracker and GetBoxListingSource are
		// built fresh for each ViewModel.
		viewModel<com.velvaren.syvazo.browser.viewmodel.ScreenViewModel> {
			ScreenViewModel(
				get<ScreenAnalytics>(),
				get<ScreenArgs>(),
				get<BannerAnalyticsRepository>(),
				get<ToggleBoxProductInCart>(),
				get<Browser>(),
				get<AppNavigator>(),
				get<GetBoxListingSource>(),
				get<TabsSliderCoordinator>(),
				get<SetClarityScreenNameTag>(),
				get<SystemNavigator>(),
				get<DynamicScreenViewTracker>()
			)
		}
		// ClientCodeFactory is created anew for each ViewModel, along with its own
		// ClientCodeResources and wallet supplier. UserStateHolder is requested both here and
		// inside that factory.
		viewModel<com.velvaren.syvazo.browser.viewmodel.code.ClientCodeViewModel> {
			ClientCodeViewModel(
				get<ClientCodeAnalytics>(),
				get<BarcodeConnectionAvailabilityAnalytics>(),
				get<ClientCodeFactory>(),
				get<LoadSubscriptionProfile>(),
				get<ObservePremiumBenefitsCard>(),
				get<UserStateHolder>(),
				get<SaveLoyaltyCardToWallet>()
			)
		}
	}

/**
 * Exposes the same definitions as an extension property, so code holding a BrowserModule can read
 * .module. It returns the top-level property, which builds a new Module on each read.
 */
public val BrowserModule.module: Module
	get() = com_velvaren_syvazo_browser_BrowserModule
