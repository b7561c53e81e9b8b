/*
 * Declares the Koin dependency graph for the account screens: repositories over network clients,
 * use cases built on those repositories, UI-state and command factories, and two view models on
 * top. Each entry pairs a lambda, run with the resolving Scope as receiver, with a registration
 * kind that sets its lifetime: single keeps one instance per container, factory builds a new one
 * on every get, and viewModel ties the instance to a ViewModelStoreOwner. Dependencies are
 * resolved lazily when get runs, so declaration order inside the block carries no meaning. Any
 * type requested here but not declared here must come from another module loaded into the same
 * container, or resolution fails when it is first requested.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.feature.account.AccountModule
import com.velvaren.syvazo.feature.account.ModuleNavigator
import com.velvaren.syvazo.feature.account.benefits.model.BenefitsZoneRepository
import com.velvaren.syvazo.feature.account.benefits.usecase.FetchBenefits
import com.velvaren.syvazo.feature.account.benefits.usecase.FetchCoupons
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneViewModel
import com.velvaren.syvazo.feature.account.benefits.viewmodel.factory.BenefitsZoneUiStateFactory
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitStatusResources
import com.velvaren.syvazo.feature.account.compose.orders.OrderStatusResources
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductReviewsFactory
import com.velvaren.syvazo.feature.account.model.AccountRepository
import com.velvaren.syvazo.feature.account.model.MenuRepository
import com.velvaren.syvazo.feature.account.model.MessageRepository
import com.velvaren.syvazo.feature.account.usecase.AccountUseCases
import com.velvaren.syvazo.feature.account.usecase.FetchAccountSavings
import com.velvaren.syvazo.feature.account.usecase.FetchFavouritesPreview
import com.velvaren.syvazo.feature.account.usecase.FetchMessageSummary
import com.velvaren.syvazo.feature.account.usecase.FetchProductPendingReviews
import com.velvaren.syvazo.feature.account.usecase.FetchRecommendedProducts
import com.velvaren.syvazo.feature.account.usecase.LoadBarcodeState
import com.velvaren.syvazo.feature.account.usecase.RetrieveAvailableFundsSection
import com.velvaren.syvazo.feature.account.usecase.RetrieveBenefitsSection
import com.velvaren.syvazo.feature.account.usecase.RetrieveOrdersSection
import com.velvaren.syvazo.feature.account.usecase.RetrievePremiumMessageBanner
import com.velvaren.syvazo.feature.account.usecase.ShouldShowAppSettings
import com.velvaren.syvazo.feature.account.view.AccountResources
import com.velvaren.syvazo.feature.account.viewmodel.AccountAnalyticsHandler
import com.velvaren.syvazo.feature.account.viewmodel.AccountFactories
import com.velvaren.syvazo.feature.account.viewmodel.AccountViewModel
import com.velvaren.syvazo.feature.account.viewmodel.MessageBannerCache
import com.velvaren.syvazo.feature.account.viewmodel.RecentItemsCache
import com.velvaren.syvazo.feature.account.viewmodel.commands.AccountCommandsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountAvailableFundsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountBarcodeFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountBenefitsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountFavouritesPreviewFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountOrdersFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountPremiumBannerFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountSavingsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountToolbarFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountUiStateFactory
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.network.AccountNetwork
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickupTime
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.platformanalytics.AccountScreenAnalytics
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import com.velvaren.syvazo.recent.usecase.ClearRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItemsContent
import com.velvaren.syvazo.recent.viewmodel.RecentItemsStateFactory
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.compose.card.collection.CardCollectionFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Because this is a getter with no backing field, every read runs module { } again and returns a
 * new Module object holding the same definitions.
 */
