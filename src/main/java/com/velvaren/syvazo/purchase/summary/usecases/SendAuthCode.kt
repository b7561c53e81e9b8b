/*
 * Asks the repository to send an auth code and wraps the network response with
 * toResourceObservable, adding no logic of its own.
 */
package com.velvaren.syvazo.purchase.summary.usecases

import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.purchase.summary.model.PurchaseSummaryRepository

class SendAuthCode(private val network: PurchaseSummaryRepository) {

    // ====================================================================
    // region Public api
    // ====================================================================

    fun sendCode() = network.sendAuthCode().toResourceObservable()

    // endregion
}
