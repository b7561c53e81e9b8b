package com.velvaren.syvazo.order

import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsArgs
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.order.details.viewmodel.OnlineOrderDetailsViewModel
import com.velvaren.syvazo.order.history.analytics.OnlineOrderHistoryAnalytics
import com.velvaren.syvazo.order.history.model.OnlineOrderPager
import com.velvaren.syvazo.order.history.model.OnlineOrderPagingSourceFactory
import com.velvaren.syvazo.order.history.model.OnlineOrderSearchFilters
import com.velvaren.syvazo.order.history.model.OnlineOrderSearchInput
import com.velvaren.syvazo.order.history.model.OrderHistoryRepository
import com.velvaren.syvazo.order.history.viewentity.factory.OnlineOrderItemFactory
import com.velvaren.syvazo.order.history.viewentity.factory.OrdersSplitTooltipSheetArgsFactory
import com.velvaren.syvazo.order.history.viewentity.factory.OrdersSplitTooltipSheetResource
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderItemResources
import com.velvaren.syvazo.order.history.viewmodel.OrderHistoryToolbarPanelViewModel
import com.velvaren.syvazo.order.history.viewmodel.OrderHistoryViewModel
import com.velvaren.syvazo.order.returndetails.viewmodel.OnlineOrderReturnDetailsResources
import com.velvaren.syvazo.order.returnform.model.OnlineOrderReturnFormRepository
import com.velvaren.syvazo.order.returnform.model.OnlineOrderReturnNavigationStateHolder
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormInfoArgs
import com.velvaren.syvazo.order.returnform.viewModel.OnlineOrderReturnFormInfoViewModel
import com.velvaren.syvazo.order.view.filter.OrderFilterResources
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The order module as far as its classes are in the build: the definitions of the held
 * `KoinModuleKt.kt` (in src/pending, with the details, return and online history view models,
 * factories and the module navigator it names) whose classes compile, with the same kinds and
 * parameters. The scoped search and loading wait with the online history view model that keys
 * their scope. The held file replaces this one once its classes compile.
 */
val orderModule = module {
    viewModel { (args: OrderHistoryArgs) -> OrderHistoryViewModel(args, get()) }
    viewModel { OrderHistoryToolbarPanelViewModel(get()) }
    viewModel { (args: OnlineOrderDetailsArgs) -> OnlineOrderDetailsViewModel(args = args, useCases = get(), navigator = get()) }
    viewModel { (args: OnlineOrderReturnFormInfoArgs) -> OnlineOrderReturnFormInfoViewModel(args) }
    single { OrderHistoryRepository(get()) }
    single { OnlineOrderReturnNavigationStateHolder() }
    factory { OnlineOrderReturnFormRepository(network = get()) }
    factory { OnlineOrderSearchFilters() }
    factory { OnlineOrderSearchInput() }
    factory { OnlineOrderPagingSourceFactory(repository = get()) }
    factory { OnlineOrderPager(pagingSourceFactory = get()) }
    factory { OnlineOrderItemFactory(resources = get()) }
    factory { OnlineOrderItemResources() }
    factory { OnlineOrderReturnDetailsResources() }
    factory { OrderFilterResources() }
    factory { OrdersSplitTooltipSheetResource() }
    factory { OrdersSplitTooltipSheetArgsFactory(resources = get()) }
    factoryOf(::OnlineOrderHistoryAnalytics)
}
