/*
 * Builds the account screen's command objects from injected use cases and handlers, threading one
 * send callback through to the order commands so their outcomes return as AccountEvent values.
 */
package com.velvaren.syvazo.feature.account.viewmodel.commands

import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.feature.account.view.AccountResources
import com.velvaren.syvazo.feature.account.viewmodel.AccountAnalyticsHandler
import com.velvaren.syvazo.feature.account.viewmodel.AccountEvent
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickupTime
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import org.koin.core.annotation.Factory

@Factory
class AccountCommandsFactory(
    private val addToCart: AddMiniItems,
    private val analytics: AccountAnalyticsHandler,
    private val extendStorePickup: ExtendStorePickupTime,
    private val getOrderDetails: GetOnlineOrderDetails,
    private val resources: AccountResources,
) {
    /**
     * Each call builds a fresh AccountOrdersCommands bound to the given send; the factory itself
     * does not keep the callback.
     */
    fun create(send: (AccountEvent) -> Unit): AccountCommands =
        AccountCommands(
            AccountOrdersCommands(addToCart, analytics, extendStorePickup, getOrderDetails, resources, send)
        )
}
