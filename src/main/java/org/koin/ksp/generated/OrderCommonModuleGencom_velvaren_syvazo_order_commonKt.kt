/*
 * Registers order-related Koin definitions: a repository over Network, use cases on that
 * repository, resources, a refund sheet factory and two view models. Every entry other than the
 * view models is a factory, so each get builds a new instance and use cases do not share one
 * repository object. Dependencies resolve only when a definition is requested, so declaration
 * order does not matter.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.order.common.OrderCommonModule
import com.velvaren.syvazo.order.common.OrderCommonResources
import com.velvaren.syvazo.order.common.cancel.viewmodel.CancelOrderViewModel
import com.velvaren.syvazo.order.common.model.OrderCommonRepository
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheetArgs
import com.velvaren.syvazo.order.common.refund.view.OrderRefundResources
import com.velvaren.syvazo.order.common.refund.viewmodel.OnlineOrderRefundSheetFactory
import com.velvaren.syvazo.order.common.refund.viewmodel.OnlineOrderRefundSheetViewModel
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.order.common.usecase.CancelOrderShipment
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickup
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickupTime
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel

public val OrderCommonModule.module: Module get() = getCom_velvaren_syvazo_order_common_OrderCommonModule()

public fun getCom_velvaren_syvazo_order_common_OrderCommonModule(): Module {
        // Passing false leaves createdAtStart off, so no definition here is built at startup.
        return org.koin.dsl.module(false) {
                factory<OrderCommonResources> { OrderCommonResources() }
                factory<OrderCommonRepository> { OrderCommonRepository( get<Network>() ) }
                factory<OrderRefundResources> { OrderRefundResources( get<ApplicationContextWrapper>() ) }
                factory<OnlineOrderRefundSheetFactory> { OnlineOrderRefundSheetFactory() }
                factory<CancelOnlineOrder> { CancelOnlineOrder( get<OrderCommonRepository>() ) }
                factory<CancelOrderShipment> { CancelOrderShipment( get<OrderCommonRepository>() ) }
                factory<ExtendStorePickup> { ExtendStorePickup( get<OrderCommonRepository>() ) }
                // This is declared before GetOnlineOrderDetails but still resolves, because get
                // runs only when ExtendStorePickupTime is requested.
                factory<ExtendStorePickupTime> { ExtendStorePickupTime( get<GetOnlineOrderDetails>(), get<ExtendStorePickup>() ) }
                factory<GetOnlineOrderDetails> { GetOnlineOrderDetails( get<OrderCommonRepository>() ) }
                // Koin's viewModel definition ties the instance to the Android ViewModel lifecycle
                // instead of building one per get.
                viewModel<CancelOrderViewModel> { CancelOrderViewModel() }
                // OnlineOrderAnalytics and OnlineOrderRefundSheetArgs are not declared in this
                // module, so they must resolve elsewhere in the Koin graph; otherwise building
                // this view model fails.
                viewModel<OnlineOrderRefundSheetViewModel> { OnlineOrderRefundSheetViewModel( get<OnlineOrderAnalytics>(), get<OnlineOrderRefundSheetArgs>(), get<CancelOnlineOrder>(), get<OnlineOrderRefundSheetFactory>(), get<OrderRefundResources>() ) }
        }
}
