/*
 * Reloads the mini cart as one of the RunOnPaymentSuccess actions that MonetizationDispatcher runs
 * after an order is created.
 */
package com.velvaren.syvazo.cartstate.runtime

import com.velvaren.syvazo.cartstate.monetization.RunOnPaymentSuccess
import com.velvaren.syvazo.cartstate.usecase.mini.ReacquireMiniCart
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Named
import timber.log.Timber

@Factory(binds = [RunOnPaymentSuccess::class])
@Named(UpdateMiniCartOnPaid.UPDATE_MINI_CART_ON_PAID_ACTION)
class UpdateMiniCartOnPaid(
    private val reload: ReacquireMiniCart
) : RunOnPaymentSuccess {

    /**
     * When MonetizationDispatcher calls this, it runs inside that dispatcher's coroutine on
     * Dispatchers.Default.
     */
    override fun invoke() {
        reload.reacquire()
        Timber.i("Mini cart synchronized on payment success.")
    }

    companion object {
        const val UPDATE_MINI_CART_ON_PAID_ACTION = "UpdateMiniCartOnPaidAction"
    }
}
