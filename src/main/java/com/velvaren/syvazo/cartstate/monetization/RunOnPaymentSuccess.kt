package com.velvaren.syvazo.cartstate.monetization

/**
 * An action that runs once an order has been created and paid.
 */
interface RunOnPaymentSuccess {
    operator fun invoke()
}
