/*
 * Registers the available funds feature with Koin: the dashboard, intro, blocked, history,
 * expiring, operation details, top-up, payment token and tutorial screens, with the factories,
 * repositories and analytics each of them needs. Most entries are factories, so each get builds a
 * new object graph. Two singles are shared for the container's lifetime: the module navigator and
 * the history initial data, which every history paging source and repository reads. The dashboard
 * fragment, history fragment and operation details sheet each get a scope that holds one instance
 * of their resources. The blocked, expiring, operation details and payment token view models take
 * their screen arguments as the first injection parameter, so callers must pass them when they
 * request the view model.
 */
package com.velvaren.syvazo.availablefunds

import android.content.Context
import com.velvaren.syvazo.availablefunds.addfunds.model.AvailableFundsTopUpRepository
import com.velvaren.syvazo.availablefunds.addfunds.viewentity.AvailableFundsTopUpFormResultViewEntityFactory
import com.velvaren.syvazo.availablefunds.addfunds.viewentity.AvailableFundsTopUpFormViewEntityFactory
import com.velvaren.syvazo.availablefunds.addfunds.viewmodel.AvailableFundsTopUpResultConsumer
import com.velvaren.syvazo.availablefunds.addfunds.viewmodel.AvailableFundsTopUpViewModel
import com.velvaren.syvazo.availablefunds.blocked.view.BlockedFundsSheetArgs
import com.velvaren.syvazo.availablefunds.blocked.view.BlockedFundsUiStateFactory
import com.velvaren.syvazo.availablefunds.blocked.viewmodel.BlockedFundsSheetViewModel
import com.velvaren.syvazo.availablefunds.common.AvailableHistoryItemViewEntityFactory
import com.velvaren.syvazo.availablefunds.dashboard.model.AvailableFundsDashboardCache
import com.velvaren.syvazo.availablefunds.dashboard.model.AvailableFundsDashboardRepository
import com.velvaren.syvazo.availablefunds.dashboard.view.AvailableFundsDashboardFragment
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.AvailableFundsBalanceViewEntityFactory
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.AvailableFundsDashboardViewEntityMapper
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.AvailableFundsPayFundsCardInfoFactory
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.AvailableFundsRecommendedProductViewEntityFactory
import com.velvaren.syvazo.availablefunds.dashboard.viewmodel.AvailableFundsDashboardScreenAnalytics
import com.velvaren.syvazo.availablefunds.dashboard.viewmodel.AvailableFundsDashboardViewModel
import com.velvaren.syvazo.availablefunds.expiring.model.ExpiringFundsRepository
import com.velvaren.syvazo.availablefunds.expiring.view.ExpiringFundsSheetArgs
import com.velvaren.syvazo.availablefunds.expiring.view.ExpiringFundsUiStateFactory
import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsDetailsViewEntityFactory
import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsEntryViewEntityFactory
import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsHeaderViewEntityFactory
import com.velvaren.syvazo.availablefunds.expiring.viewmodel.ExpiringFundsEventsViewModel
import com.velvaren.syvazo.availablefunds.expiring.viewmodel.ExpiringFundsViewModel
import com.velvaren.syvazo.availablefunds.history.model.AvailableFundsHistoryInitialData
import com.velvaren.syvazo.availablefunds.history.model.AvailableFundsHistoryPager
import com.velvaren.syvazo.availablefunds.history.model.AvailableFundsHistoryPagingSource
import com.velvaren.syvazo.availablefunds.history.model.AvailableFundsHistoryRepository
import com.velvaren.syvazo.availablefunds.history.view.AvailableFundsHistoryFragment
import com.velvaren.syvazo.availablefunds.history.view.AvailableFundsHistorySubmitter
import com.velvaren.syvazo.availablefunds.history.viewentity.AvailableFundsHistoryViewEntityFactory
import com.velvaren.syvazo.availablefunds.history.viewmodel.AvailableFundsHistoryResources
import com.velvaren.syvazo.availablefunds.history.viewmodel.AvailableFundsHistoryViewModel
import com.velvaren.syvazo.availablefunds.intro.sheet.model.AvailableFundIntroScreenPagerScreenFactory
import com.velvaren.syvazo.availablefunds.intro.sheet.model.AvailableFundsIntroStateFactory
import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroResources
import com.velvaren.syvazo.availablefunds.intro.sheet.viewmodel.AvailableFundsIntroSheetViewModel
import com.velvaren.syvazo.availablefunds.operation.details.model.OperationDetailsRepository
import com.velvaren.syvazo.availablefunds.operation.details.view.OperationDetailsResources
import com.velvaren.syvazo.availablefunds.operation.details.view.OperationDetailsSheet
import com.velvaren.syvazo.availablefunds.operation.details.view.OperationDetailsSheetArgs
import com.velvaren.syvazo.availablefunds.operation.details.view.OperationDetailsUiStateFactory
import com.velvaren.syvazo.availablefunds.operation.details.viewentity.AssociatedCardsViewEntityFactory
import com.velvaren.syvazo.availablefunds.operation.details.viewentity.AssociatedOrdersViewEntityFactory
import com.velvaren.syvazo.availablefunds.operation.details.viewentity.OperationDetailsViewEntityFactory
import com.velvaren.syvazo.availablefunds.operation.details.viewmodel.OperationDetailsEventsViewModel
import com.velvaren.syvazo.availablefunds.operation.details.viewmodel.OperationDetailsViewModel
import com.velvaren.syvazo.availablefunds.paymenttoken.model.AvailableFundsPaymentTokenRepository
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenArgs
import com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel.AvailableFundsPaymentTokenFactory
import com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel.AvailableFundsPaymentTokenResources
import com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel.AvailableFundsPaymentTokenViewModel
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.AvailableFundsTutorialFactory
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.AvailableFundsTutorialViewModel
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialCache
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics
import com.velvaren.syvazo.ui.components.featured.FeaturedResources
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.configuration.BuildConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * With createdAtStart set to false, the singles below are built on their first get rather than
 * when Koin starts. Every get is resolved lazily when it runs, so the order of declarations here
 * does not matter. A type this module does not declare must come from another module loaded
 * alongside it, or Koin throws when that get runs.
 */
