/*
 * Abstraction that reports whether the save-to-wallet feature is currently enabled.
 */
package com.velvaren.syvazo.browser.model

interface SaveToWalletEnabledSupplier {

    fun isEnabled(): Boolean
}
