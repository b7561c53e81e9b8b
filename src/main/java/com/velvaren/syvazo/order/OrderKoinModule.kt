/*
 * Declares the Koin definitions for the order screens: view models, a few shared single instances,
 * a scope tied to the online order history view model, and factories for the helpers. View models
 * that need navigation args take them as Koin parameters from the caller's parametersOf. The rest
 * of their constructor arguments are resolved with get() from this module or others. Definitions
 * declared with single are created once and shared, the ones inside the scope live as long as that
 * scope, and each factory definition builds a new instance on every injection.
 */
package com.velvaren.syvazo.order

import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsArgs
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.downloader.SystemServiceDownloadManager
import com.velvaren.syvazo.order.details.viewmodel.OnlineOrderDetailsViewModel
import com.velvaren.syvazo.order.download.viewmodel.DownloadECardViewModel
import com.velvaren.syvazo.order.history.analytics.OnlineOrderHistoryAnalytics
import com.velvaren.syvazo.order.history.model.OnlineOrderLoading
import com.velvaren.syvazo.order.history.model.OnlineOrderPager
import com.velvaren.syvazo.order.history.model.OnlineOrderSearch
import com.velvaren.syvazo.order.history.model.OnlineOrderPagingSourceFactory
import com.velvaren.syvazo.order.history.model.OnlineOrderSearchFilters
import com.velvaren.syvazo.order.history.model.OnlineOrderSearchInput
import com.velvaren.syvazo.order.history.model.OrderHistoryRepository
import com.velvaren.syvazo.order.history.viewentity.factory.OnlineOrderItemFactory
import com.velvaren.syvazo.order.history.viewentity.factory.OrdersSplitTooltipSheetArgsFactory
import com.velvaren.syvazo.order.history.viewentity.factory.OrdersSplitTooltipSheetResource
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderHistoryViewModel
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderItemResources
import com.velvaren.syvazo.order.history.viewmodel.OrderHistoryToolbarPanelViewModel
import com.velvaren.syvazo.order.history.viewmodel.OrderHistoryViewModel
import com.velvaren.syvazo.order.history.viewmodel.StoreOrderHistoryViewModel
import com.velvaren.syvazo.order.returndetails.view.OnlineOrderReturnDetailsArgs
import com.velvaren.syvazo.order.returndetails.view.viewentity.factory.OnlineOrderReturnDetailsProductItemViewEntityFactory
import com.velvaren.syvazo.order.returndetails.view.viewentity.factory.OnlineOrderReturnDetailsSummaryViewEntityFactory
import com.velvaren.syvazo.order.returndetails.view.viewentity.factory.OnlineOrderReturnDetailsViewEntityFactory
import com.velvaren.syvazo.order.returndetails.viewmodel.OnlineOrderReturnDetailsResources
import com.velvaren.syvazo.order.returndetails.viewmodel.OnlineOrderReturnDetailsViewModel
import com.velvaren.syvazo.order.returnform.model.OnlineOrderReturnFormRepository
import com.velvaren.syvazo.order.returnform.model.OnlineOrderReturnNavigationStateHolder
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormArgs
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormInfoArgs
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormViewEntityFactory
import com.velvaren.syvazo.order.returnform.view.returnmethodform.OnlineOrderReturnMethodFormArgs
import com.velvaren.syvazo.order.returnform.view.returnmethodform.OnlineOrderReturnMethodFormViewModel
import com.velvaren.syvazo.order.returnform.view.returnsummary.OnlineOrderReturnFormSummaryArgs
import com.velvaren.syvazo.order.returnform.viewModel.OnlineOrderReturnFormInfoViewModel
import com.velvaren.syvazo.order.returnform.viewModel.OnlineOrderReturnFormSummaryViewModel
import com.velvaren.syvazo.order.returnform.viewModel.OnlineOrderReturnFormViewModel
import com.velvaren.syvazo.order.view.filter.OrderFilterFactory
import com.velvaren.syvazo.order.view.filter.OrderFilterResources
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The order module as far as its classes are in the build: the definitions of the held
 * `KoinModuleKt.kt` (in src/pending, with the details, return and online history view models,
 * factories and the module navigator it names) whose classes compile, with the same kinds and
 * parameters. The held file replaces this one once its classes compile.
 */
