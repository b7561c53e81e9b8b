/*
 * Loads the mini cart as a startup action, bound to RunOnStartup under its own name so it can be
 * injected alongside other startup tasks.
 */
package com.velvaren.syvazo.cartstate.runtime

import com.velvaren.syvazo.cartstate.usecase.mini.LoadMiniCart
import com.velvaren.syvazo.entrypoint.RunOnStartup
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Named
import timber.log.Timber

@Factory(binds = [RunOnStartup::class])
@Named(UpdateMiniCartOnStartup.UPDATE_MINI_CART_ON_STARTUP_ACTION)
class UpdateMiniCartOnStartup(
    private val load: LoadMiniCart
) : RunOnStartup {

    override fun invoke() {
        load.load()
        Timber.i("Mini cart synchronized on startup.")
    }

    companion object {
        const val UPDATE_MINI_CART_ON_STARTUP_ACTION = "UpdateMiniCartOnStartupAction"
    }
}