public val availableFundsModule: Module = module(createdAtStart = false) {
  // One ModuleNavigator per Koin container, built on first request and then handed to every view
  // model that asks for it. Both navigators it wraps are resolved once, at that first build.
  single<ModuleNavigator>(qualifier = null, definition = {
		ModuleNavigator(
    get<PanelActivityNavigator>(qualifier = null, parameters = null),
    get<AppNavigator>(qualifier = null, parameters = null)
   )
	})
  // Takes no arguments and is a factory. The dashboard mapper and the history view entity factory
  // each get a separate instance of it.
  factory<AvailableHistoryItemViewEntityFactory>(qualifier = null, definition = {
		AvailableHistoryItemViewEntityFactory()
	})
  // As a factory, every get builds a new cache. Each dashboard view model therefore holds its own
  // instance, and whatever it stores lasts only as long as that view model keeps it.
  factory<AvailableFundsDashboardCache>(qualifier = null, definition = {
		AvailableFundsDashboardCache()
	})
  // Each repository instance gets the Network object resolved at the moment it is built.
  factory<AvailableFundsDashboardRepository>(qualifier = null, definition = {
		AvailableFundsDashboardRepository(
    get<Network>(qualifier = null, parameters = null)
   )
	})
  // Three of the four factories it needs are declared just below. That works because resolution
  // happens at get time, not in declaration order.
  factory<AvailableFundsDashboardViewEntityMapper>(qualifier = null, definition = {
		AvailableFundsDashboardViewEntityMapper(
    get<AvailableHistoryItemViewEntityFactory>(qualifier = null, parameters = null),
    get<AvailableFundsRecommendedProductViewEntityFactory>(qualifier = null, parameters = null),
    get<AvailableFundsBalanceViewEntityFactory>(qualifier = null, parameters = null),
    get<AvailableFundsPayFundsCardInfoFactory>(qualifier = null, parameters = null)
   )
	})
  // Receives the cart state holder and the build configuration. A new instance is made for every
  // mapper that is built.
  factory<AvailableFundsRecommendedProductViewEntityFactory>(qualifier = null, definition = {
		AvailableFundsRecommendedProductViewEntityFactory(
    get<CartStateHolder>(qualifier = null, parameters = null),
    get<BuildConfiguration>(qualifier = null, parameters = null)
   )
	})
  // Gathers five separate analytics trackers behind one object, so the dashboard view model takes
  // a single analytics dependency instead of five.
  factory<AvailableFundsDashboardScreenAnalytics>(qualifier = null, definition = {
		AvailableFundsDashboardScreenAnalytics(
    get<AvailableFundsAnalytics>(qualifier = null, parameters = null),
    get<AddToCartAnalytics>(qualifier = null, parameters = null),
    get<RemoveFromCartAnalytics>(qualifier = null, parameters = null),
    get<SelectProductAnalytics>(qualifier = null, parameters = null),
    get<ViewProductListAnalytics>(qualifier = null, parameters = null)
   )
	})
  // Needs the app navigator, which comes from outside this module. Every mapper build produces a
  // new balance factory.
  factory<AvailableFundsBalanceViewEntityFactory>(qualifier = null, definition = {
		AvailableFundsBalanceViewEntityFactory(
    get<AppNavigator>(qualifier = null, parameters = null)
   )
	})
  // Built from FeaturedResources, which another loaded module must provide.
  factory<AvailableFundsPayFundsCardInfoFactory>(qualifier = null, definition = {
		AvailableFundsPayFundsCardInfoFactory(get<FeaturedResources>(qualifier = null, parameters = null))
	})
  // Inside a dashboard fragment's scope, AvailableFundsResources is created once and kept for as
  // long as that scope lives. A get made within the scope returns this instance instead of the
  // root factory declared at the end of the module.
  scope<AvailableFundsDashboardFragment>() {
    // androidContext() returns the Context registered when Koin was started. It throws if none was
    // registered.
    scoped(qualifier = null, definition = {
			AvailableFundsResources(androidContext())
		})
  }
  // Each view model built here gets a fresh cache, mapper, repository and analytics bundle,
  // because all of those are factories. The ModuleNavigator is the single shared one.
  factory<AvailableFundsDashboardViewModel>(qualifier = null, definition = {
		AvailableFundsDashboardViewModel(
    get<AvailableFundsDashboardScreenAnalytics>(qualifier = null, parameters = null),
    get<AppNavigator>(qualifier = null, parameters = null),
    get<AvailableFundsDashboardCache>(qualifier = null, parameters = null),
    get<AvailableFundsDashboardViewEntityMapper>(qualifier = null, parameters = null),
    get<ModuleNavigator>(qualifier = null, parameters = null),
    get<AvailableFundsDashboardRepository>(qualifier = null, parameters = null),
    get<UserStateHolder>(qualifier = null, parameters = null),
    get<CartStateHolder>(qualifier = null, parameters = null),
    get<CartStateChanger>(qualifier = null, parameters = null)
   )
	})
  // Shares no instance with the pager screen factory. Each of the two resolves its own
  // AvailableFundsIntroResources.
  factory<AvailableFundsIntroStateFactory>(qualifier = null, definition = {
		AvailableFundsIntroStateFactory(get<AvailableFundsIntroResources>(qualifier = null, parameters = null))
	})
  // Reads the intro resources in the same way as the intro state factory, but through a separate
  // instance.
  factory<AvailableFundIntroScreenPagerScreenFactory>(qualifier = null, definition = {
		AvailableFundIntroScreenPagerScreenFactory(
    get<AvailableFundsIntroResources>(qualifier = null, parameters = null)
   )
	})
  // A factory over the plain Context, so every intro resources consumer gets a new wrapper around
  // the same Context.
  factory<AvailableFundsIntroResources>(qualifier = null, definition = {
		AvailableFundsIntroResources(get<Context>(qualifier = null, parameters = null))
	})
  // Takes UserStateChanger, so the intro sheet can change user state in addition to recording
  // analytics.
  factory<AvailableFundsIntroSheetViewModel>(qualifier = null, definition = {
		AvailableFundsIntroSheetViewModel(
    get<AvailableFundsAnalytics>(qualifier = null, parameters = null),
    get<AvailableFundsIntroStateFactory>(qualifier = null, parameters = null),
    get<UserStateChanger>(qualifier = null, parameters = null),
    get<AvailableFundIntroScreenPagerScreenFactory>(qualifier = null, parameters = null)
   )
	})
  // A stateless factory with no dependencies. One is built for every blocked funds view model.
  factory<BlockedFundsUiStateFactory>(qualifier = null, definition = {
		BlockedFundsUiStateFactory()
	})
  // The arguments are read from the injection parameters at index 0 and cast to
  // BlockedFundsSheetArgs. The caller must pass them, for example with parametersOf(args). Without
  // them, or with a value of another type, Koin throws while building the view model.
  factory<BlockedFundsSheetViewModel>(qualifier = null, definition = {
		BlockedFundsSheetViewModel(
    it.elementAt(0, BlockedFundsSheetArgs::class),
    get<BlockedFundsUiStateFactory>(qualifier = null, parameters = null)
   )
	})
  // The pager and its paging source are both factories, so each load of a pager (the first and every
  // refresh) gets its own paging source. The initial data they read is still the shared single below.
  factory<AvailableFundsHistoryPager>(qualifier = null, definition = {
		AvailableFundsHistoryPager {
    // This get runs each time the pager calls the lambda, not once when the pager is built. The
    // lambda keeps the Koin scope it was defined in and resolves a new paging source on every
    // call.
    get<AvailableFundsHistoryPagingSource>(qualifier = null, parameters = null)
   }
	})
  // A new paging source per get. Paging sources that have been invalidated are not reused, so a
  // fresh one per load keeps them apart.
  factory<AvailableFundsHistoryPagingSource>(qualifier = null, definition = {
		AvailableFundsHistoryPagingSource(
    get<AvailableFundsHistoryInitialData>(qualifier = null, parameters = null),
    get<AvailableFundsHistoryRepository>(qualifier = null, parameters = null)
   )
	})
  // Reuses the history item factory also used by the dashboard mapper, with a separate instance of
  // it per build.
  factory<AvailableFundsHistoryViewEntityFactory>(qualifier = null, definition = {
		AvailableFundsHistoryViewEntityFactory(
    get<AvailableHistoryItemViewEntityFactory>(qualifier = null, parameters = null)
   )
	})
  // Each get returns a new fragment instance, so this definition produces a new history fragment
  // for every get.
  factory<AvailableFundsHistoryFragment>(qualifier = null, definition = {
		AvailableFundsHistoryFragment()
	})
  // Both definitions in this scope are created at most once per history fragment scope and are
  // dropped when that scope closes.
  scope<AvailableFundsHistoryFragment>() {
    scoped(qualifier = null, definition = {
			AvailableFundsHistoryResources()
		})
    // The submitter resolves AvailableFundsHistoryFragment through a get made inside this scope.
    // It is built on first request and then kept for the life of the scope.
    scoped<AvailableFundsHistorySubmitter>(qualifier = null, definition = {
			AvailableFundsHistorySubmitter(get<AvailableFundsHistoryFragment>(qualifier = null, parameters = null))
		})
  }
  // The repository passed here is a different instance from the one inside each paging source.
  // Both read the same AvailableFundsHistoryInitialData single, so whatever one writes there the
  // other sees.
  factory<AvailableFundsHistoryViewModel>(qualifier = null, definition = {
		AvailableFundsHistoryViewModel(
    get<AvailableFundsHistoryViewEntityFactory>(qualifier = null, parameters = null),
    get<AvailableFundsHistoryPager>(qualifier = null, parameters = null),
    get<AvailableFundsHistoryRepository>(qualifier = null, parameters = null),
    get<AvailableFundsAnalytics>(qualifier = null, parameters = null)
   )
	})
  // Every repository built here receives the one shared initial data object alongside the network.
  factory<AvailableFundsHistoryRepository>(qualifier = null, definition = {
		AvailableFundsHistoryRepository(
    get<AvailableFundsHistoryInitialData>(qualifier = null, parameters = null),
    get<Network>(qualifier = null, parameters = null)
   )
	})
  // One instance per container, created on first get and kept until Koin stops. Whatever it holds
  // therefore carries over between history screens opened one after another.
  single<AvailableFundsHistoryInitialData>(qualifier = null, definition = {
		AvailableFundsHistoryInitialData()
	})
  // Built on Network. A new repository is made for each expiring funds view model.
  factory<ExpiringFundsRepository>(qualifier = null, definition = {
		ExpiringFundsRepository(
    get<Network>(qualifier = null, parameters = null)
   )
	})
  // Forms one end of a chain: the UI state factory wraps the details factory, which in turn wraps
  // the entry and header factories. A single get builds all four.
  factory<ExpiringFundsUiStateFactory>(qualifier = null, definition = {
		ExpiringFundsUiStateFactory(
    get<ExpiringFundsDetailsViewEntityFactory>(qualifier = null, parameters = null)
   )
	})
  factory<ExpiringFundsDetailsViewEntityFactory>(qualifier = null, definition = {
		ExpiringFundsDetailsViewEntityFactory(
    get<ExpiringFundsEntryViewEntityFactory>(qualifier = null, parameters = null),
    get<ExpiringFundsHeaderViewEntityFactory>(qualifier = null, parameters = null)
   )
	})
  // Stateless, with no dependencies. A new instance is built for every details factory.
  factory<ExpiringFundsEntryViewEntityFactory>(qualifier = null, definition = {
		ExpiringFundsEntryViewEntityFactory()
	})
  factory<ExpiringFundsHeaderViewEntityFactory>(qualifier = null, definition = {
		ExpiringFundsHeaderViewEntityFactory()
	})
  // Reads ExpiringFundsSheetArgs from injection parameter index 0, with the same requirement that
  // callers pass it as the blocked funds view model has.
  factory<ExpiringFundsViewModel>(qualifier = null, definition = {
		ExpiringFundsViewModel(
    it.elementAt(0, ExpiringFundsSheetArgs::class),
    get<ExpiringFundsUiStateFactory>(qualifier = null, parameters = null),
    get<ExpiringFundsRepository>(qualifier = null, parameters = null)
   )
	})
  // Takes no dependencies. Each get yields an independent events view model, so any two that need
  // to share events must get hold of the same instance some other way.
  factory<ExpiringFundsEventsViewModel>(qualifier = null, definition = {
		ExpiringFundsEventsViewModel()
	})
  // Each operation details view model gets its own repository over Network.
  factory<OperationDetailsRepository>(qualifier = null, definition = {
		OperationDetailsRepository(
    get<Network>(qualifier = null, parameters = null)
   )
	})
  // Wraps the view entity factory, which is in turn built from the associated cards and associated
  // orders factories declared just below.
  factory<OperationDetailsUiStateFactory>(qualifier = null, definition = {
		OperationDetailsUiStateFactory(
    get<OperationDetailsViewEntityFactory>(qualifier = null, parameters = null)
   )
	})
  factory<AssociatedCardsViewEntityFactory>(qualifier = null, definition = {
		AssociatedCardsViewEntityFactory()
	})
  factory<AssociatedOrdersViewEntityFactory>(qualifier = null, definition = {
		AssociatedOrdersViewEntityFactory()
	})
  factory<OperationDetailsViewEntityFactory>(qualifier = null, definition = {
		OperationDetailsViewEntityFactory(
    get<AssociatedCardsViewEntityFactory>(qualifier = null, parameters = null),
    get<AssociatedOrdersViewEntityFactory>(qualifier = null, parameters = null)
   )
	})
  // The operation details sheet's scope holds one OperationDetailsResources for as long as that
  // sheet's scope lives.
  scope<OperationDetailsSheet>() {
    // Built from androidContext(), which throws if Koin was started without a Context.
    scoped(qualifier = null, definition = {
			OperationDetailsResources(androidContext())
		})
  }
  // Takes no dependencies, and a separate instance is built on every get.
  factory<OperationDetailsEventsViewModel>(qualifier = null, definition = {
		OperationDetailsEventsViewModel()
	})
  factory<AvailableFundsTopUpFormViewEntityFactory>(qualifier = null, definition = {
		AvailableFundsTopUpFormViewEntityFactory()
	})
  factory<AvailableFundsTopUpFormResultViewEntityFactory>(qualifier = null, definition = {
		AvailableFundsTopUpFormResultViewEntityFactory()
	})
  factory<AvailableFundsTopUpRepository>(qualifier = null, definition = {
		AvailableFundsTopUpRepository(
    get<Network>(qualifier = null, parameters = null)
   )
	})
  // Receives the application Context directly through androidContext(), not through get, along
  // with the shared analytics.
  factory<AvailableFundsTopUpResultConsumer>(qualifier = null, definition = {
		AvailableFundsTopUpResultConsumer(
    get<AvailableFundsAnalytics>(qualifier = null, parameters = null),
    androidContext()
   )
	})
  // Each top-up view model gets its own result consumer, form factories and repository. The
  // analytics object is resolved separately for the view model and for its consumer.
  factory<AvailableFundsTopUpViewModel>(qualifier = null, definition = {
		AvailableFundsTopUpViewModel(
    get<AvailableFundsAnalytics>(qualifier = null, parameters = null),
    get<AvailableFundsTopUpFormViewEntityFactory>(qualifier = null, parameters = null),
    get<AvailableFundsTopUpRepository>(qualifier = null, parameters = null),
    get<AvailableFundsTopUpResultConsumer>(qualifier = null, parameters = null),
    get<AvailableFundsTopUpFormResultViewEntityFactory>(qualifier = null, parameters = null),
    get<ApplicationContextWrapper>(qualifier = null, parameters = null)
   )
	})
  // OperationDetailsSheetArgs must be passed as injection parameter index 0 when this view model
  // is requested.
  factory<OperationDetailsViewModel>(qualifier = null, definition = {
		OperationDetailsViewModel(
    it.elementAt(0, OperationDetailsSheetArgs::class),
    get<AvailableFundsAnalytics>(qualifier = null, parameters = null),
    get<OperationDetailsUiStateFactory>(qualifier = null, parameters = null),
    get<OperationDetailsRepository>(qualifier = null, parameters = null)
   )
	})
  // The arguments are the second constructor argument but still the first injection parameter. The
  // index refers to the order of the values the caller passes, not to the constructor position.
  factory<AvailableFundsPaymentTokenViewModel>(qualifier = null, definition = {
		AvailableFundsPaymentTokenViewModel(
    get<AvailableFundsAnalytics>(qualifier = null, parameters = null),
    it.elementAt(0, AvailableFundsPaymentTokenArgs::class),
    get<AvailableFundsPaymentTokenFactory>(qualifier = null, parameters = null),
    get<AvailableFundsPaymentTokenRepository>(qualifier = null, parameters = null)
   )
	})
  // Built from the payment token resources, which is a factory with no arguments declared below.
  factory<AvailableFundsPaymentTokenFactory>(qualifier = null, definition = {
		AvailableFundsPaymentTokenFactory(
    get<AvailableFundsPaymentTokenResources>(qualifier = null, parameters = null)
   )
	})
  // A new repository over Network is created for each payment token view model.
  factory<AvailableFundsPaymentTokenRepository>(qualifier = null, definition = {
		AvailableFundsPaymentTokenRepository(
    get<Network>(qualifier = null, parameters = null)
   )
	})
  factory<AvailableFundsPaymentTokenResources>(qualifier = null, definition = {
		AvailableFundsPaymentTokenResources()
	})
  // The tutorial cache comes from another module. The tutorial factory is built new for each view
  // model.
  factory<AvailableFundsTutorialViewModel>(qualifier = null, definition = {
		AvailableFundsTutorialViewModel(
    get<AvailableFundsTutorialCache>(qualifier = null, parameters = null),
    get<AvailableFundsTutorialFactory>(qualifier = null, parameters = null)
   )
	})
  // Requires AvailableFundsResources, which this module declares twice: once as a scoped
  // definition for the dashboard fragment and once as a root factory.
  factory<AvailableFundsTutorialFactory>(qualifier = null, definition = {
		AvailableFundsTutorialFactory(get<AvailableFundsResources>(qualifier = null, parameters = null))
	})
  // Outside the dashboard fragment's scope, every get here builds a new AvailableFundsResources
  // from the registered Context.
  factory<AvailableFundsResources>(qualifier = null, definition = {
		AvailableFundsResources(get<Context>(qualifier = null, parameters = null))
	})
}

/** The available funds screens, as the application's module list names it. */
fun getAvailableFundsModule(): Module = availableFundsModule