public val com_velvaren_syvazo_feature_account_AccountModule: Module
	get() = module {
		// Every lambda in this block ignores its ParametersHolder argument, so parameters passed
		// with get or viewModel have no effect on the instances built here.
		val moduleNavigatorFunction: Scope.(ParametersHolder) -> ModuleNavigator = {
			ModuleNavigator(
				get<AppNavigator>(),
				get<PanelActivityNavigator>()
			)
		}
		// Registered as single, so every request for ModuleNavigator in the container returns the
		// same object; bind adds CustomizableNavigator as a second lookup key for that same
		// instance.
		single(definition = moduleNavigatorFunction) bind CustomizableNavigator::class

		val benefitsZoneRepositoryFunction: Scope.(ParametersHolder) -> BenefitsZoneRepository = {
			BenefitsZoneRepository(
				get<Network>(),
				get<CouponCenterNetwork>()
			)
		}
		// Registered as single, so the FetchBenefits and FetchCoupons built below share one
		// repository and any state it keeps, unlike AccountRepository, which is a factory and
		// gives each consumer its own copy.
		single(definition = benefitsZoneRepositoryFunction)

		val fetchBenefitsFunction: Scope.(ParametersHolder) -> FetchBenefits =
			{ FetchBenefits(get<BenefitsZoneRepository>()) }
		factory(definition = fetchBenefitsFunction)

		val fetchCouponsFunction: Scope.(ParametersHolder) -> FetchCoupons =
			{ FetchCoupons(get<BenefitsZoneRepository>()) }
		factory(definition = fetchCouponsFunction)

		val benefitsZoneUiStateFactoryFunction: Scope.(ParametersHolder) -> BenefitsZoneUiStateFactory = {
			BenefitsZoneUiStateFactory(get<UserStateHolder>(), get<RibbonFactory>())
		}
		factory(definition = benefitsZoneUiStateFactoryFunction)

		// Even the no-argument types here, such as the status resources and the section factories,
		// are factories, so each consumer receives a separate instance.
		val benefitStatusResourcesFunction: Scope.(ParametersHolder) -> BenefitStatusResources = {
			BenefitStatusResources()
		}
		factory(definition = benefitStatusResourcesFunction)

		val orderStatusResourcesFunction: Scope.(ParametersHolder) -> OrderStatusResources = {
			OrderStatusResources()
		}
		factory(definition = orderStatusResourcesFunction)

		val pendingProductReviewsFactoryFunction: Scope.(ParametersHolder) -> PendingProductReviewsFactory = {
			PendingProductReviewsFactory()
		}
		factory(definition = pendingProductReviewsFactoryFunction)

		val accountRepositoryFunction: Scope.(ParametersHolder) -> AccountRepository = {
			AccountRepository(get<AccountNetwork>())
		}
		// As a factory, this gives every use case below its own repository: resolving
		// AccountUseCases once builds eight AccountRepository objects, one each for the savings,
		// favourites, pending reviews, recommendations, funds, benefits, orders and premium banner
		// use cases.
		factory(definition = accountRepositoryFunction)

		val menuRepositoryFunction: Scope.(ParametersHolder) -> MenuRepository = {
			MenuRepository(get<Network>())
		}
		factory(definition = menuRepositoryFunction)

		val messageRepositoryFunction: Scope.(ParametersHolder) -> MessageRepository = {
			MessageRepository(get<Network>())
		}
		factory(definition = messageRepositoryFunction)

		// Arguments are positional, so they must follow the order of the AccountUseCases
		// constructor; each get is matched by type. CancelOnlineOrder, ClearRecentItems and
		// GetRecentItemsContent are not declared in this module.
		val accountUseCasesFunction: Scope.(ParametersHolder) -> AccountUseCases = {
			AccountUseCases(
				get<CancelOnlineOrder>(),
				get<FetchAccountSavings>(),
				get<ClearRecentItems>(),
				get<FetchFavouritesPreview>(),
				get<GetRecentItemsContent>(),
				get<LoadBarcodeState>(),
				get<FetchMessageSummary>(),
				get<FetchProductPendingReviews>(),
				get<FetchRecommendedProducts>(),
				get<RetrieveAvailableFundsSection>(),
				get<RetrieveBenefitsSection>(),
				get<RetrievePremiumMessageBanner>(),
				get<RetrieveOrdersSection>()
			)
		}
		factory(definition = accountUseCasesFunction)

		val fetchAccountSavingsFunction: Scope.(ParametersHolder) -> FetchAccountSavings =
			{ FetchAccountSavings(get<AccountRepository>()) }
		factory(definition = fetchAccountSavingsFunction)

		val fetchFavouritesPreviewFunction: Scope.(ParametersHolder) -> FetchFavouritesPreview =
			{ FetchFavouritesPreview(get<AccountRepository>()) }
		factory(definition = fetchFavouritesPreviewFunction)

		val fetchMessageSummaryFunction: Scope.(ParametersHolder) -> FetchMessageSummary =
			{ FetchMessageSummary(get<MessageRepository>()) }
		factory(definition = fetchMessageSummaryFunction)

		val fetchProductPendingReviewsFunction: Scope.(ParametersHolder) -> FetchProductPendingReviews =
			{ FetchProductPendingReviews(get<AccountRepository>()) }
		factory(definition = fetchProductPendingReviewsFunction)

		val fetchRecommendedProductsFunction: Scope.(ParametersHolder) -> FetchRecommendedProducts =
			{ FetchRecommendedProducts(get<AccountRepository>()) }
		factory(definition = fetchRecommendedProductsFunction)

		// LoadBarcodeState receives its own AccountBarcodeFactory, separate from the ones the
		// toolbar factories request, because that factory is registered with factory rather than
		// single.
		val loadBarcodeStateFunction: Scope.(ParametersHolder) -> LoadBarcodeState = {
			LoadBarcodeState(
				get<AccountBarcodeFactory>(),
				get<UserStateHolder>(),
				get<LoadSubscriptionProfile>()
			)
		}
		factory(definition = loadBarcodeStateFunction)

		val retrieveAvailableFundsSectionFunction: Scope.(ParametersHolder) -> RetrieveAvailableFundsSection = {
			RetrieveAvailableFundsSection(get<AccountRepository>())
		}
		factory(definition = retrieveAvailableFundsSectionFunction)

		val retrieveBenefitsSectionFunction: Scope.(ParametersHolder) -> RetrieveBenefitsSection =
			{ RetrieveBenefitsSection(get<AccountRepository>()) }
		factory(definition = retrieveBenefitsSectionFunction)

		val retrieveOrdersSectionFunction: Scope.(ParametersHolder) -> RetrieveOrdersSection =
			{ RetrieveOrdersSection(get<AccountRepository>()) }
		factory(definition = retrieveOrdersSectionFunction)

		val retrievePremiumMessageBannerFunction: Scope.(ParametersHolder) -> RetrievePremiumMessageBanner = {
			RetrievePremiumMessageBanner(get<AccountRepository>())
		}
		factory(definition = retrievePremiumMessageBannerFunction)

		// A new ShouldShowAppSettings is built for every AccountToolbarFactory, so its inputs are
		// read through whichever RemoteConfigDataHolder and AndroidPlatformDevice instances the
		// container provides at that moment.
		val shouldShowAppSettingsFunction: Scope.(ParametersHolder) -> ShouldShowAppSettings = {
			ShouldShowAppSettings(get<RemoteConfigDataHolder>(), get<AndroidPlatformDevice>())
		}
		factory(definition = shouldShowAppSettingsFunction)

		// Needs a Context definition in the container. Both AccountCommandsFactory and
		// AccountOrdersFactory request this type, and each gets its own instance.
		val accountResourcesFunction: Scope.(ParametersHolder) -> AccountResources =
			{ AccountResources(get<Context>()) }
		factory(definition = accountResourcesFunction)

		// Because MessageBannerCache and RecentItemsCache are factories, each handler built here
		// starts with its own freshly constructed caches; nothing cached by one handler is visible
		// to another.
		val accountAnalyticsHandlerFunction: Scope.(ParametersHolder) -> AccountAnalyticsHandler = {
			AccountAnalyticsHandler(
				get<AccountScreenAnalytics>(),
				get<MessageBannerCache>(),
				get<OnlineOrderAnalytics>(),
				get<RecentItemsCache>()
			)
		}
		factory(definition = accountAnalyticsHandlerFunction)

		// Bundles eleven factories into one argument for AccountViewModel, positionally in
		// constructor order. RecentItemsStateFactory is not declared in this module.
		// AccountUiStateFactory builds its own AccountToolbarFactory, so AccountFactories ends up
		// holding two separate toolbar factories.
		val accountFactoriesFunction: Scope.(ParametersHolder) -> AccountFactories = {
			AccountFactories(
				get<AccountAvailableFundsFactory>(),
				get<AccountBenefitsFactory>(),
				get<AccountCommandsFactory>(),
				get<AccountFavouritesPreviewFactory>(),
				get<AccountOrdersFactory>(),
				get<PendingProductReviewsFactory>(),
				get<AccountPremiumBannerFactory>(),
				get<RecentItemsStateFactory>(),
				get<AccountSavingsFactory>(),
				get<AccountToolbarFactory>(),
				get<AccountUiStateFactory>()
			)
		}
		factory(definition = accountFactoriesFunction)

		// A factory, not a single, so each cache lives only as long as the AccountAnalyticsHandler
		// that requested it.
		val messageBannerCacheFunction: Scope.(ParametersHolder) -> MessageBannerCache = {
			MessageBannerCache()
		}
		factory(definition = messageBannerCacheFunction)

		val recentItemsCacheFunction: Scope.(ParametersHolder) -> RecentItemsCache = {
			RecentItemsCache()
		}
		factory(definition = recentItemsCacheFunction)

		// Requests its own AccountAnalyticsHandler rather than sharing one, so the handler used
		// for commands is a different object, with different caches, from the one AccountViewModel
		// receives directly.
		val accountCommandsFactoryFunction: Scope.(ParametersHolder) -> AccountCommandsFactory = {
			AccountCommandsFactory(
				get<AddMiniItems>(),
				get<AccountAnalyticsHandler>(),
				get<ExtendStorePickupTime>(),
				get<GetOnlineOrderDetails>(),
				get<AccountResources>()
			)
		}
		factory(definition = accountCommandsFactoryFunction)

		val accountAvailableFundsFactoryFunction: Scope.(ParametersHolder) -> AccountAvailableFundsFactory = {
			AccountAvailableFundsFactory()
		}
		factory(definition = accountAvailableFundsFactoryFunction)

		// Each AccountBarcodeFactory reads the same UserStateHolder lookup, but three separate
		// instances exist per AccountViewModel: one in LoadBarcodeState and one in each of the two
		// toolbar factories.
		val accountBarcodeFactoryFunction: Scope.(ParametersHolder) -> AccountBarcodeFactory =
			{ AccountBarcodeFactory(get<UserStateHolder>()) }
		factory(definition = accountBarcodeFactoryFunction)

		val accountBenefitsFactoryFunction: Scope.(ParametersHolder) -> AccountBenefitsFactory = {
			AccountBenefitsFactory()
		}
		factory(definition = accountBenefitsFactoryFunction)

		val accountFavouritesPreviewFactoryFunction: Scope.(ParametersHolder) -> AccountFavouritesPreviewFactory =
			{ AccountFavouritesPreviewFactory(get<CardCollectionFactory>()) }
		factory(definition = accountFavouritesPreviewFactoryFunction)

		val accountOrdersFactoryFunction: Scope.(ParametersHolder) -> AccountOrdersFactory =
			{ AccountOrdersFactory(get<AccountResources>()) }
		factory(definition = accountOrdersFactoryFunction)

		val accountPremiumBannerFactoryFunction: Scope.(ParametersHolder) -> AccountPremiumBannerFactory =
			{ AccountPremiumBannerFactory(get<RibbonFactory>()) }
		factory(definition = accountPremiumBannerFactoryFunction)

		val accountSavingsFactoryFunction: Scope.(ParametersHolder) -> AccountSavingsFactory = {
			AccountSavingsFactory()
		}
		factory(definition = accountSavingsFactoryFunction)

		// Built twice for one AccountViewModel, once as a direct member of AccountFactories and
		// once inside AccountUiStateFactory. Each copy creates its own ShouldShowAppSettings and
		// AccountBarcodeFactory.
		val accountToolbarFactoryFunction: Scope.(ParametersHolder) -> AccountToolbarFactory = {
			AccountToolbarFactory(
				get<UserStateHolder>(),
				get<ShouldShowAppSettings>(),
				get<AccountBarcodeFactory>()
			)
		}
		factory(definition = accountToolbarFactoryFunction)

		val accountUiStateFactoryFunction: Scope.(ParametersHolder) -> AccountUiStateFactory = {
			AccountUiStateFactory(get<UserStateHolder>(), get<AccountToolbarFactory>())
		}
		factory(definition = accountUiStateFactoryFunction)

		// Registered with viewModel, so the factory dependencies below are built only when the
		// owner has no retained BenefitsZoneViewModel. The view model then keeps them for as long
		// as it lives.
		val benefitsZoneViewModelFunction: Scope.(ParametersHolder) -> BenefitsZoneViewModel = {
			BenefitsZoneViewModel(
				get<BenefitsZoneUiStateFactory>(),
				get<FetchBenefits>(),
				get<FetchCoupons>()
			)
		}
		viewModel(definition = benefitsZoneViewModelFunction)

		// Resolving this view model builds the whole factory chain once: for example, two
		// AccountAnalyticsHandler objects (one direct, one inside AccountCommandsFactory), four
		// cache objects, two AccountToolbarFactory objects and eight AccountRepository objects.
		// BarcodeConnectionAvailabilityAnalytics, BoxAnalytics, ToggleBoxProductInCart and
		// TabsSliderCoordinator must come from other modules.
		val accountViewModelFunction: Scope.(ParametersHolder) -> AccountViewModel = {
			AccountViewModel(
				get<AccountAnalyticsHandler>(),
				get<BarcodeConnectionAvailabilityAnalytics>(),
				get<AccountFactories>(),
				get<AccountUseCases>(),
				get<UserStateHolder>(),
				get<BoxAnalytics>(),
				get<ToggleBoxProductInCart>(),
				get<TabsSliderCoordinator>()
			)
		}
		viewModel(definition = accountViewModelFunction)
	}

/**
 * Exposes the graph as an extension on AccountModule; because it reads the getter above, each
 * access yields a newly built Module rather than a cached one.
 */
public val AccountModule.module: Module
	get() = com_velvaren_syvazo_feature_account_AccountModule
