/*
 * Koin module that component-scans this package and builds the MonetizationDispatcher by hand,
 * wiring in its payment-success actions and coroutine scope.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.monetization.MonetizationDispatcher
import com.velvaren.syvazo.cartstate.monetization.RunOnPaymentSuccess
import kotlinx.coroutines.MainScope
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class CartStateModule {
    /**
     * The dispatcher gets a set holding only the one RunOnPaymentSuccess action, and a new
     * MainScope each time this method runs.
     */
    fun createMonetizationDispatcher(updateMiniCartOnPaid: RunOnPaymentSuccess): MonetizationDispatcher =
        MonetizationDispatcher(
            setOf(updateMiniCartOnPaid),
            MainScope(),
        )
}
