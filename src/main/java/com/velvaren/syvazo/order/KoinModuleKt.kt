package com.velvaren.syvazo.order

import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsArgs
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.downloader.SystemServiceDownloadManager
import com.velvaren.syvazo.order.details.model.OnlineOrderDetailsRepository
import com.velvaren.syvazo.order.details.view.viewentity.factory.OnlineOrderActionOptionViewEntityFactory
import com.velvaren.syvazo.order.details.view.viewentity.factory.OnlineOrderComplaintsSubmittedViewEntityFactory
import com.velvaren.syvazo.order.details.view.viewentity.factory.OnlineOrderDetailsViewEntityFactory
import com.velvaren.syvazo.order.details.view.viewentity.factory.OnlineOrderHistorySummaryViewEntityFactory
import com.velvaren.syvazo.order.details.view.viewentity.factory.OnlineOrderMerchantUnavailableViewEntityFactory
import com.velvaren.syvazo.order.details.view.viewentity.factory.OnlineOrderReturnsSubmittedViewEntityFactory
import com.velvaren.syvazo.order.details.view.viewentity.factory.OnlineOrderShipmentsViewEntityFactory
import com.velvaren.syvazo.order.details.viewmodel.OnlineOrderDetailsViewModel
import com.velvaren.syvazo.order.download.viewmodel.DownloadECardViewModel
import com.velvaren.syvazo.order.history.analytics.OnlineOrderHistoryAnalytics
import com.velvaren.syvazo.order.history.model.OnlineOrderLoading
import com.velvaren.syvazo.order.history.model.OnlineOrderPager
import com.velvaren.syvazo.order.history.model.OnlineOrderPagingSourceFactory
import com.velvaren.syvazo.order.history.model.OnlineOrderSearch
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

