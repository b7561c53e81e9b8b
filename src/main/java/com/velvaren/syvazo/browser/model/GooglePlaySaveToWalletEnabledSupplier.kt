/*
 * Answers whether save-to-wallet is enabled by reading the remote config holder, and is provided
 * through Koin as a factory bound to SaveToWalletEnabledSupplier.
 */
package com.velvaren.syvazo.browser.model

import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.annotation.Factory

@Factory(binds = [SaveToWalletEnabledSupplier::class])
@Suppress("unused")
class GooglePlaySaveToWalletEnabledSupplier(
    private val holder: RemoteConfigDataHolder
): SaveToWalletEnabledSupplier {

    override fun isEnabled(): Boolean = holder.isSaveToWalletEnabled()
}
