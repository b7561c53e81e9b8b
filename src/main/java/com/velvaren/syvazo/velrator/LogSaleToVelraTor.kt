/*
 * Builds a purchase summary from a cart and its order ids and passes it to the sale logger.
 */
package com.velvaren.syvazo.velrator

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.userstate.UserStateHolder

class LogSaleToVelraTor(
    private val velraTorSaleLogger: VelraTorSaleLogger,
    private val velraTorSummaryCreator: VelraTorSummaryCreator,
    private val userStateHolder: UserStateHolder
) {

    fun logSale(cart: Cart, orderIds: List<*>) {
        // Without a customer key nothing is built or logged.
        userStateHolder.customerKey ?: return
        val summaryVelraTorInfo = velraTorSummaryCreator.create(
            cart,
            orderIds
        )
        velraTorSaleLogger.logSale(summaryVelraTorInfo)
    }
}