val orderModule = module {
    // The caller must hand OrderHistoryArgs in through parametersOf, because the lambda
    // destructures it as the first parameter.
    viewModel { (args: OrderHistoryArgs) -> OrderHistoryViewModel(args, get()) }
    // Both lookups use the same fixed scope id, so getOrCreateScope returns one scope and search
    // and loading come from it together. While that scope stays open, a later
    // OnlineOrderHistoryViewModel gets the same search and loading instances, and with them the
    // criteria already set.
    viewModel {
        // Search and loading share the "online-orders" scope, created on first use.
        OnlineOrderHistoryViewModel(
            analytics = get(),
            cartStateChanger = get(),
            factory = get(),
            filter = get(),
            navigator = get(),
            onlineOrderSearch = getKoin().getOrCreateScope<OnlineOrderHistoryViewModel>("online-orders").get(),
            onlineOrderLoading = getKoin().getOrCreateScope<OnlineOrderHistoryViewModel>("online-orders").get(),
            useCases = get(),
        )
    }
    // viewModelOf resolves each constructor parameter of StoreOrderHistoryViewModel by its type,
    // with no hand-written lambda.
    viewModelOf(::StoreOrderHistoryViewModel)
    viewModel { OrderHistoryToolbarPanelViewModel(get()) }
    // The details fragment passes its own args here. The view model then picks by the args'
    // subtype whether to fetch the order by its id or by its token.
    viewModel { (args: OnlineOrderDetailsArgs) -> OnlineOrderDetailsViewModel(args = args, useCases = get(), navigator = get(), moduleNavigator = get(), systemNavigator = get()) }
    viewModel { (args: OnlineOrderReturnFormSummaryArgs) -> OnlineOrderReturnFormSummaryViewModel(args = args, navigator = get()) }
    viewModel { (args: OnlineOrderReturnFormInfoArgs) -> OnlineOrderReturnFormInfoViewModel(args) }
    viewModel { (args: OnlineOrderReturnFormArgs) ->
        OnlineOrderReturnFormViewModel(
            args = args,
            repository = get(),
            appNavigator = get(),
            moduleNavigator = get(),
            viewEntityFactory = get(),
            navigationStateHolder = get()
        )
    }
    viewModel { (args: OnlineOrderReturnMethodFormArgs) ->
        OnlineOrderReturnMethodFormViewModel(args = args, repository = get(), moduleNavigator = get(), appNavigator = get())
    }
    viewModel { (args: OnlineOrderReturnDetailsArgs) ->
        OnlineOrderReturnDetailsViewModel(args = args, viewEntityFactory = get(), navigator = get())
    }
    // The download manager comes in as a parameter: every caller supplies it through parametersOf.
    viewModel { (systemServiceDownloadManager: SystemServiceDownloadManager) ->
        DownloadECardViewModel(get(), get(), get(), systemServiceDownloadManager)
    }
    single { OrderHistoryRepository(get()) }
    // Definitions in this block can only be resolved through a scope tied to
    // OnlineOrderHistoryViewModel, such as the "online-orders" scope above; the root scope does
    // not provide them.
    scope<OnlineOrderHistoryViewModel> {
        scoped { OnlineOrderLoading(get()) }
        // The filters, input and pager it takes are factories, so each new scope builds its own,
        // while the criteria stay inside this one scoped search.
        scoped { OnlineOrderSearch(filters = get(), input = get(), pager = get()) }
    }
    // A single instance, so the details view model and the return form view models, which take it
    // as moduleNavigator, all share one navigator.
    single { ModuleNavigator(get(), get(), get(), get()) }
    // Kept as one instance, so whatever navigation state the return form view model stores here
    // outlives that view model and is still there for the next one.
    single { OnlineOrderReturnNavigationStateHolder() }
    // A factory, so the return form and the return method form view models each get a separate
    // repository instance.
    factory { OnlineOrderReturnFormRepository(network = get()) }
    factory { OnlineOrderReturnFormViewEntityFactory() }
    factory { OnlineOrderSearchFilters() }
    factory { OnlineOrderSearchInput() }
    factory { OnlineOrderPagingSourceFactory(repository = get()) }
    // The pager narrows its paging source factory with the criteria and use cases each time it
    // pages a new search.
    factory { OnlineOrderPager(pagingSourceFactory = get()) }
    factory { OnlineOrderItemFactory(resources = get()) }
    factory { OnlineOrderItemResources() }
    factory { OnlineOrderReturnDetailsResources() }
    factory { OnlineOrderReturnDetailsViewEntityFactory(summaryViewEntityFactory = get(), productItemViewEntityFactory = get()) }
    factory { OnlineOrderReturnDetailsSummaryViewEntityFactory(resources = get()) }
    factory { OnlineOrderReturnDetailsProductItemViewEntityFactory() }
    factory { OrderFilterFactory(resources = get()) }
    factory { OrderFilterResources() }
    factory { OrdersSplitTooltipSheetResource() }
    factory { OrdersSplitTooltipSheetArgsFactory(resources = get()) }
    factoryOf(::OnlineOrderHistoryAnalytics)
}