val orderModule = module {
    // The args come from the caller through parametersOf. Resolving this view model without them
    // fails at runtime.
    viewModel { (args: OrderHistoryArgs) ->
        OrderHistoryViewModel(
            args = args,
            ordersSplitTooltipSheetArgsFactory = get(),
        )
    }

    viewModel {
        // Both getOrCreateScope calls use the same id, so the second call returns the scope the
        // first one created, and both lookups see one set of scoped instances.
        OnlineOrderHistoryViewModel(
            analytics = get(),
            cartStateChanger = get(),
            factory = get(),
            filter = get(),
            navigator = get(),
            // Search and loading share the "online-orders" scope, created on first use
            onlineOrderSearch = getKoin().getOrCreateScope<OnlineOrderHistoryViewModel>("online-orders").get(),
            onlineOrderLoading = getKoin().getOrCreateScope<OnlineOrderHistoryViewModel>("online-orders").get(),
            useCases = get(),
        )
    }

    // viewModelOf resolves every constructor parameter with get(), so each one needs a definition
    // reachable from Koin.
    viewModelOf(::StoreOrderHistoryViewModel)

    // Koin matches destructured parameters by position. Callers must pass parametersOf(args,
    // systemServiceDownloadManager) in that order, or resolution fails at runtime.
    viewModel { (args: OnlineOrderDetailsArgs, systemServiceDownloadManager: SystemServiceDownloadManager) ->
        OnlineOrderDetailsViewModel(
            args = args,
            viewEntityFactory = get(),
            orderDownloader = get(),
            analytics = get(),
            repository = get(),
            resources = get(),
            subscriptionAnalytics = get(),
            systemNavigator = get(),
            systemServiceDownloadManager = systemServiceDownloadManager,
            useCases = get()
        )
    }

    viewModel {
        OrderHistoryToolbarPanelViewModel(
            loadInfoBanner = get()
        )
    }

    viewModel { (args: OnlineOrderReturnFormSummaryArgs) ->
        OnlineOrderReturnFormSummaryViewModel(
            args = args,
            navigator = get(),
        )
    }

    viewModel { (args: OnlineOrderReturnFormInfoArgs) ->
        OnlineOrderReturnFormInfoViewModel(
            args = args,
        )
    }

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
        OnlineOrderReturnMethodFormViewModel(
            args = args,
            repository = get(),
            moduleNavigator = get(),
            appNavigator = get()
        )
    }

    viewModel { (args: OnlineOrderReturnDetailsArgs) ->
        OnlineOrderReturnDetailsViewModel(
            args = args,
            viewEntityFactory = get(),
            navigator = get()
        )
    }

    // The download manager comes in as a parameter rather than from get(), so every caller must
    // supply it through parametersOf.
    viewModel { (systemServiceDownloadManager: SystemServiceDownloadManager) ->
        DownloadECardViewModel(
            applicationContextWrapper = get(),
            onlineOrderGenerator = get(),
            systemServiceDownloadManager = systemServiceDownloadManager,
            navigator = get(),
        )
    }

    // Both definitions are scoped, so within one "online-orders" scope OnlineOrderLoading and the
    // view model receive the same OnlineOrderSearch instance. The scope id is fixed, so every
    // OnlineOrderHistoryViewModel built while that scope is open shares these instances.
    scope<OnlineOrderHistoryViewModel> {
        scoped {
            // This get() resolves inside the scope, so loading works on the OnlineOrderSearch that
            // the view model also holds, not on a new one.
            OnlineOrderLoading(
                onlineOrderSearch = get()
            )
        }

        scoped {
            // Filters, input and pager are factory definitions, but because this is scoped they
            // are created once per scope and then reused with it.
            OnlineOrderSearch(
                filters = get(),
                input = get(),
                pager = get()
            )
        }
    }

    // One repository instance is shared app-wide, unlike OnlineOrderReturnFormRepository, which is
    // created anew for each injection.
    single {
        OrderHistoryRepository(get())
    }

    single {
        OnlineOrderDetailsRepository(
            network = get()
        )
    }

    // As a single, the navigator holds the single OnlineOrderReturnNavigationStateHolder, the same
    // instance the return form view model receives.
    single {
        ModuleNavigator(
            panelActivityNavigator = get(),
            errorAnalytics = get(),
            appNavigator = get(),
            navigationStateHolder = get(),
        )
    }

    // Must stay a single. ModuleNavigator and OnlineOrderReturnFormViewModel rely on sharing one
    // navigation state. A factory would give each its own copy.
    single {
        OnlineOrderReturnNavigationStateHolder()
    }

    // A factory, so each details view model gets its own entity factory graph. The nested
    // factories below are created anew with it.
    factory {
        OnlineOrderDetailsViewEntityFactory(
            bankTransferInfoViewEntityCreator = get(),
            orderHistorySummaryViewEntityFactory = get(),
            actionOptionViewEntityFactory = get(),
            merchantUnavailableViewEntityFactory = get(),
            complaintsSubmittedViewEntityFactory = get(),
            resources = get(),
            returnsSubmittedViewEntityFactory = get(),
            shipmentsViewEntityFactory = get(),
            systemNavigator = get()
        )
    }

    // As a factory, each injecting view model gets its own repository instance.
    factory {
        OnlineOrderReturnFormRepository(
            network = get()
        )
    }

    factory {
        OnlineOrderReturnFormViewEntityFactory()
    }

    factory {
        OnlineOrderReturnDetailsViewEntityFactory(
            summaryViewEntityFactory = get(),
            productItemViewEntityFactory = get(),
        )
    }

    factory {
        OnlineOrderShipmentsViewEntityFactory()
    }

    factory {
        OnlineOrderReturnDetailsSummaryViewEntityFactory(
            resources = get()
        )
    }

    factory {
        OnlineOrderActionOptionViewEntityFactory(
            resources = get()
        )
    }

    factory {
        OnlineOrderMerchantUnavailableViewEntityFactory()
    }

    factory {
        OnlineOrderComplaintsSubmittedViewEntityFactory(
            resources = get()
        )
    }

    factory {
        OnlineOrderReturnsSubmittedViewEntityFactory(
            resources = get()
        )
    }

    factory {
        OnlineOrderHistorySummaryViewEntityFactory()
    }

    factory {
        OnlineOrderSearchFilters()
    }

    factory {
        OnlineOrderSearchInput()
    }

    factory {
        OnlineOrderPagingSourceFactory(
            repository = get(),
        )
    }

    factory {
        OnlineOrderPager(
            pagingSourceFactory = get(),
        )
    }

    factory {
        OnlineOrderItemFactory(
            resources = get(),
        )
    }

    factory {
        OnlineOrderItemResources()
    }

    factory {
        OnlineOrderReturnDetailsResources()
    }

    factory {
        OnlineOrderReturnDetailsProductItemViewEntityFactory()
    }

    factory {
        OrderFilterFactory(
            resources = get(),
        )
    }

    factory {
        OrderFilterResources()
    }

    factory {
        OrdersSplitTooltipSheetResource()
    }

    factory {
        OrdersSplitTooltipSheetArgsFactory(
            resources = get(),
        )
    }

    // Like viewModelOf, factoryOf resolves all constructor parameters from Koin and creates a new
    // instance on each request.
    factoryOf(::OnlineOrderHistoryAnalytics)
}
