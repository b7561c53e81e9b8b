package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.browser.BrowserModule
import com.velvaren.syvazo.browser.model.GooglePlaySaveToWalletEnabledSupplier
import com.velvaren.syvazo.browser.model.SaveToWalletEnabledSupplier
import com.velvaren.syvazo.browser.popover.CanShowPopover
import com.velvaren.syvazo.browser.popover.HomePopoverObserver
import com.velvaren.syvazo.browser.repository.Browser
import com.velvaren.syvazo.browser.repository.BrowserRepository
import com.velvaren.syvazo.browser.repository.HomeRepository
import com.velvaren.syvazo.browser.usecase.LoadHomeScreen
import com.velvaren.syvazo.browser.usecase.SaveFreshInstallAfterShire
import com.velvaren.syvazo.browser.usecase.SaveUserSessionConfig
import com.velvaren.syvazo.browser.usecase.UpdateScreenDefinition
import com.velvaren.syvazo.browser.view.toolbar.benefits.MissingBenefitsContentCache
import com.velvaren.syvazo.browser.view.toolbar.benefits.ShouldShowMissingBenefitsPopover
import com.velvaren.syvazo.browser.viewmodel.DynamicScreenViewTracker
import com.velvaren.syvazo.browser.viewmodel.GetBoxListingSource
import com.velvaren.syvazo.browser.viewmodel.HomeUserStateTracker
import com.velvaren.syvazo.browser.viewmodel.ScreenArgs
import com.velvaren.syvazo.browser.viewmodel.ScreenViewModel
import com.velvaren.syvazo.clarity.usecase.SetClarityScreenNameTag
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.common.analytics.BannerAnalyticsRepository
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeResources
import com.velvaren.syvazo.browser.viewmodel.popover.AccountTutorialPopoverManager
import com.velvaren.syvazo.browser.viewmodel.popover.PopoverManagers
import com.velvaren.syvazo.browser.viewmodel.popover.ShortcutsPopoverManager
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.DynamicScreenAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.browser.viewmodel.ScreenAnalytics
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.platformanalytics.AppLinkAnalytics
import io.reactivex.SingleTransformer
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The browser module as far as its classes are in the build: the definitions of the generated
 * BrowserModule file (held in src/pending with the view models it names) whose classes compile.
 * The generated file replaces this one when its classes come in.
 */
public val BrowserModule.module: Module
	get() = module {
		single<com.velvaren.syvazo.browser.repository.BrowserRepository> {
			BrowserRepository(get<Network>(), get<UpdateScreenDefinition>())
		} bind com.velvaren.syvazo.browser.repository.Browser::class
		single<com.velvaren.syvazo.browser.usecase.UpdateScreenDefinition> {
			UpdateScreenDefinition(get<RotatorBoxesUpdater>())
		} bind io.reactivex.SingleTransformer::class
		factory<com.velvaren.syvazo.browser.model.GooglePlaySaveToWalletEnabledSupplier> {
			GooglePlaySaveToWalletEnabledSupplier(get<RemoteConfigDataHolder>())
		} bind com.velvaren.syvazo.browser.model.SaveToWalletEnabledSupplier::class
		factory<com.velvaren.syvazo.browser.popover.CanShowPopover> {
			CanShowPopover(get<VelvarenGdprSettingsFacade>())
		}
		factory<com.velvaren.syvazo.browser.popover.HomePopoverObserver> {
			HomePopoverObserver(get<CanShowPopover>(), get<HomePopoverNotifier>())
		}
		factory<com.velvaren.syvazo.browser.repository.HomeRepository> {
			HomeRepository(get<LoadInfoBanner>(), get<Network>(), get<RotatorBoxesUpdater>())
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
		factory<com.velvaren.syvazo.browser.view.toolbar.benefits.MissingBenefitsContentCache> {
			MissingBenefitsContentCache()
		}
		factory<com.velvaren.syvazo.browser.view.toolbar.benefits.ShouldShowMissingBenefitsPopover> {
			ShouldShowMissingBenefitsPopover(get<UserStateHolder>(), get<RemoteConfigDataHolder>())
		}
		factory<com.velvaren.syvazo.browser.viewmodel.DynamicScreenViewTracker> {
			DynamicScreenViewTracker(get<DynamicScreenAnalytics>())
		}
		factory<com.velvaren.syvazo.browser.viewmodel.GetBoxListingSource> {
			GetBoxListingSource(get<ScreenArgs>())
		}
		factory<com.velvaren.syvazo.browser.viewmodel.HomeUserStateTracker> {
			HomeUserStateTracker(get<UserStateHolder>())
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
		factory<com.velvaren.syvazo.browser.viewmodel.ScreenAnalytics> {
			ScreenAnalytics(
				get<AppLinkAnalytics>(),
				get<BoxAnalytics>(),
				get<DynamicScreenAnalytics>(),
				get<IxleraAnalytics>()
			)
		}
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
	}
