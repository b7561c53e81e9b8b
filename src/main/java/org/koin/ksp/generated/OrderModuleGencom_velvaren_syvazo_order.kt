/*
 * Declares a Koin module with five factory definitions: order details resources, order details use
 * cases, download resources, an online order request creator and order history use cases. Every
 * lookup builds a new instance. Each constructor argument is resolved by type through get().
 * Context and the listed use cases must therefore be defined in some other loaded module, or the
 * lookup throws.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.network.usecases.GetPath
import com.velvaren.syvazo.network.usecases.GetRequestHeader
import com.velvaren.syvazo.network.usecases.GetServerUrl
import com.velvaren.syvazo.order.OrderModule
import com.velvaren.syvazo.order.common.OrderCommonResources
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.order.common.usecase.CancelOrderShipment
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickup
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.order.details.viewmodel.OnlineOrderDetailsResources
import com.velvaren.syvazo.order.details.viewmodel.OnlineOrderDetailsUseCases
import com.velvaren.syvazo.downloader.DownloadResources
import com.velvaren.syvazo.order.download.usecase.CreateOnlineOrderRequest
import com.velvaren.syvazo.order.history.analytics.OnlineOrderHistoryAnalytics
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderUseCases
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The getter calls the builder function on every access, so reading it twice yields two distinct
 * Module objects with the same definitions.
 */
public val OrderModule.module: Module get() = getCom_velvaren_syvazo_order_OrderModule()

public fun getCom_velvaren_syvazo_order_OrderModule(): Module = module {
  factory { _ ->
    OnlineOrderDetailsResources(
      get<Context>(),
      get<OrderCommonResources>()
    )
  }

  factory { _ ->
    OnlineOrderDetailsUseCases(
      get<CancelOnlineOrder>(),
      get<CancelOrderShipment>(),
      get<ExtendStorePickup>(),
      get<GetOnlineOrderDetails>()
    )
  }

  factory { _ ->
    DownloadResources(
      get<Context>()
    )
  }

  // DownloadResources comes from the factory above, so each CreateOnlineOrderRequest gets its own
  // fresh DownloadResources built from Context.
  factory { _ ->
    CreateOnlineOrderRequest(
      get<GetPath>(),
      get<DownloadResources>(),
      get<GetRequestHeader>(),
      get<GetServerUrl>()
    )
  }

  // GetOnlineOrderDetails is also injected into OnlineOrderDetailsUseCases. Whether the two
  // bundles share one instance depends on how GetOnlineOrderDetails is itself declared.
  factory { _ ->
    OnlineOrderUseCases(
      get<OnlineOrderHistoryAnalytics>(),
      get<GetOnlineOrderDetails>()
    )
  }
}
