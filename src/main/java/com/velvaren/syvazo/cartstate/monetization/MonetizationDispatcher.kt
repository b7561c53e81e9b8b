/*
 * Runs every injected payment-success action after an order is created, without blocking the
 * caller.
 */
package com.velvaren.syvazo.cartstate.monetization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MonetizationDispatcher(
    private val actions: Set<@JvmSuppressWildcards RunOnPaymentSuccess>,
    private val scope: CoroutineScope
) {

    fun onCreateOrderSuccess() {
        // The actions run one after another in one coroutine, so an exception in one skips those
        // after it.
        scope.launch(Dispatchers.Default) {
            actions.forEach {
                it.invoke()
            }
        }
    }
}
