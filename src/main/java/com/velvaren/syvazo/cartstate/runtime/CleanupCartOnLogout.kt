/*
 * Clears the runtime cart data as an asynchronous after-sign-out action and logs that it did.
 */
package com.velvaren.syvazo.cartstate.runtime

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
import com.velvaren.syvazo.cartstate.usecase.main.ClearRuntimeCartData
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Named
import timber.log.Timber

/**
 * Koin creates a new instance per request and exposes it under the sign-out action interface and
 * the name below.
 */
@Factory(binds = [AsynchronousActionAfterSignOut::class])
@Named(CleanupCartOnLogout.CLEANUP_CART_ON_LOGOUT_ACTION)
class CleanupCartOnLogout(
    private val clear: ClearRuntimeCartData
) : AsynchronousActionAfterSignOut {

    override fun execute() {
        clear.clear()
        Timber.i("Cart has been truncated on logout.")
    }

    companion object {
        const val CLEANUP_CART_ON_LOGOUT_ACTION = "CleanupCartOnLogoutAction"
    }
}
