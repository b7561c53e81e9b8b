/*
 * Clears the mini cart as an asynchronous after-sign-out action and logs the truncation once the
 * clear call returns.
 */
package com.velvaren.syvazo.cartstate.runtime

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
import com.velvaren.syvazo.cartstate.usecase.mini.ClearMiniCart
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Named
import timber.log.Timber

/**
 * The distinct name keeps this binding apart from other after-sign-out actions bound to the same
 * interface.
 */
@Factory(binds = [AsynchronousActionAfterSignOut::class])
@Named(CleanupMiniCartOnLogout.CLEANUP_MINI_CART_ON_LOGOUT_ACTION)
class CleanupMiniCartOnLogout(
    private val clear: ClearMiniCart
) : AsynchronousActionAfterSignOut {

    override fun execute() {
        clear.clear()
        Timber.i("Mini cart truncated on logout.")
    }

    companion object {
        const val CLEANUP_MINI_CART_ON_LOGOUT_ACTION = "CleanupMiniCartOnLogoutAction"
    }
}
